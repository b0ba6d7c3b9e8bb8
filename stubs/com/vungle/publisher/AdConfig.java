// Stand-in for the Vungle ad service's play settings.
package com.vungle.publisher;

public class AdConfig {
  boolean incentivized;

  public void setIncentivized(boolean incentivized) {
    this.incentivized = incentivized;
  }
}
