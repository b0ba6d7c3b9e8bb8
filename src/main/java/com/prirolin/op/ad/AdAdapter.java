/*
 * Common contract OpMain uses to cache, check and show one network's ad.
 */
package com.prirolin.op.ad;

public interface AdAdapter {
  boolean cacheAd();

  boolean isReady();

  boolean show();
}
