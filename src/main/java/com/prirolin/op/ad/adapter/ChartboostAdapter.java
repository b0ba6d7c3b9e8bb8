/*
 * Wraps one Chartboost instance that is kept in a static field, so the static helpers and the
 * instance methods all act on the same object. The constructor stores the activity and starts
 * Chartboost only when both credentials are non-empty. Once started, it immediately asks for an
 * interstitial to be cached. Until then, every method does nothing, and the query methods return
 * false. The lifecycle methods pass the stored activity to Chartboost, so the host must call them
 * with the matching activity events.
 */
package com.prirolin.op.ad.adapter;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.prirolin.op.OpMain;
import com.prirolin.op.ad.AdAdapter;

public final class ChartboostAdapter implements AdAdapter {
  private static final String TAG = "ChartBoostAdapter";
  private Activity activity;

  static Chartboost chartBoost = null;
  /**
   * Field initializers run before the constructor body, so the delegate already exists when
   * initChartboost hands it to Chartboost.
   */
  private ChartboostDelegate delegate = new ChartboostListener(this);

  public ChartboostAdapter(Activity mainActivity, String appId, String appSignature) {
    activity = mainActivity;
    initChartboost(appId, appSignature);
  }

  private Activity getActivity() {
    return activity;
  }

  public static Chartboost getChartBoost() {
    return chartBoost;
  }

  public static boolean onBackPressed() {
    if (chartBoost == null) return false;
    return chartBoost.onBackPressed();
  }

  private static void showInterstitial(String location) {
    if (chartBoost == null) {
      return;
    } else {
      // Clears the shared OpMain flag before each display attempt made through this path.
      OpMain.sCancelInterstitial = false;

      if (location == null) {
        chartBoost.showInterstitial();
      } else {
        chartBoost.showInterstitial(location);
      }
    }
  }

  public static void showMoreApps() {
    if (chartBoost == null) return;
    chartBoost.showMoreApps();
  }

  public void initChartboost(String appId, String appSignature) {
    // The id is trimmed before the empty check but the signature is not, so a signature of spaces
    // passes.
    if (appId == null || appId.trim().equals("") || appSignature == null || appSignature.equals("")) {
      return;
    }
    ChartboostAdapter.chartBoost = Chartboost.sharedChartboost();
    ChartboostAdapter.chartBoost.onCreate(activity, appId, appSignature, delegate);
    cacheAd();
  }

  @Override
  public boolean cacheAd() {
    // Returns true when there is no instance and false once the cache request has been issued.
    if (ChartboostAdapter.chartBoost == null) {
      return true;
    } else {
      ChartboostAdapter.chartBoost.cacheInterstitial();
      return false;
    }
  }

  @Override
  public boolean isReady() {
    if (ChartboostAdapter.chartBoost == null) return false;
    return ChartboostAdapter.chartBoost.hasCachedInterstitial();
  }

  public void onDestroy() {
    if (ChartboostAdapter.chartBoost != null) {
      ChartboostAdapter.chartBoost.onDestroy(this.getActivity());
    }
  }

  public void onStart() {
    if (ChartboostAdapter.chartBoost != null) {
      ChartboostAdapter.chartBoost.onStart(this.getActivity());
      // A session is started after onStart on every activity start.
      ChartboostAdapter.chartBoost.startSession();
    }
  }

  public void onStop() {
    if (ChartboostAdapter.chartBoost != null) {
      ChartboostAdapter.chartBoost.onStop(this.getActivity());
    }
  }

  @Override
  public boolean show() {
    OpMain.sCancelInterstitial = false;

    if (ChartboostAdapter.chartBoost == null) {
      return true;
    } else {
      chartBoost.showInterstitial();
      // Like cacheAd, this returns false after a show request and true when Chartboost was never
      // started.
      return false;
    }
  }
}
