// Stand-in for Google Analytics for Android (not served by the registry): a tracker that keeps
// the hits it is given instead of sending them.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
  private final List<Map<String, String>> hits = new ArrayList<>();

  private String screenName;

  Tracker() {
  }

  public void setScreenName(String screenName) {
    this.screenName = screenName;
  }

  public void send(Map<String, String> params) {
    Map<String, String> hit = new HashMap<>(params);
    if (screenName != null) {
      hit.put("&cd", screenName);
    }
    hits.add(hit);
  }
}
