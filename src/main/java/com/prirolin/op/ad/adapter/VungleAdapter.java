/*
 * Plays Vungle video ads through the VunglePub singleton, and only when
 * UMengUtil.sVungleVideoUnitId is non-empty. When that id is empty, each method returns false or
 * does nothing. The package-visible rewarded flag records whether the latest play was
 * incentivized: playRewardedAd sets it to true and show sets it to false. The event listener is
 * built with this adapter. Each play that actually starts adds one to UMengUtil.sVungleUseNum.
 */
package com.prirolin.op.ad.adapter;

import android.app.Activity;

import com.prirolin.op.ad.AdAdapter;
import com.prirolin.op.util.UMengUtil;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public final class VungleAdapter implements AdAdapter {
  boolean rewarded = false;

  private Activity activity;
  private VunglePub vunglePub = VunglePub.getInstance();

  public VungleAdapter(Activity mainActivity) {
    activity = mainActivity;
    if (!UMengUtil.sVungleVideoUnitId.equals("")) {
      vunglePub.init(activity, UMengUtil.sVungleVideoUnitId);
      // The listener is declared lower down, but it is already assigned here because all field
      // initializers run before the constructor body.
      vunglePub.addEventListeners(listener);
    }
  }

  @Override
  public boolean cacheAd() {
    if (UMengUtil.sVungleVideoUnitId.equals("")) {
      return false;
    }
    // Requests nothing; it only reports whether an ad can play right now.
    return vunglePub.isAdPlayable();
  }

  @Override
  public boolean isReady() {
    if (UMengUtil.sVungleVideoUnitId.equals("")) {
      return false;
    }
    return vunglePub.isAdPlayable();
  }

  public void playRewardedAd() {
    if (UMengUtil.sVungleVideoUnitId.equals("")) return;
    if (vunglePub.isAdPlayable()) {
      rewarded = true;
      AdConfig config = new AdConfig();
      config.setIncentivized(true);
      vunglePub.playAd(config);
      UMengUtil.sVungleUseNum++;
    }
  }

  private final EventListener listener = new VungleEventListener(this);

  public void reset() {
    if (UMengUtil.sVungleVideoUnitId.equals("")) return;
    vunglePub.init(activity, UMengUtil.sVungleVideoUnitId);
    // Removing the listener before adding it back keeps it registered only once when reset is
    // called repeatedly.
    vunglePub.removeEventListeners(listener);
    vunglePub.addEventListeners(listener);
  }

  @Override
  public boolean show() {
    if (UMengUtil.sVungleVideoUnitId.equals("")) {
      return false;
    }

    System.out.println("vungle show...");
    if (vunglePub.isAdPlayable()) {
      rewarded = false;
      vunglePub.playAd();
      UMengUtil.sVungleUseNum++;
    }
    // Returns false whether or not an ad was played.
    return false;
  }
}
