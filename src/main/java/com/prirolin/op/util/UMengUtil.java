/*
 * Static holder of the Vungle app id and a Vungle use counter, read and changed by other classes.
 */
package com.prirolin.op.util;

public final class UMengUtil {
  public static String sVungleVideoUnitId = "YOUR_VUNGLE_APP_ID";
  public static int sVungleUseNum = 0;
}
