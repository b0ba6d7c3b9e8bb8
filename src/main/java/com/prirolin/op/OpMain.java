/*
 * Bundles the game's optional ad networks and analytics for one activity: the constructor creates
 * a Chartboost and a Vungle adapter only where flagged, and the activity forwards its lifecycle
 * and Back events here. Start, stop and destroy reach only Chartboost, while resume, pause and
 * finish reach Umeng's MobclickAgent only when Umeng was enabled. initInterstitialCall shows one
 * ad from the first ready network, Chartboost before Vungle. The two static flags are shared with
 * the adapters and listeners; VungleEventListener, for one, sets sVideoRewarded.
 */
package com.prirolin.op;

import android.app.Activity;

import com.prirolin.op.ad.AdAdapter;
import com.prirolin.op.ad.adapter.ChartboostAdapter;
import com.prirolin.op.ad.adapter.VungleAdapter;
import com.umeng.analytics.MobclickAgent;

public class OpMain {
  public static boolean sCancelInterstitial = false;
  public static boolean sVideoRewarded = false;

  private Activity mainActivity;
  private ChartboostAdapter chartboostAdapter;
  private VungleAdapter vungleAdapter;
  private boolean useUmeng;
  private int bannerX;
  private int bannerY;

  public OpMain(Activity activity, boolean useChartboost, boolean useVungle, boolean useUmeng) {
    mainActivity = activity;
    if (useChartboost) {
      chartboostAdapter = new ChartboostAdapter(activity, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
    }
    if (useVungle) {
      vungleAdapter = new VungleAdapter(activity);
    }
    this.useUmeng = useUmeng;
  }

  public Activity getMainActivity() {
    return mainActivity;
  }

  public ChartboostAdapter getChartboostAdapter() {
    return chartboostAdapter;
  }

  public VungleAdapter getVungleAdapter() {
    return vungleAdapter;
  }

  public void setBannerPos(int x, int y) {
    bannerX = x;
    bannerY = y;
  }

  public void initInterstitialCall() {
    // A disabled network leaves a null slot, which the check below skips; the fixed order gives
    // Chartboost priority.
    for (AdAdapter adapter : new AdAdapter[] {chartboostAdapter, vungleAdapter}) {
      if (adapter != null && adapter.isReady()) {
        adapter.show();
        return;
      }
    }
  }

  public void onStart() {
    if (chartboostAdapter != null) chartboostAdapter.onStart();
  }

  public void onStop() {
    if (chartboostAdapter != null) chartboostAdapter.onStop();
  }

  public void onDestroy() {
    if (chartboostAdapter != null) chartboostAdapter.onDestroy();
  }

  public void onResume() {
    if (useUmeng) MobclickAgent.onResume(mainActivity);
  }

  public void onPause() {
    if (useUmeng) MobclickAgent.onPause(mainActivity);
  }

  public void finish() {
    if (useUmeng) MobclickAgent.onKillProcess(mainActivity);
  }

  public boolean onBackPressed() {
    // True means Chartboost took the Back press; with Chartboost off the static call is skipped
    // and the result is false.
    return chartboostAdapter != null && ChartboostAdapter.onBackPressed();
  }
}
