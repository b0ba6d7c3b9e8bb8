/*
 * Passes the activity, dev hash, log type and ad units unchanged to MobileCore.init to start that
 * ad service.
 */
package com.common;

import android.app.Activity;

import com.ironsource.mobilcore.MobileCore;

public class MCAdMobPlugin {
  public static void init(Activity activity, String devHash, MobileCore.LOG_TYPE logType, MobileCore.AD_UNITS... adUnits) {
    MobileCore.init(activity, devHash, logType, adUnits);
  }
}
