/*
 * Reads up to seven optional address-form values out of a navigation Bundle into a map and writes
 * them back. fromBundle copies only the keys present in the bundle. Each accessor casts its entry
 * back, and the boolean and float accessors fall back to false or 0 when the key was absent.
 * toBundle picks a Bundle method by the runtime type of each stored value.
 */
package com.microsoft.clarity.do_;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;

/** Arguments of HyperLocalAddressFormFragment (Safe Args form, written by hand). */
public class HyperLocalAddressFormFragmentArgs implements NavArgs {
  private final HashMap<String, Object> arguments = new HashMap<>();

  private HyperLocalAddressFormFragmentArgs() {
  }

  @NonNull
  public static HyperLocalAddressFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HyperLocalAddressFormFragmentArgs __result = new HyperLocalAddressFormFragmentArgs();
    // Set before reading, so parcelled ShippingAddress and DeliveryAddressItemResponse objects can
    // be rebuilt with the app's class loader.
    bundle.setClassLoader(HyperLocalAddressFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pickupAddress")) {
      // Stored as raw objects; the typed cast happens later in g() and b().
      __result.arguments.put("pickupAddress", bundle.get("pickupAddress"));
    }
    if (bundle.containsKey("deliveryAddress")) {
      __result.arguments.put("deliveryAddress", bundle.get("deliveryAddress"));
    }
    if (bundle.containsKey("isEdit")) {
      __result.arguments.put("isEdit", bundle.getBoolean("isEdit"));
    }
    if (bundle.containsKey("isDeliveryAddress")) {
      __result.arguments.put("isDeliveryAddress", bundle.getBoolean("isDeliveryAddress"));
    }
    if (bundle.containsKey("addressDataBundle")) {
      __result.arguments.put("addressDataBundle", bundle.getBundle("addressDataBundle"));
    }
    if (bundle.containsKey("latitude")) {
      __result.arguments.put("latitude", bundle.getFloat("latitude"));
    }
    if (bundle.containsKey("longitude")) {
      __result.arguments.put("longitude", bundle.getFloat("longitude"));
    }
    return __result;
  }

  /** pickupAddress */
  @SuppressWarnings("unchecked")
  public com.cylezo.cylezo.api.response.ShippingAddress g() {
    // Null when the key was absent; a value of another type throws ClassCastException here.
    return (com.cylezo.cylezo.api.response.ShippingAddress) arguments.get("pickupAddress");
  }

  /** deliveryAddress */
  @SuppressWarnings("unchecked")
  public com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse b() {
    return (com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse) arguments.get("deliveryAddress");
  }

  /** isEdit */
  @SuppressWarnings("unchecked")
  public boolean d() {
    Object value = arguments.get("isEdit");
    // An absent key gives false; a stored Boolean is unboxed.
    return value == null ? false : (boolean) value;
  }

  /** isDeliveryAddress */
  @SuppressWarnings("unchecked")
  public boolean c() {
    Object value = arguments.get("isDeliveryAddress");
    return value == null ? false : (boolean) value;
  }

  /** addressDataBundle */
  @SuppressWarnings("unchecked")
  public Bundle a() {
    return (Bundle) arguments.get("addressDataBundle");
  }

  /** latitude */
  @SuppressWarnings("unchecked")
  public float e() {
    Object value = arguments.get("latitude");
    // An absent key gives 0f; a stored Float is unboxed.
    return value == null ? 0f : (float) value;
  }

  /** longitude */
  @SuppressWarnings("unchecked")
  public float f() {
    Object value = arguments.get("longitude");
    return value == null ? 0f : (float) value;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only entries that fromBundle read in are written, so a missing key stays missing.
    for (java.util.Map.Entry<String, Object> entry : arguments.entrySet()) {
      Object value = entry.getValue();
      // A nested Bundle is Parcelable, so addressDataBundle takes this branch, and null values do
      // too.
      if (value == null || value instanceof Parcelable) {
        __result.putParcelable(entry.getKey(), (Parcelable) value);
      } else if (value instanceof Parcelable[]) {
        __result.putParcelableArray(entry.getKey(), (Parcelable[]) value);
      } else if (value instanceof String) {
        __result.putString(entry.getKey(), (String) value);
      } else if (value instanceof Serializable) {
        __result.putSerializable(entry.getKey(), (Serializable) value);
      }
    }
    return __result;
  }
}
