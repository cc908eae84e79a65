// Safe Args arguments class (generated form, written by hand).
package com.microsoft.clarity.pp;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments for the first quick-ship step: an edit flag, optional customer data, an international
 * flag, a delivery pincode and optional order details. fromBundle fills all five keys, so each
 * getter reads a present entry.
 */
public class QuickShipStepOneArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private QuickShipStepOneArgs() {
  }

  @SuppressWarnings("unchecked")
  private QuickShipStepOneArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QuickShipStepOneArgs fromBundle(@NonNull Bundle bundle) {
    QuickShipStepOneArgs __result = new QuickShipStepOneArgs();
    // Must run before bundle.get for the two object arguments, otherwise their Parcelable classes
    // could not be resolved when the bundle is unparcelled.
    bundle.setClassLoader(QuickShipStepOneArgs.class.getClassLoader());
    if (bundle.containsKey("canEditPage")) {
      __result.arguments.put("canEditPage", bundle.getBoolean("canEditPage"));
    } else {
      __result.arguments.put("canEditPage", false);
    }
    if (bundle.containsKey("customerData")) {
      Object v = bundle.get("customerData");
      // The raw value is cast to CustomerListData, so a bundle holding another type under this key
      // throws ClassCastException here rather than later.
      __result.arguments.put("customerData", (com.cylezo.cylezo.api.response.CustomerListData) v);
    } else {
      // An absent customer record is stored as an explicit null, which b returns and toBundle
      // writes back as a null parcelable.
      __result.arguments.put("customerData", null);
    }
    if (bundle.containsKey("isInternationalOrder")) {
      __result.arguments.put("isInternationalOrder", bundle.getBoolean("isInternationalOrder"));
    } else {
      __result.arguments.put("isInternationalOrder", false);
    }
    if (bundle.containsKey("deliveryPincode")) {
      __result.arguments.put("deliveryPincode", bundle.getString("deliveryPincode"));
    } else {
      // Defaults to the empty string when the key is absent, matching the NonNull mark on d; a key
      // present with a null string still yields null.
      __result.arguments.put("deliveryPincode", "");
    }
    if (bundle.containsKey("orderDetails")) {
      Object v = bundle.get("orderDetails");
      __result.arguments.put("orderDetails", (com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse) v);
    } else {
      __result.arguments.put("orderDetails", null);
    }
    return __result;
  }

  public boolean a() {
    // Unboxes the Boolean that fromBundle always stores, false when the key was absent.
    return (Boolean) arguments.get("canEditPage");
  }

  @Nullable
  public com.cylezo.cylezo.api.response.CustomerListData b() {
    return (com.cylezo.cylezo.api.response.CustomerListData) arguments.get("customerData");
  }

  public boolean c() {
    return (Boolean) arguments.get("isInternationalOrder");
  }

  @NonNull
  public String d() {
    return (String) arguments.get("deliveryPincode");
  }

  @Nullable
  public com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse e() {
    return (com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse) arguments.get("orderDetails");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("canEditPage")) {
      __result.putBoolean("canEditPage", (Boolean) arguments.get("canEditPage"));
    }
    if (arguments.containsKey("customerData")) {
      Object v = arguments.get("customerData");
      // Chooses the Bundle writer by runtime type: arrays as parcelable arrays, null or a single
      // Parcelable via putParcelable, anything else as Serializable; a null therefore travels as a
      // parcelable entry.
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("customerData", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("customerData", (Parcelable) v);
      } else {
        __result.putSerializable("customerData", (Serializable) v);
      }
    }
    if (arguments.containsKey("isInternationalOrder")) {
      __result.putBoolean("isInternationalOrder", (Boolean) arguments.get("isInternationalOrder"));
    }
    if (arguments.containsKey("deliveryPincode")) {
      __result.putString("deliveryPincode", (String) arguments.get("deliveryPincode"));
    }
    if (arguments.containsKey("orderDetails")) {
      // Same dispatch as for customerData; an order detail of neither kind would throw
      // ClassCastException at the Serializable cast.
      Object v = arguments.get("orderDetails");
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("orderDetails", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("orderDetails", (Parcelable) v);
      } else {
        __result.putSerializable("orderDetails", (Serializable) v);
      }
    }
    return __result;
  }
}
