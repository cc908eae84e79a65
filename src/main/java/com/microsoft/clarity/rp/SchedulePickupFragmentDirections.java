// Safe Args directions (generated form, written by hand).
package com.microsoft.clarity.rp;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Builds the navigation action from the schedule-pickup screen to the shipment success screen. The
 * static method a creates the action, and A carries its arguments.
 */
public class SchedulePickupFragmentDirections {
  private SchedulePickupFragmentDirections() {
  }

  /**
   * The four required values are passed here. The optional shipmentFlag, fromQuickShip, screenName
   * and orderDetailResponse are added by chaining k, j, m and l on the result.
   */
  @NonNull
  public static A a(String orderID, String shipmentID, boolean isReturnOrder, boolean isInternational) {
    return new A(orderID, shipmentID, isReturnOrder, isInternational);
  }

  public static class A implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The required values are put even when a String is null, so getArguments always writes these
     * four keys.
     */
    @SuppressWarnings("unchecked")
    private A(String orderID, String shipmentID, boolean isReturnOrder, boolean isInternational) {
      this.arguments.put("orderID", orderID);
      this.arguments.put("shipmentID", shipmentID);
      this.arguments.put("isReturnOrder", isReturnOrder);
      this.arguments.put("isInternational", isInternational);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public A k(boolean shipmentFlag) {
      this.arguments.put("shipmentFlag", shipmentFlag);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public A j(boolean fromQuickShip) {
      this.arguments.put("fromQuickShip", fromQuickShip);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public A m(String screenName) {
      this.arguments.put("screenName", screenName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public A l(com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse orderDetailResponse) {
      this.arguments.put("orderDetailResponse", orderDetailResponse);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_schedulePickupFragment_to_shipmentSuccessFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Only keys present in the map are written. An optional argument that was never set is
      // therefore absent from the bundle, rather than false or null.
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
      if (arguments.containsKey("isInternational")) {
        __result.putBoolean("isInternational", (Boolean) arguments.get("isInternational"));
      }
      if (arguments.containsKey("shipmentFlag")) {
        __result.putBoolean("shipmentFlag", (Boolean) arguments.get("shipmentFlag"));
      }
      if (arguments.containsKey("fromQuickShip")) {
        __result.putBoolean("fromQuickShip", (Boolean) arguments.get("fromQuickShip"));
      }
      if (arguments.containsKey("screenName")) {
        __result.putString("screenName", (String) arguments.get("screenName"));
      }
      if (arguments.containsKey("orderDetailResponse")) {
        Object v = arguments.get("orderDetailResponse");
        // null or a Parcelable goes through putParcelable, keeping the key. Any other value is
        // cast to Serializable, which throws ClassCastException if it is not Serializable.
        if (v == null || v instanceof Parcelable) {
          __result.putParcelable("orderDetailResponse", (Parcelable) v);
        } else {
          __result.putSerializable("orderDetailResponse", (Serializable) v);
        }
      }
      return __result;
    }
  }
}
