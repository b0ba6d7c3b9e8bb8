/*
 * Robolectric tests that launch the CookieBoom activity against the stubbed Chartboost, Vungle and
 * MobileCore singletons and check start-up, lifecycle forwarding, Back, Umeng logging and both ad
 * adapters. Stubs and OpMain flags are JVM-wide statics, so state carries between tests unless
 * reset here.
 */
package com.prirolin.op.ad.adapter;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.chartboost.sdk.Chartboost;
import com.ironsource.mobilcore.MobileCore;
import com.prirolin.op.OpMain;
import com.prirolin.op.util.UMengUtil;
import com.velriza.cookieboom.CookieBoom;
import com.vungle.publisher.VunglePub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CookieBoomTest {
  private final Chartboost chartboost = Chartboost.sharedChartboost();
  private final VunglePub vungle = VunglePub.getInstance();

  /** Umeng writes from a thread of its own to the first activity that it saw in the JVM. */
  private static CookieBoom umengContext;

  private ActivityController<CookieBoom> launch() {
    // The VunglePub singleton outlives each activity, so listeners from earlier launches are
    // dropped before new ones are counted.
    vungle.listeners.clear();
    ActivityController<CookieBoom> app = Robolectric.buildActivity(CookieBoom.class).setup();
    umengContext = umengContext == null ? app.get() : umengContext;
    return app;
  }

  private SharedPreferences umengWrote(String key, long since) throws InterruptedException {
    SharedPreferences prefs = umengContext.getSharedPreferences("umeng_general_config", 0);
    // Polls every 50 ms for at most 100 rounds, about 5 s, until the stored time reaches since; a
    // missing key reads as 0.
    for (int i = 0; i < 100 && prefs.getLong(key, 0) < since; i++) {
      Thread.sleep(50);
    }
    assertTrue(prefs.getLong(key, 0) >= since);
    return prefs;
  }

  @Test
  public void launchShowsGameFullScreenAndStartsAds() {
    CookieBoom app = launch().get();
    assertNotEquals(0, app.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    ViewGroup content = app.findViewById(android.R.id.content);
    // Reads by reflection the stencil size of the EGL config chooser on the content's first child,
    // the game's GL view.
    Object eglConfig = ReflectionHelpers.getField(content.getChildAt(0), "mEGLConfigChooser");
    assertEquals(8, (int) ReflectionHelpers.getField(eglConfig, "mStencilSize"));
    assertEquals("YOUR_MOBILECORE_DEV_HASH", MobileCore.devHash);
    assertEquals("YOUR_CHARTBOOST_APP_SIGNATURE", chartboost.appSignature);
    assertEquals("Default", chartboost.showing);
    assertEquals("YOUR_VUNGLE_APP_ID", vungle.appId);
  }

  @Test
  public void lifecycleReachesChartboostAndUmeng() throws Exception {
    long since = System.currentTimeMillis();
    ActivityController<CookieBoom> app = launch();
    // Both words show onStart ran before startSession, since the stub appends the suffix to the
    // started state.
    assertEquals("started in session", chartboost.state);
    umengWrote("a_start_time", since);
    app.pause();
    umengWrote("a_end_time", since);
    app.stop();
    assertEquals("stopped", chartboost.state);
    app.destroy();
    assertEquals("destroyed", chartboost.state);
  }

  @Test
  public void backClosesShownAdElseLeaves() {
    CookieBoom app = launch().get();
    app.onBackPressed();
    // The first Back closes the launch interstitial; its dismissal re-caches through
    // ChartboostListener, and the activity stays open.
    assertTrue(chartboost.cached && !app.isFinishing());
    app.onBackPressed();
    // Nothing is showing now, so Back falls through and finishes the activity.
    assertTrue(app.isFinishing());
  }

  @Test
  public void onEventIsRecordedByUmeng() throws Exception {
    long since = System.currentTimeMillis();
    CookieBoom app = launch().get();
    assertEquals(0, CookieBoom.onEvent("level", "score", 5));
    app.finish();
    // An ekvc of 1 means Umeng stored exactly the one event logged above.
    assertEquals(1, umengWrote("a_end_time", since).getInt("ekvc", 0));
  }

  @Test
  public void chartboostAdapterShowsInterstitialAndMoreApps() {
    CookieBoom app = launch().get();
    app.onBackPressed();
    ChartboostAdapter adapter = CookieBoom.opMain.getChartboostAdapter();
    assertTrue(adapter.isReady());
    OpMain.sCancelInterstitial = true;
    adapter.show();
    // show consumes the cached interstitial and clears the cancel flag, so the adapter is no
    // longer ready.
    assertFalse(OpMain.sCancelInterstitial || adapter.isReady());
    assertEquals("Default", chartboost.showing);
    ChartboostAdapter.showMoreApps();
    assertEquals("more apps", chartboost.showing);
    app.onBackPressed();
    // Back closes the more-apps page without the dismiss callback and reports it handled, so the
    // activity stays.
    assertFalse(chartboost.showing != null || app.isFinishing());
  }

  @Test
  public void chartboostWithBlankIdStaysOffButASignatureOfSpacesStartsIt() {
    // Clears the static Chartboost so the blank-id case starts from nothing.
    ChartboostAdapter.chartBoost = null;
    OpMain.sCancelInterstitial = true;
    ChartboostAdapter adapter = new ChartboostAdapter(null, " ", "signature");
    // A blank id leaves Chartboost off, yet cacheAd and show still report success and show clears
    // the cancel flag.
    assertTrue(adapter.cacheAd() && adapter.show());
    assertFalse(OpMain.sCancelInterstitial || adapter.isReady() || ChartboostAdapter.onBackPressed());
    new ChartboostAdapter(null, "id", " ");
    // Only the id is checked for blankness: a signature of spaces still creates Chartboost.
    assertNotNull(ChartboostAdapter.getChartBoost());
  }

  @Test
  public void vungleAdapterPlaysAndRewardsOnlyWatchedRewardedVideos() {
    launch();
    VungleAdapter adapter = CookieBoom.opMain.getVungleAdapter();
    int uses = UMengUtil.sVungleUseNum;
    assertTrue(adapter.isReady() && adapter.cacheAd());
    adapter.show();
    assertFalse(vungle.incentivized || OpMain.sVideoRewarded);
    adapter.reset();
    adapter.reset();
    vungle.watchedToEnd = false;
    adapter.playRewardedAd();
    vungle.watchedToEnd = true;
    assertFalse(OpMain.sVideoRewarded);
    adapter.playRewardedAd();
    assertTrue(vungle.incentivized && OpMain.sVideoRewarded);
    assertEquals(uses + 3, UMengUtil.sVungleUseNum);
    // Two resets still leave a single registered listener, so it is not added twice.
    assertEquals(1, vungle.listeners.size());

    // With the Vungle id blanked, a fresh launch gives an adapter that never plays, caches or
    // counts and registers no listener.
    UMengUtil.sVungleVideoUnitId = "";
    launch();
    adapter = CookieBoom.opMain.getVungleAdapter();
    adapter.reset();
    adapter.show();
    adapter.playRewardedAd();
    assertFalse(adapter.isReady() || adapter.cacheAd());
    UMengUtil.sVungleVideoUnitId = "YOUR_VUNGLE_APP_ID";
    assertEquals(uses + 3, UMengUtil.sVungleUseNum);
    assertTrue(vungle.listeners.isEmpty());
  }
}
