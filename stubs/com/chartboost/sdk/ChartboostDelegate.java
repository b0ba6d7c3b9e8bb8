// Stand-in for the Chartboost ad service's delegate.
package com.chartboost.sdk;

public interface ChartboostDelegate {
  void didDismissInterstitial(String location);
}
