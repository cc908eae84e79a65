/*
 * Reads and writes twelve navigation arguments. fromBundle copies each key from a Bundle into a
 * private map, falling back to "" for Strings, false for flags and null for the order detail. The
 * letter-named getters cast values back out of that map, and toBundle writes the map to a new
 * Bundle. Since fromBundle is the only way to build an instance, every key is always in the map.
 */
package com.microsoft.clarity.pn;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/** Navigation arguments of OrderHelpFragment (Safe Args form, written by hand). */
public class OrderHelpFragmentArgs implements NavArgs {
  /**
   * Raw map filled only by fromBundle, which puts all twelve keys, so no getter ever misses a key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle.
   */
  private OrderHelpFragmentArgs() {
  }

  @NonNull
  public static OrderHelpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderHelpFragmentArgs __result = new OrderHelpFragmentArgs();
    // Set before any read so getParcelable can rebuild the OrderDetailResponse stored under
    // orderDetail.
    bundle.setClassLoader(OrderHelpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromScreen")) {
      // Defaults apply only when a key is absent; a key that is present but holds null gives null
      // here, not "".
      __result.arguments.put("fromScreen", bundle.getString("fromScreen"));
    } else {
      __result.arguments.put("fromScreen", "");
    }
    if (bundle.containsKey("hideFakeAttempt")) {
      // getBoolean returns a primitive, so each flag is stored as a non-null Boolean.
      __result.arguments.put("hideFakeAttempt", bundle.getBoolean("hideFakeAttempt"));
    } else {
      __result.arguments.put("hideFakeAttempt", false);
    }
    if (bundle.containsKey("orderDetail")) {
      __result.arguments.put("orderDetail", bundle.getParcelable("orderDetail"));
    } else {
      // There is no default order detail, so c() returns null when the key is absent.
      __result.arguments.put("orderDetail", null);
    }
    if (bundle.containsKey("pickupExceptionReason")) {
      __result.arguments.put("pickupExceptionReason", bundle.getString("pickupExceptionReason"));
    } else {
      __result.arguments.put("pickupExceptionReason", "");
    }
    if (bundle.containsKey("pickupRefNo")) {
      __result.arguments.put("pickupRefNo", bundle.getString("pickupRefNo"));
    } else {
      __result.arguments.put("pickupRefNo", "");
    }
    if (bundle.containsKey("pickupScheduled")) {
      __result.arguments.put("pickupScheduled", bundle.getString("pickupScheduled"));
    } else {
      __result.arguments.put("pickupScheduled", "");
    }
    if (bundle.containsKey("podDisputeHistoryPresent")) {
      __result.arguments.put("podDisputeHistoryPresent", bundle.getBoolean("podDisputeHistoryPresent"));
    } else {
      __result.arguments.put("podDisputeHistoryPresent", false);
    }
    if (bundle.containsKey("podRequestHistoryPresent")) {
      __result.arguments.put("podRequestHistoryPresent", bundle.getBoolean("podRequestHistoryPresent"));
    } else {
      __result.arguments.put("podRequestHistoryPresent", false);
    }
    if (bundle.containsKey("showEscalationActions")) {
      __result.arguments.put("showEscalationActions", bundle.getBoolean("showEscalationActions"));
    } else {
      __result.arguments.put("showEscalationActions", false);
    }
    if (bundle.containsKey("showPodDeliveryDispute")) {
      __result.arguments.put("showPodDeliveryDispute", bundle.getBoolean("showPodDeliveryDispute"));
    } else {
      __result.arguments.put("showPodDeliveryDispute", false);
    }
    if (bundle.containsKey("showPodDisputeButton")) {
      __result.arguments.put("showPodDisputeButton", bundle.getBoolean("showPodDisputeButton"));
    } else {
      __result.arguments.put("showPodDisputeButton", false);
    }
    if (bundle.containsKey("showPodRequestButton")) {
      __result.arguments.put("showPodRequestButton", bundle.getBoolean("showPodRequestButton"));
    } else {
      __result.arguments.put("showPodRequestButton", false);
    }
    return __result;
  }

  public String a() {
    // Null only if the source Bundle held null under fromScreen.
    return (String) arguments.get("fromScreen");
  }

  public boolean b() {
    // Unboxing never meets null, because fromBundle always stores a Boolean, true or false, for
    // this key.
    return (Boolean) arguments.get("hideFakeAttempt");
  }

  public com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse c() {
    // A Parcelable of another type under orderDetail makes this cast throw ClassCastException.
    return (com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse) arguments.get("orderDetail");
  }

  public String d() {
    return (String) arguments.get("pickupExceptionReason");
  }

  public String e() {
    return (String) arguments.get("pickupRefNo");
  }

  public String f() {
    return (String) arguments.get("pickupScheduled");
  }

  public boolean g() {
    return (Boolean) arguments.get("podDisputeHistoryPresent");
  }

  public boolean h() {
    return (Boolean) arguments.get("podRequestHistoryPresent");
  }

  public boolean i() {
    return (Boolean) arguments.get("showEscalationActions");
  }

  public boolean j() {
    return (Boolean) arguments.get("showPodDeliveryDispute");
  }

  public boolean k() {
    return (Boolean) arguments.get("showPodDisputeButton");
  }

  public boolean l() {
    return (Boolean) arguments.get("showPodRequestButton");
  }

  @NonNull
  public Bundle toBundle() {
    // Writes each key found in the map; for an instance from fromBundle that is all twelve, so
    // defaults become explicit entries. Example: a Bundle without hideFakeAttempt comes back with
    // hideFakeAttempt false.
    Bundle __result = new Bundle();
    if (arguments.containsKey("fromScreen")) {
      __result.putString("fromScreen", (String) arguments.get("fromScreen"));
    }
    if (arguments.containsKey("hideFakeAttempt")) {
      __result.putBoolean("hideFakeAttempt", (Boolean) arguments.get("hideFakeAttempt"));
    }
    if (arguments.containsKey("orderDetail")) {
      // A null order detail is still written, as a key holding null.
      __result.putParcelable("orderDetail", (com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse) arguments.get("orderDetail"));
    }
    if (arguments.containsKey("pickupExceptionReason")) {
      __result.putString("pickupExceptionReason", (String) arguments.get("pickupExceptionReason"));
    }
    if (arguments.containsKey("pickupRefNo")) {
      __result.putString("pickupRefNo", (String) arguments.get("pickupRefNo"));
    }
    if (arguments.containsKey("pickupScheduled")) {
      __result.putString("pickupScheduled", (String) arguments.get("pickupScheduled"));
    }
    if (arguments.containsKey("podDisputeHistoryPresent")) {
      __result.putBoolean("podDisputeHistoryPresent", (Boolean) arguments.get("podDisputeHistoryPresent"));
    }
    if (arguments.containsKey("podRequestHistoryPresent")) {
      __result.putBoolean("podRequestHistoryPresent", (Boolean) arguments.get("podRequestHistoryPresent"));
    }
    if (arguments.containsKey("showEscalationActions")) {
      __result.putBoolean("showEscalationActions", (Boolean) arguments.get("showEscalationActions"));
    }
    if (arguments.containsKey("showPodDeliveryDispute")) {
      __result.putBoolean("showPodDeliveryDispute", (Boolean) arguments.get("showPodDeliveryDispute"));
    }
    if (arguments.containsKey("showPodDisputeButton")) {
      __result.putBoolean("showPodDisputeButton", (Boolean) arguments.get("showPodDisputeButton"));
    }
    if (arguments.containsKey("showPodRequestButton")) {
      __result.putBoolean("showPodRequestButton", (Boolean) arguments.get("showPodRequestButton"));
    }
    return __result;
  }
}
