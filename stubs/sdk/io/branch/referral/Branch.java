// Stand-in for the Branch SDK (io.branch.sdk.android:library, not served by the registry). Only
// the members the app calls; it opens no session and sends nothing.
package io.branch.referral;

import android.content.Context;

public class Branch {
  private static Branch instance;

  private static long playStoreReferrerCheckTimeout;

  private Branch() {
  }

  public static void setPlayStoreReferrerCheckTimeout(long delay) {
    playStoreReferrerCheckTimeout = delay;
  }

  public static synchronized Branch getAutoInstance(Context context) {
    if (instance == null) {
      instance = new Branch();
    }
    return instance;
  }

  public static synchronized Branch getInstance() {
    return instance;
  }

  public void logout() {
  }
}
