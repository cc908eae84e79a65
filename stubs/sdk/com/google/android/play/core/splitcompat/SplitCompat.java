// Stand-in for Play Core's SplitCompat (com.google.android.play:core, not served by the registry).
// The app is built as one APK without splits, so there is nothing to install.
package com.google.android.play.core.splitcompat;

import android.content.Context;

public class SplitCompat {
  private SplitCompat() {
  }

  public static boolean install(Context context) {
    return true;
  }
}
