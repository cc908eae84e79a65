// Navigation Safe Args form (written by hand: no Safe Args plugin here).
package com.microsoft.clarity.np;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse;
import com.cylezo.cylezo.api.response.CustomerListData;
import com.cylezo.cylezo.api.response.IndividualAddress;
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse;
import com.cylezo.cylezo.revamp.apiModels.response.ProductWeightData;
import com.cylezo.cylezo.revamp.models.PackagePricingModel;
import com.cylezo.cylezo.revamp.models.Product;
import com.cylezo.cylezo.room.courier.ChannelTable;
import java.io.Serializable;
import java.util.HashMap;

public class m0 implements NavArgs {
  private final HashMap arguments = new HashMap();

  private m0() {
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static m0 fromBundle(@NonNull Bundle bundle) {
    m0 __result = new m0();
    bundle.setClassLoader(m0.class.getClassLoader());
    if (bundle.containsKey("addOrderScreen")) {
      String addOrderScreen = (String) bundle.get("addOrderScreen");
      __result.arguments.put("addOrderScreen", addOrderScreen);
    } else {
      __result.arguments.put("addOrderScreen", "");
    }
    if (bundle.containsKey("fromNotification")) {
      Boolean fromNotification = (Boolean) bundle.get("fromNotification");
      __result.arguments.put("fromNotification", fromNotification);
    } else {
      __result.arguments.put("fromNotification", false);
    }
    if (bundle.containsKey("moveToAll")) {
      Boolean moveToAll = (Boolean) bundle.get("moveToAll");
      __result.arguments.put("moveToAll", moveToAll);
    } else {
      __result.arguments.put("moveToAll", false);
    }
    if (bundle.containsKey("moveToHyperlocal")) {
      Boolean moveToHyperlocal = (Boolean) bundle.get("moveToHyperlocal");
      __result.arguments.put("moveToHyperlocal", moveToHyperlocal);
    } else {
      __result.arguments.put("moveToHyperlocal", false);
    }
    if (bundle.containsKey("moveToNew")) {
      Boolean moveToNew = (Boolean) bundle.get("moveToNew");
      __result.arguments.put("moveToNew", moveToNew);
    } else {
      __result.arguments.put("moveToNew", false);
    }
    if (bundle.containsKey("moveToOnHold")) {
      Boolean moveToOnHold = (Boolean) bundle.get("moveToOnHold");
      __result.arguments.put("moveToOnHold", moveToOnHold);
    } else {
      __result.arguments.put("moveToOnHold", false);
    }
    if (bundle.containsKey("moveToPickupScheduled")) {
      Boolean moveToPickupScheduled = (Boolean) bundle.get("moveToPickupScheduled");
      __result.arguments.put("moveToPickupScheduled", moveToPickupScheduled);
    } else {
      __result.arguments.put("moveToPickupScheduled", false);
    }
    if (bundle.containsKey("moveToReadyToShip")) {
      Boolean moveToReadyToShip = (Boolean) bundle.get("moveToReadyToShip");
      __result.arguments.put("moveToReadyToShip", moveToReadyToShip);
    } else {
      __result.arguments.put("moveToReadyToShip", false);
    }
    if (bundle.containsKey("moveToReturns")) {
      Boolean moveToReturns = (Boolean) bundle.get("moveToReturns");
      __result.arguments.put("moveToReturns", moveToReturns);
    } else {
      __result.arguments.put("moveToReturns", false);
    }
    if (bundle.containsKey("orderId")) {
      String orderId = (String) bundle.get("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      __result.arguments.put("orderId", "");
    }
    if (bundle.containsKey("showNewOrder")) {
      Boolean showNewOrder = (Boolean) bundle.get("showNewOrder");
      __result.arguments.put("showNewOrder", showNewOrder);
    } else {
      __result.arguments.put("showNewOrder", false);
    }
    return __result;
  }

  public String a() {
    return (String) arguments.get("addOrderScreen");
  }

  public boolean b() {
    return (Boolean) arguments.get("fromNotification");
  }

  public boolean c() {
    return (Boolean) arguments.get("moveToAll");
  }

  public boolean d() {
    return (Boolean) arguments.get("moveToHyperlocal");
  }

  public boolean e() {
    return (Boolean) arguments.get("moveToNew");
  }

  public boolean f() {
    return (Boolean) arguments.get("moveToOnHold");
  }

  public boolean g() {
    return (Boolean) arguments.get("moveToPickupScheduled");
  }

  public boolean h() {
    return (Boolean) arguments.get("moveToReadyToShip");
  }

  public boolean i() {
    return (Boolean) arguments.get("moveToReturns");
  }

  public String j() {
    return (String) arguments.get("orderId");
  }

  public boolean k() {
    return (Boolean) arguments.get("showNewOrder");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("addOrderScreen")) {
      putValue(__result, "addOrderScreen", arguments.get("addOrderScreen"));
    }
    if (arguments.containsKey("fromNotification")) {
      putValue(__result, "fromNotification", arguments.get("fromNotification"));
    }
    if (arguments.containsKey("moveToAll")) {
      putValue(__result, "moveToAll", arguments.get("moveToAll"));
    }
    if (arguments.containsKey("moveToHyperlocal")) {
      putValue(__result, "moveToHyperlocal", arguments.get("moveToHyperlocal"));
    }
    if (arguments.containsKey("moveToNew")) {
      putValue(__result, "moveToNew", arguments.get("moveToNew"));
    }
    if (arguments.containsKey("moveToOnHold")) {
      putValue(__result, "moveToOnHold", arguments.get("moveToOnHold"));
    }
    if (arguments.containsKey("moveToPickupScheduled")) {
      putValue(__result, "moveToPickupScheduled", arguments.get("moveToPickupScheduled"));
    }
    if (arguments.containsKey("moveToReadyToShip")) {
      putValue(__result, "moveToReadyToShip", arguments.get("moveToReadyToShip"));
    }
    if (arguments.containsKey("moveToReturns")) {
      putValue(__result, "moveToReturns", arguments.get("moveToReturns"));
    }
    if (arguments.containsKey("orderId")) {
      putValue(__result, "orderId", arguments.get("orderId"));
    }
    if (arguments.containsKey("showNewOrder")) {
      putValue(__result, "showNewOrder", arguments.get("showNewOrder"));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  private static void putValue(Bundle bundle, String key, Object value) {
    if (value == null) {
      bundle.putString(key, null);
    } else if (value instanceof Parcelable[]) {
      bundle.putParcelableArray(key, (Parcelable[]) value);
    } else if (value instanceof Parcelable) {
      bundle.putParcelable(key, (Parcelable) value);
    } else if (value instanceof String) {
      bundle.putString(key, (String) value);
    } else if (value instanceof Boolean) {
      bundle.putBoolean(key, (Boolean) value);
    } else if (value instanceof Integer) {
      bundle.putInt(key, (Integer) value);
    } else if (value instanceof Long) {
      bundle.putLong(key, (Long) value);
    } else if (value instanceof Serializable) {
      bundle.putSerializable(key, (Serializable) value);
    } else {
      throw new UnsupportedOperationException(value.getClass().getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  }

}
