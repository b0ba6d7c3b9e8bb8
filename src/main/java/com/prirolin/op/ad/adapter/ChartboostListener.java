/*
 * Receives Chartboost callbacks and, each time an interstitial is dismissed, asks the adapter to
 * cache the next one.
 */
package com.prirolin.op.ad.adapter;

import com.chartboost.sdk.ChartboostDelegate;

final class ChartboostListener implements ChartboostDelegate {
  private final ChartboostAdapter adapter;

  ChartboostListener(ChartboostAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void didDismissInterstitial(String location) {
    adapter.cacheAd();
  }
}
