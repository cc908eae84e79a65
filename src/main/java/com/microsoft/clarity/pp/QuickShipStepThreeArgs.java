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
 * Arguments for the third quick-ship step: billing-same, international and draft flags, an order
 * reference string, and optional customer data, order details and country. fromBundle gives every
 * key a value, falling back to false, the empty string or null.
 */
public class QuickShipStepThreeArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the getters a through g cast entries back to their
   * declared types, so a value of the wrong type fails at that cast.
   */
  private final HashMap arguments = new HashMap();

  private QuickShipStepThreeArgs() {
  }

  @SuppressWarnings("unchecked")
  private QuickShipStepThreeArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QuickShipStepThreeArgs fromBundle(@NonNull Bundle bundle) {
    QuickShipStepThreeArgs __result = new QuickShipStepThreeArgs();
    // Set before the first bundle read so the three object arguments, customer data, order details
    // and country, are unparcelled with the app's class loader.
    bundle.setClassLoader(QuickShipStepThreeArgs.class.getClassLoader());
    if (bundle.containsKey("isBillingSame")) {
      __result.arguments.put("isBillingSame", bundle.getBoolean("isBillingSame"));
    } else {
      __result.arguments.put("isBillingSame", false);
    }
    if (bundle.containsKey("customerData")) {
      Object v = bundle.get("customerData");
      __result.arguments.put("customerData", (com.cylezo.cylezo.api.response.CustomerListData) v);
    } else {
      __result.arguments.put("customerData", null);
    }
    if (bundle.containsKey("isInternationalOrder")) {
      __result.arguments.put("isInternationalOrder", bundle.getBoolean("isInternationalOrder"));
    } else {
      __result.arguments.put("isInternationalOrder", false);
    }
    if (bundle.containsKey("orderReference")) {
      __result.arguments.put("orderReference", bundle.getString("orderReference"));
    } else {
      // An absent reference becomes the empty string, honouring the NonNull mark on d; only a key
      // explicitly mapped to null yields null.
      __result.arguments.put("orderReference", "");
    }
    if (bundle.containsKey("orderDetails")) {
      Object v = bundle.get("orderDetails");
      __result.arguments.put("orderDetails", (com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse) v);
    } else {
      __result.arguments.put("orderDetails", null);
    }
    if (bundle.containsKey("selectedCountry")) {
      Object v = bundle.get("selectedCountry");
      // Cast to Country immediately, so a stray value under this key fails here; when the key is
      // absent, null is stored and f returns null.
      __result.arguments.put("selectedCountry", (com.cylezo.cylezo.domain.Country) v);
    } else {
      __result.arguments.put("selectedCountry", null);
    }
    if (bundle.containsKey("isDraft")) {
      __result.arguments.put("isDraft", bundle.getBoolean("isDraft"));
    } else {
      // isDraft defaults to false when the bundle lacks it, like the other two flags.
      __result.arguments.put("isDraft", false);
    }
    return __result;
  }

  public boolean a() {
    return (Boolean) arguments.get("isBillingSame");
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
    return (String) arguments.get("orderReference");
  }

  @Nullable
  public com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse e() {
    return (com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse) arguments.get("orderDetails");
  }

  @Nullable
  public com.cylezo.cylezo.domain.Country f() {
    return (com.cylezo.cylezo.domain.Country) arguments.get("selectedCountry");
  }

  public boolean g() {
    // Unboxes the stored flag; every instance built by fromBundle has one, so this never meets a
    // null.
    return (Boolean) arguments.get("isDraft");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key fromBundle set is written back with the matching Bundle method, so toBundle
    // followed by fromBundle reproduces the same seven values.
    if (arguments.containsKey("isBillingSame")) {
      __result.putBoolean("isBillingSame", (Boolean) arguments.get("isBillingSame"));
    }
    if (arguments.containsKey("customerData")) {
      Object v = arguments.get("customerData");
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
    if (arguments.containsKey("orderReference")) {
      __result.putString("orderReference", (String) arguments.get("orderReference"));
    }
    if (arguments.containsKey("orderDetails")) {
      Object v = arguments.get("orderDetails");
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("orderDetails", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("orderDetails", (Parcelable) v);
      } else {
        __result.putSerializable("orderDetails", (Serializable) v);
      }
    }
    if (arguments.containsKey("selectedCountry")) {
      Object v = arguments.get("selectedCountry");
      // A Country that is neither Parcelable nor Parcelable[] is stored as Serializable; a null
      // country takes the putParcelable branch, since the null check comes first.
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("selectedCountry", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("selectedCountry", (Parcelable) v);
      } else {
        __result.putSerializable("selectedCountry", (Serializable) v);
      }
    }
    if (arguments.containsKey("isDraft")) {
      // The final flag; for an instance from fromBundle the returned bundle then carries all seven
      // keys.
      __result.putBoolean("isDraft", (Boolean) arguments.get("isDraft"));
    }
    return __result;
  }
}
