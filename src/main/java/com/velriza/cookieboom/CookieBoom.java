/*
 * Hosts the Cocos2d-x game, whose native code lives in the "game" library. onCreate makes the
 * window fullscreen, starts the MobileCore ad plugin and builds the shared OpMain helper with a
 * banner position. Each later lifecycle callback runs the superclass method and then forwards to
 * opMain. Back presses go to opMain first. The static onEvent sends a UMeng analytics event, using
 * the activity that opMain holds.
 */
package com.velriza.cookieboom;

import android.os.Bundle;
import android.view.WindowManager;

import com.common.MCAdMobPlugin;
import com.ironsource.mobilcore.MobileCore;
import com.prirolin.op.OpMain;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class CookieBoom extends Cocos2dxActivity {
  static final String TAG = "CookieBoom";

  public static OpMain opMain;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);

    MCAdMobPlugin.init(CookieBoom.this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.INTERSTITIAL);

    // Stored statically so that onEvent can reach it; the lifecycle methods below assume onCreate
    // has already set it.
    opMain = new OpMain(this,true,true,true);
    opMain.setBannerPos(12, 13);
    opMain.initInterstitialCall();

  }

  @Override
  public Cocos2dxGLSurfaceView onCreateView() {
    // The chooser below asks for red, green and blue at 5, 6 and 5 bits, no alpha, a 16-bit depth
    // buffer and an 8-bit stencil buffer.
    Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    // CookieBoom should create stencil buffer
    glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

    return glSurfaceView;
  }

  static {
    // Loads the native library once, when the class is loaded, before any instance exists.
    System.loadLibrary("game");
  }

  @Override
  protected void onResume() {
    super.onResume();
    opMain.onResume();
  }

  @Override
  protected void onStart() {
    super.onStart();
    opMain.onStart();
  }

  @Override
  protected void onPause() {
    super.onPause();
    opMain.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
    System.out.println("onStop...");
    opMain.onStop();
  }

  @Override
  protected void onDestroy() {

    super.onDestroy();
    System.out.println("onDestroy...");
    opMain.onDestroy();
  }

  @Override
  public void finish() {
    // opMain is finished before the activity itself.
    opMain.finish();
    super.finish();
    System.out.println("finish...");
  }

  @Override
  public void onBackPressed() {
    // When opMain reports that it handled the press, nothing else happens; otherwise the default
    // back behaviour runs.
    if (opMain.onBackPressed()) {
    } else {
      super.onBackPressed();
    }
  }
  public static int onEvent(String eventID, String key, int value) {
    Map<String, String> map_value = new HashMap<String, String>();
    // The integer is sent as a decimal string, for example 5 becomes "5".
    map_value.put(key, "" + value);
    map_value.put("__ct__", String.valueOf(1));
    /* send event to umeng */
    MobclickAgent.onEvent(CookieBoom.opMain.getMainActivity(), eventID, map_value);
    // The result is always 0.
    return 0;
  }
}
