/*
 * Runs one full activity life cycle with logs on stdout: launch, two Back presses (the first
 * closes the launch interstitial, the second finishes), then pause, stop and destroy.
 */
package com.velriza.cookieboom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
  @Test
  public void launch() {
    ShadowLog.stream = System.out;
    ActivityController<CookieBoom> app = Robolectric.buildActivity(CookieBoom.class).setup();
    app.get().onBackPressed();
    app.get().onBackPressed();
    app.pause().stop().destroy();
  }
}
