// Stand-in for the MobileCore ad service: keeps the dev hash that it was initialised with.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {
  public enum LOG_TYPE { PRODUCTION }

  public enum AD_UNITS { INTERSTITIAL }

  public static String devHash;

  /**
   * Only stores the hash, unlike the real init, which starts the listed ad units.
   */
  public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
    MobileCore.devHash = devHash;
  }
}
