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

/**
 * Typed access to the orders screen's 12 optional arguments. fromBundle copies them into a map
 * with defaults, the one-letter getters read them back, and toBundle writes them out again. Two
 * are Strings that default to empty text, and ten are booleans that default to false.
 */
public class OrdersFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value. After fromBundle it holds all 12 keys, which the getters
   * rely on when they cast and unbox.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle and the map is never left partly filled.
   */
  private OrdersFragmentArgs() {
  }

  /**
   * Each key is read on its own: a present key is copied as is, and a missing key gets its
   * default. Example: an empty Bundle gives a() and j() as empty strings and false from every
   * boolean getter.
   */
  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static OrdersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrdersFragmentArgs __result = new OrdersFragmentArgs();
    // Sets the class loader before any lookup, so that values unparcelled from this Bundle resolve
    // with the app's classes.
    bundle.setClassLoader(OrdersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("addOrderStartedFromScreen")) {
      // The cast throws ClassCastException if the sender stored another type under this key. A key
      // that is present with null stores null, not the default.
      String addOrderStartedFromScreen = (String) bundle.get("addOrderStartedFromScreen");
      __result.arguments.put("addOrderStartedFromScreen", addOrderStartedFromScreen);
    } else {
      __result.arguments.put("addOrderStartedFromScreen", "");
    }
    if (bundle.containsKey("fromQuickShip")) {
      Boolean fromQuickShip = (Boolean) bundle.get("fromQuickShip");
      __result.arguments.put("fromQuickShip", fromQuickShip);
    } else {
      __result.arguments.put("fromQuickShip", false);
    }
    if (bundle.containsKey("moveToAllTab")) {
      Boolean moveToAllTab = (Boolean) bundle.get("moveToAllTab");
      __result.arguments.put("moveToAllTab", moveToAllTab);
    } else {
      __result.arguments.put("moveToAllTab", false);
    }
    // The key is matched exactly as spelled, including the capital Y; a sender using any other
    // casing gets the default false.
    if (bundle.containsKey("moveToHYperlocalTab")) {
      Boolean moveToHYperlocalTab = (Boolean) bundle.get("moveToHYperlocalTab");
      __result.arguments.put("moveToHYperlocalTab", moveToHYperlocalTab);
    } else {
      __result.arguments.put("moveToHYperlocalTab", false);
    }
    if (bundle.containsKey("moveToNewTab")) {
      Boolean moveToNewTab = (Boolean) bundle.get("moveToNewTab");
      __result.arguments.put("moveToNewTab", moveToNewTab);
    } else {
      __result.arguments.put("moveToNewTab", false);
    }
    if (bundle.containsKey("moveToOrderDialog")) {
      Boolean moveToOrderDialog = (Boolean) bundle.get("moveToOrderDialog");
      __result.arguments.put("moveToOrderDialog", moveToOrderDialog);
    } else {
      __result.arguments.put("moveToOrderDialog", false);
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
    if (bundle.containsKey("moveToReturnTab")) {
      Boolean moveToReturnTab = (Boolean) bundle.get("moveToReturnTab");
      __result.arguments.put("moveToReturnTab", moveToReturnTab);
    } else {
      __result.arguments.put("moveToReturnTab", false);
    }
    if (bundle.containsKey("newOrderId")) {
      String newOrderId = (String) bundle.get("newOrderId");
      __result.arguments.put("newOrderId", newOrderId);
    } else {
      __result.arguments.put("newOrderId", "");
    }
    if (bundle.containsKey("refresh")) {
      Boolean refresh = (Boolean) bundle.get("refresh");
      __result.arguments.put("refresh", refresh);
    } else {
      __result.arguments.put("refresh", false);
    }
    if (bundle.containsKey("showLowBalanceAndRechargeDialog")) {
      // Same presence check as the other keys, with the cast written inline.
      __result.arguments.put("showLowBalanceAndRechargeDialog", (Boolean) bundle.get("showLowBalanceAndRechargeDialog"));
    } else {
      __result.arguments.put("showLowBalanceAndRechargeDialog", false);
    }
    return __result;
  }

  /**
   * Getters a through l follow the alphabetical order of the keys: a is addOrderStartedFromScreen,
   * j is newOrderId and l is showLowBalanceAndRechargeDialog.
   */
  public String a() {
    return (String) arguments.get("addOrderStartedFromScreen");
  }

  /**
   * Unboxes the stored Boolean. If the key was present but held null, this and every other boolean
   * getter throws NullPointerException, so senders must put a real boolean.
   */
  public boolean b() {
    return (Boolean) arguments.get("fromQuickShip");
  }

  public boolean c() {
    return (Boolean) arguments.get("moveToAllTab");
  }

  public boolean d() {
    return (Boolean) arguments.get("moveToHYperlocalTab");
  }

  public boolean e() {
    return (Boolean) arguments.get("moveToNewTab");
  }

  public boolean f() {
    return (Boolean) arguments.get("moveToOrderDialog");
  }

  public boolean g() {
    return (Boolean) arguments.get("moveToPickupScheduled");
  }

  public boolean h() {
    return (Boolean) arguments.get("moveToReadyToShip");
  }

  public boolean i() {
    return (Boolean) arguments.get("moveToReturnTab");
  }

  public String j() {
    return (String) arguments.get("newOrderId");
  }

  public boolean k() {
    return (Boolean) arguments.get("refresh");
  }

  public boolean l() {
    return (Boolean) arguments.get("showLowBalanceAndRechargeDialog");
  }

  /**
   * Every key is present in an instance made by fromBundle, so all 12 are written, defaults
   * included. A round trip therefore turns a missing key into an explicit false or empty string;
   * for example, toBundle after fromBundle of an empty Bundle gives 12 entries.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // These containsKey checks never skip a key, because the map is always full.
    if (arguments.containsKey("addOrderStartedFromScreen")) {
      putValue(__result, "addOrderStartedFromScreen", arguments.get("addOrderStartedFromScreen"));
    }
    if (arguments.containsKey("fromQuickShip")) {
      putValue(__result, "fromQuickShip", arguments.get("fromQuickShip"));
    }
    if (arguments.containsKey("moveToAllTab")) {
      putValue(__result, "moveToAllTab", arguments.get("moveToAllTab"));
    }
    if (arguments.containsKey("moveToHYperlocalTab")) {
      putValue(__result, "moveToHYperlocalTab", arguments.get("moveToHYperlocalTab"));
    }
    if (arguments.containsKey("moveToNewTab")) {
      putValue(__result, "moveToNewTab", arguments.get("moveToNewTab"));
    }
    if (arguments.containsKey("moveToOrderDialog")) {
      putValue(__result, "moveToOrderDialog", arguments.get("moveToOrderDialog"));
    }
    if (arguments.containsKey("moveToPickupScheduled")) {
      putValue(__result, "moveToPickupScheduled", arguments.get("moveToPickupScheduled"));
    }
    if (arguments.containsKey("moveToReadyToShip")) {
      putValue(__result, "moveToReadyToShip", arguments.get("moveToReadyToShip"));
    }
    if (arguments.containsKey("moveToReturnTab")) {
      putValue(__result, "moveToReturnTab", arguments.get("moveToReturnTab"));
    }
    if (arguments.containsKey("newOrderId")) {
      putValue(__result, "newOrderId", arguments.get("newOrderId"));
    }
    if (arguments.containsKey("refresh")) {
      putValue(__result, "refresh", arguments.get("refresh"));
    }
    if (arguments.containsKey("showLowBalanceAndRechargeDialog")) {
      putValue(__result, "showLowBalanceAndRechargeDialog", arguments.get("showLowBalanceAndRechargeDialog"));
    }
    return __result;
  }

  /**
   * Same type dispatch as in the directions class. The values this class stores reach only the
   * null, String and Boolean branches.
   */
  @SuppressWarnings("unchecked")
  private static void putValue(Bundle bundle, String key, Object value) {
    // A null from a present-but-null key is written as a null String, even under a boolean key;
    // fromBundle then reads it back as null.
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
      // Not reached for this class's values, which are only Strings, Booleans or null.
      throw new UnsupportedOperationException(value.getClass().getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  }

}
