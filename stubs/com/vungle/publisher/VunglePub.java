// Stand-in for the Vungle ad service: after init an ad is playable; a play ends at once and tells
// each listener whether it was watched to the end.
package com.vungle.publisher;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class VunglePub {
  private static final VunglePub instance = new VunglePub();

  public String appId;
  public final List<EventListener> listeners = new ArrayList<>();
  public boolean watchedToEnd = true;
  public boolean incentivized;

  public static VunglePub getInstance() {
    return instance;
  }

  public void init(Context context, String appId) {
    this.appId = appId;
  }

  public void addEventListeners(EventListener listener) {
    listeners.add(listener);
  }

  public void removeEventListeners(EventListener listener) {
    listeners.remove(listener);
  }

  /**
   * True as soon as any app id is set, unlike the real SDK, which needs a downloaded ad.
   */
  public boolean isAdPlayable() {
    return appId != null;
  }

  public void playAd() {
    playAd(new AdConfig());
  }

  public void playAd(AdConfig config) {
    incentivized = config.incentivized;
    for (EventListener listener : listeners) {
      listener.onAdEnd(watchedToEnd);
    }
  }
}
