/*
 * Moves the arguments of HyperLocalSelectCourierFragment between a navigation Bundle and typed
 * getters. fromBundle copies each recognised key into a private map. It reads courierRates as a
 * typed array and gives orderId an empty-string default. The getters cast map values back to their
 * types, and toBundle writes the map out again, choosing the put method by each value's runtime
 * type. Instances come only from fromBundle, since the constructor is private.
 */
package com.microsoft.clarity.rp;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;

/** Arguments of HyperLocalSelectCourierFragment (Safe Args form, written by hand). */
public class HyperLocalSelectCourierFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. It holds only the keys found in the source bundle, plus orderId, which
   * is always present.
   */
  private final HashMap<String, Object> arguments = new HashMap<>();

  private HyperLocalSelectCourierFragmentArgs() {
  }

  @NonNull
  public static HyperLocalSelectCourierFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HyperLocalSelectCourierFragmentArgs __result = new HyperLocalSelectCourierFragmentArgs();
    // Lets Parcelable values such as the address and pricing models be unparcelled with the app's
    // class loader when the bundle came from a parcel.
    bundle.setClassLoader(HyperLocalSelectCourierFragmentArgs.class.getClassLoader());
    // Keys absent from the bundle stay out of the map entirely. Their getters then return null,
    // except e and b, which fall back to 0 and false.
    if (bundle.containsKey("pickupAddress")) {
      __result.arguments.put("pickupAddress", bundle.get("pickupAddress"));
    }
    if (bundle.containsKey("deliveryAddress")) {
      __result.arguments.put("deliveryAddress", bundle.get("deliveryAddress"));
    }
    if (bundle.containsKey("pricingModel")) {
      __result.arguments.put("pricingModel", bundle.get("pricingModel"));
    }
    if (bundle.containsKey("paymentMethod")) {
      __result.arguments.put("paymentMethod", bundle.getInt("paymentMethod"));
    }
    if (bundle.containsKey("courierRates")) {
      // getParcelableArray yields a Parcelable[], which cannot be cast to the element type
      // directly. The elements are therefore copied into a new CourierWithIdAndRates[], and
      // System.arraycopy throws ArrayStoreException if any element is of another type.
      Parcelable[] __array = bundle.getParcelableArray("courierRates");
      com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates[] __value = null;
      if (__array != null) {
        __value = new com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates[__array.length];
        System.arraycopy(__array, 0, __value, 0, __array.length);
      }
      // A present key whose array is null is stored as null, so c returns null in that case too.
      __result.arguments.put("courierRates", __value);
    }
    if (bundle.containsKey("packageData")) {
      __result.arguments.put("packageData", bundle.get("packageData"));
    }
    if (bundle.containsKey("collectShippingFee")) {
      __result.arguments.put("collectShippingFee", bundle.getBoolean("collectShippingFee"));
    }
    if (bundle.containsKey("orderId")) {
      __result.arguments.put("orderId", bundle.getString("orderId"));
    }
    else {
      // The only key with a default, so f returns "" rather than null when the bundle has no
      // orderId.
      __result.arguments.put("orderId", "");
    }
    if (bundle.containsKey("channelOrderId")) {
      __result.arguments.put("channelOrderId", bundle.getString("channelOrderId"));
    }
    if (bundle.containsKey("shipmentId")) {
      __result.arguments.put("shipmentId", bundle.getString("shipmentId"));
    }
    if (bundle.containsKey("declaredValue")) {
      __result.arguments.put("declaredValue", bundle.getString("declaredValue"));
    }
    return __result;
  }

  /** pickupAddress */
  @SuppressWarnings("unchecked")
  public com.cylezo.cylezo.api.response.ActivePickupAddressResponse h() {
    // fromBundle stored the untyped bundle.get result, so the cast happens here. It throws
    // ClassCastException if the bundle held another type under pickupAddress.
    return (com.cylezo.cylezo.api.response.ActivePickupAddressResponse) arguments.get("pickupAddress");
  }

  /** deliveryAddress */
  @SuppressWarnings("unchecked")
  public com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse d() {
    return (com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse) arguments.get("deliveryAddress");
  }

  /** pricingModel */
  @SuppressWarnings("unchecked")
  public com.cylezo.cylezo.revamp.models.PackagePricingModel i() {
    return (com.cylezo.cylezo.revamp.models.PackagePricingModel) arguments.get("pricingModel");
  }

  /** paymentMethod */
  @SuppressWarnings("unchecked")
  public int e() {
    Object value = arguments.get("paymentMethod");
    // An absent key gives 0. A present key holds the Integer from getInt, which is unboxed here.
    return value == null ? 0 : (int) value;
  }

  /** courierRates */
  @SuppressWarnings("unchecked")
  public com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates[] c() {
    return (com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates[]) arguments.get("courierRates");
  }

  /** packageData */
  @SuppressWarnings("unchecked")
  public com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData j() {
    return (com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData) arguments.get("packageData");
  }

  /** collectShippingFee */
  @SuppressWarnings("unchecked")
  public boolean b() {
    Object value = arguments.get("collectShippingFee");
    // Same pattern as e: an absent key gives false, otherwise the stored Boolean is unboxed.
    return value == null ? false : (boolean) value;
  }

  /** orderId */
  @SuppressWarnings("unchecked")
  public String f() {
    return (String) arguments.get("orderId");
  }

  /** channelOrderId */
  @SuppressWarnings("unchecked")
  public String a() {
    return (String) arguments.get("channelOrderId");
  }

  /** shipmentId */
  @SuppressWarnings("unchecked")
  public String k() {
    return (String) arguments.get("shipmentId");
  }

  /** declaredValue */
  @SuppressWarnings("unchecked")
  public String l() {
    return (String) arguments.get("declaredValue");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each stored entry is written under its own key. HashMap order is unspecified, but the keys
    // are distinct, so order has no effect on the result.
    for (java.util.Map.Entry<String, Object> entry : arguments.entrySet()) {
      Object value = entry.getValue();
      // A null of any key goes through putParcelable, which keeps the key with a null value.
      // Checking null first also avoids the instanceof tests below failing on it.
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
