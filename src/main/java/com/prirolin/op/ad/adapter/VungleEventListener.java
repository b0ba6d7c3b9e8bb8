/*
 * Sets OpMain.sVideoRewarded only when the adapter's rewarded flag is on and the Vungle ad was
 * watched to the end; it never clears the flag.
 */
package com.prirolin.op.ad.adapter;

import com.prirolin.op.OpMain;
import com.vungle.publisher.EventListener;

final class VungleEventListener implements EventListener {
  private final VungleAdapter adapter;

  VungleEventListener(VungleAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onAdEnd(boolean wasCompletedView) {
    if (adapter.rewarded && wasCompletedView) {
      OpMain.sVideoRewarded = true;
    }
  }
}
