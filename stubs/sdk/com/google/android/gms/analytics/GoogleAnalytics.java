// Stand-in for Google Analytics for Android (com.google.android.gms:play-services-analytics, not
// served by the registry). Only the members the app calls; hits stay on the device.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
  private static GoogleAnalytics instance;

  private GoogleAnalytics() {
  }

  public static synchronized GoogleAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new GoogleAnalytics();
    }
    return instance;
  }

  public Tracker newTracker(int configResId) {
    return new Tracker();
  }
}
