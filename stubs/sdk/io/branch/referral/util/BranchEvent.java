// Stand-in for the Branch SDK (not served by the registry): a custom event with its properties,
// logged locally only.
package io.branch.referral.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BranchEvent {
  private final String eventName;

  private final Map<String, String> customData = new HashMap<>();

  public BranchEvent(String eventName) {
    this.eventName = eventName;
  }

  public BranchEvent addCustomDataProperty(String propertyName, String propertyValue) {
    customData.put(propertyName, propertyValue);
    return this;
  }

  public boolean logEvent(Context context) {
    return true;
  }
}
