// Stand-in for the Vungle ad service's listener.
package com.vungle.publisher;

public interface EventListener {
  void onAdEnd(boolean wasCompletedView);
}
