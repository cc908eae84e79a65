// Navigation Safe Args form (written by hand: no Safe Args plugin here).
package com.microsoft.clarity.mp;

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
 * Reads the eight arguments of the address-details step from a Bundle and writes them back; a
 * missing key gets a default, "" for text, false for flags and null for the order detail.
 */
public class CreateOrderAddressDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; after fromBundle it holds all eight names, so each getter
   * finds its key.
   */
  private final HashMap arguments = new HashMap();

  private CreateOrderAddressDetailsFragmentArgs() {
  }

  /**
   * Only way to build an instance, since the constructor is private.
   */
  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static CreateOrderAddressDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateOrderAddressDetailsFragmentArgs __result = new CreateOrderAddressDetailsFragmentArgs();
    // Lets the bundle unparcel app classes such as OrderDetailResponse with this class's loader
    // before any get call reads them.
    bundle.setClassLoader(CreateOrderAddressDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("addOrderFromCustomerScreen")) {
      // The cast requires a String or null under this key; any other type throws
      // ClassCastException here rather than later in a getter.
      String addOrderFromCustomerScreen = (String) bundle.get("addOrderFromCustomerScreen");
      __result.arguments.put("addOrderFromCustomerScreen", addOrderFromCustomerScreen);
    } else {
      // Missing key: the empty string, so a() returns "" rather than null.
      __result.arguments.put("addOrderFromCustomerScreen", "");
    }
    if (bundle.containsKey("addOrderStartedFromScreen")) {
      String addOrderStartedFromScreen = (String) bundle.get("addOrderStartedFromScreen");
      __result.arguments.put("addOrderStartedFromScreen", addOrderStartedFromScreen);
    } else {
      __result.arguments.put("addOrderStartedFromScreen", "");
    }
    if (bundle.containsKey("cloneOrder")) {
      // Read as a boxed Boolean, so a key stored as another type fails this cast.
      Boolean cloneOrder = (Boolean) bundle.get("cloneOrder");
      __result.arguments.put("cloneOrder", cloneOrder);
    } else {
      __result.arguments.put("cloneOrder", false);
    }
    if (bundle.containsKey("createReturn")) {
      Boolean createReturn = (Boolean) bundle.get("createReturn");
      __result.arguments.put("createReturn", createReturn);
    } else {
      __result.arguments.put("createReturn", false);
    }
    if (bundle.containsKey("customerId")) {
      String customerId = (String) bundle.get("customerId");
      __result.arguments.put("customerId", customerId);
    } else {
      __result.arguments.put("customerId", "");
    }
    if (bundle.containsKey("customerName")) {
      String customerName = (String) bundle.get("customerName");
      __result.arguments.put("customerName", customerName);
    } else {
      __result.arguments.put("customerName", "");
    }
    if (bundle.containsKey("orderDetailResponse")) {
      OrderDetailResponse orderDetailResponse = (OrderDetailResponse) bundle.get("orderDetailResponse");
      __result.arguments.put("orderDetailResponse", orderDetailResponse);
    } else {
      // No default object exists for the order detail, so g() returns null when the caller sent
      // none.
      __result.arguments.put("orderDetailResponse", null);
    }
    if (bundle.containsKey("source")) {
      String source = (String) bundle.get("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", "");
    }
    return __result;
  }

  public String a() {
    return (String) arguments.get("addOrderFromCustomerScreen");
  }

  public String b() {
    return (String) arguments.get("addOrderStartedFromScreen");
  }

  /**
   * Unboxes the stored flag; with the key absent from the bundle it is false.
   */
  public boolean c() {
    return (Boolean) arguments.get("cloneOrder");
  }

  public boolean d() {
    return (Boolean) arguments.get("createReturn");
  }

  /**
   * The text getters return what the bundle held; null only if the bundle had the key with a null
   * value.
   */
  public String e() {
    return (String) arguments.get("customerId");
  }

  public String f() {
    return (String) arguments.get("customerName");
  }

  public OrderDetailResponse g() {
    return (OrderDetailResponse) arguments.get("orderDetailResponse");
  }

  public String h() {
    return (String) arguments.get("source");
  }

  /**
   * Writes each stored key back through putValue; because fromBundle stores all eight, the result
   * has all eight keys, with null values kept as null entries.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("addOrderFromCustomerScreen")) {
      putValue(__result, "addOrderFromCustomerScreen", arguments.get("addOrderFromCustomerScreen"));
    }
    if (arguments.containsKey("addOrderStartedFromScreen")) {
      putValue(__result, "addOrderStartedFromScreen", arguments.get("addOrderStartedFromScreen"));
    }
    if (arguments.containsKey("cloneOrder")) {
      putValue(__result, "cloneOrder", arguments.get("cloneOrder"));
    }
    if (arguments.containsKey("createReturn")) {
      putValue(__result, "createReturn", arguments.get("createReturn"));
    }
    if (arguments.containsKey("customerId")) {
      putValue(__result, "customerId", arguments.get("customerId"));
    }
    if (arguments.containsKey("customerName")) {
      putValue(__result, "customerName", arguments.get("customerName"));
    }
    if (arguments.containsKey("orderDetailResponse")) {
      putValue(__result, "orderDetailResponse", arguments.get("orderDetailResponse"));
    }
    if (arguments.containsKey("source")) {
      putValue(__result, "source", arguments.get("source"));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  private static void putValue(Bundle bundle, String key, Object value) {
    // A null is stored with putString so the key still exists; fromBundle's String casts accept
    // it, and its object cast reads it as null.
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
      // Reached only for a non-null value that is none of the listed types and not Serializable.
      throw new UnsupportedOperationException(value.getClass().getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  }

}
