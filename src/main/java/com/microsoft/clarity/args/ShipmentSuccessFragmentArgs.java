// Safe Args arguments class (generated form, written by hand).
package com.microsoft.clarity.args;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of a shipment success screen: eight values read from a Bundle into a map
 * and cast back out by typed getters.
 */
public class ShipmentSuccessFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. The getters cast out of it, so a key stored with
   * the wrong type fails with a ClassCastException on read.
   */
  private final HashMap arguments = new HashMap();

  private ShipmentSuccessFragmentArgs() {
  }

  /**
   * Copies the given map's entries, so later changes to that map do not reach this object.
   */
  @SuppressWarnings("unchecked")
  private ShipmentSuccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Every key is stored whether or not the bundle has it. Missing strings become empty, missing
   * flags become false, and a missing order detail becomes null. Example: a bundle holding only
   * orderID "A1" gives getShipmentID() "", isReturnOrder() false and getOrderDetailResponse()
   * null.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ShipmentSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShipmentSuccessFragmentArgs __result = new ShipmentSuccessFragmentArgs();
    // Lets the bundle unpack the order detail object with this app's classes.
    bundle.setClassLoader(ShipmentSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderID")) {
      __result.arguments.put("orderID", bundle.getString("orderID"));
    } else {
      __result.arguments.put("orderID", "");
    }
    if (bundle.containsKey("shipmentID")) {
      __result.arguments.put("shipmentID", bundle.getString("shipmentID"));
    } else {
      __result.arguments.put("shipmentID", "");
    }
    if (bundle.containsKey("isReturnOrder")) {
      __result.arguments.put("isReturnOrder", bundle.getBoolean("isReturnOrder"));
    } else {
      __result.arguments.put("isReturnOrder", false);
    }
    if (bundle.containsKey("screenName")) {
      __result.arguments.put("screenName", bundle.getString("screenName"));
    } else {
      __result.arguments.put("screenName", "");
    }
    if (bundle.containsKey("fromQuickShip")) {
      __result.arguments.put("fromQuickShip", bundle.getBoolean("fromQuickShip"));
    } else {
      __result.arguments.put("fromQuickShip", false);
    }
    if (bundle.containsKey("instantCourierId")) {
      __result.arguments.put("instantCourierId", bundle.getString("instantCourierId"));
    } else {
      __result.arguments.put("instantCourierId", "");
    }
    // Read untyped and then cast, so the bundle may hold this value either as a Parcelable or as a
    // Serializable of this type.
    if (bundle.containsKey("orderDetailResponse")) {
      Object v = bundle.get("orderDetailResponse");
      __result.arguments.put("orderDetailResponse", (com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse) v);
    } else {
      __result.arguments.put("orderDetailResponse", null);
    }
    if (bundle.containsKey("shipmentFlag")) {
      __result.arguments.put("shipmentFlag", bundle.getBoolean("shipmentFlag"));
    } else {
      __result.arguments.put("shipmentFlag", false);
    }
    return __result;
  }

  @NonNull
  public String getOrderID() {
    return (String) arguments.get("orderID");
  }

  @NonNull
  public String getShipmentID() {
    return (String) arguments.get("shipmentID");
  }

  /**
   * Unboxes the stored Boolean. fromBundle always stores one, so this never meets a null.
   */
  public boolean isReturnOrder() {
    return (Boolean) arguments.get("isReturnOrder");
  }

  @NonNull
  public String getScreenName() {
    return (String) arguments.get("screenName");
  }

  public boolean getFromQuickShip() {
    return (Boolean) arguments.get("fromQuickShip");
  }

  @NonNull
  public String getInstantCourierId() {
    return (String) arguments.get("instantCourierId");
  }

  @Nullable
  public com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse getOrderDetailResponse() {
    return (com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse) arguments.get("orderDetailResponse");
  }

  public boolean getShipmentFlag() {
    return (Boolean) arguments.get("shipmentFlag");
  }

  /**
   * Writes back each key the map holds. After fromBundle that is all eight, defaults included.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("orderID")) {
      __result.putString("orderID", (String) arguments.get("orderID"));
    }
    if (arguments.containsKey("shipmentID")) {
      __result.putString("shipmentID", (String) arguments.get("shipmentID"));
    }
    if (arguments.containsKey("isReturnOrder")) {
      __result.putBoolean("isReturnOrder", (Boolean) arguments.get("isReturnOrder"));
    }
    if (arguments.containsKey("screenName")) {
      __result.putString("screenName", (String) arguments.get("screenName"));
    }
    if (arguments.containsKey("fromQuickShip")) {
      __result.putBoolean("fromQuickShip", (Boolean) arguments.get("fromQuickShip"));
    }
    if (arguments.containsKey("instantCourierId")) {
      __result.putString("instantCourierId", (String) arguments.get("instantCourierId"));
    }
    if (arguments.containsKey("orderDetailResponse")) {
      Object v = arguments.get("orderDetailResponse");
      // Chooses the put by the value's runtime type: an array of Parcelables, a single Parcelable,
      // or, failing both, a Serializable.
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("orderDetailResponse", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("orderDetailResponse", (Parcelable) v);
      } else {
        // A value that is neither Parcelable nor Serializable fails this cast with a
        // ClassCastException.
        __result.putSerializable("orderDetailResponse", (Serializable) v);
      }
    }
    if (arguments.containsKey("shipmentFlag")) {
      __result.putBoolean("shipmentFlag", (Boolean) arguments.get("shipmentFlag"));
    }
    return __result;
  }
}
