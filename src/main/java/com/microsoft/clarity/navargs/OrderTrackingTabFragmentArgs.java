// Safe Args arguments class (generated form, written by hand).
package com.microsoft.clarity.navargs;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Wraps the tracking screen's three string arguments in a map keyed by argument name. fromBundle
 * puts every key, so the getters and toBundle always find all three.
 */
public class OrderTrackingTabFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private OrderTrackingTabFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrderTrackingTabFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderTrackingTabFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderTrackingTabFragmentArgs __result = new OrderTrackingTabFragmentArgs();
    bundle.setClassLoader(OrderTrackingTabFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("channelId")) {
      __result.arguments.put("channelId", bundle.getString("channelId"));
    } else {
      __result.arguments.put("channelId", null);
    }
    // When both "orderId" and "shipmentID" are present, "orderId" wins. The fallback value is
    // stored under "orderId", so toBundle writes it back as "orderId" and the "shipmentID" key
    // does not survive a round trip.
    if (bundle.containsKey("orderId")) {
      __result.arguments.put("orderId", bundle.getString("orderId"));
    } else if (bundle.containsKey("shipmentID")) {
      // the global track-order action names the shipment tracked "shipmentID"
      __result.arguments.put("orderId", bundle.getString("shipmentID"));
    } else {
      __result.arguments.put("orderId", null);
    }
    if (bundle.containsKey("channelOrderID")) {
      __result.arguments.put("channelOrderID", bundle.getString("channelOrderID"));
    } else {
      // A missing key defaults to an empty string, which keeps getChannelOrderID non-null. A key
      // that is present but holds null still yields null.
      __result.arguments.put("channelOrderID", "");
    }
    return __result;
  }

  @Nullable
  public String getChannelId() {
    return (String) arguments.get("channelId");
  }

  @Nullable
  public String getOrderId() {
    return (String) arguments.get("orderId");
  }

  @NonNull
  public String getChannelOrderID() {
    return (String) arguments.get("channelOrderID");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Null values are written with putString(key, null), so the rebuilt bundle still contains the
    // key and a second fromBundle takes the containsKey branch, reading null instead of the
    // default.
    if (arguments.containsKey("channelId")) {
      __result.putString("channelId", (String) arguments.get("channelId"));
    }
    if (arguments.containsKey("orderId")) {
      __result.putString("orderId", (String) arguments.get("orderId"));
    }
    if (arguments.containsKey("channelOrderID")) {
      __result.putString("channelOrderID", (String) arguments.get("channelOrderID"));
    }
    return __result;
  }
}
