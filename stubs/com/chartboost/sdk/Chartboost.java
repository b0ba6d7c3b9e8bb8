// Stand-in for the Chartboost ad service: one cached interstitial and a more-apps page, each
// showing until Back closes it.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {
  private static final Chartboost shared = new Chartboost();

  public String appSignature;
  public ChartboostDelegate delegate;
  public String state;
  public boolean cached;
  public String showing;

  public static Chartboost sharedChartboost() {
    return shared;
  }

  /**
   * Unlike the real SDK, which needs the app id, this stub ignores it and the activity, keeping
   * only signature and delegate.
   */
  public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate) {
    this.appSignature = appSignature;
    this.delegate = delegate;
  }

  public void onStart(Activity activity) {
    state = "started";
  }

  public void onStop(Activity activity) {
    state = "stopped";
  }

  public void onDestroy(Activity activity) {
    state = "destroyed";
  }

  public void startSession() {
    state += " in session";
  }

  public void cacheInterstitial() {
    cached = true;
  }

  public boolean hasCachedInterstitial() {
    return cached;
  }

  public void showInterstitial() {
    showInterstitial("Default");
  }

  public void showInterstitial(String location) {
    showing = cached ? location : showing;
    cached = false;
  }

  public void showMoreApps() {
    showing = "more apps";
  }

  public boolean onBackPressed() {
    String closed = showing;
    showing = null;
    if (closed != null && !closed.equals("more apps")) {
      delegate.didDismissInterstitial(closed);
    }
    return closed != null;
  }
}
