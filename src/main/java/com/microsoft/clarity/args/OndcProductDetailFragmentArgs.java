// Navigation Safe Args form (written by hand: no Safe Args plugin here).
package com.microsoft.clarity.args;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse;
import com.cylezo.cylezo.api.response.CustomerListData;
import com.cylezo.cylezo.api.response.IndividualAddress;
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse;
import com.cylezo.cylezo.revamp.apiModels.response.ProductWeightData;
import com.cylezo.cylezo.revamp.models.OndcProduct;
import com.cylezo.cylezo.revamp.models.PackagePricingModel;
import com.cylezo.cylezo.revamp.models.Product;
import com.cylezo.cylezo.room.courier.ChannelTable;
import java.io.Serializable;
import java.util.HashMap;

public class OndcProductDetailFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. fromBundle always puts "product" in it, so toBundle
   * always writes that key back, even when the value is null.
   */
  private final HashMap arguments = new HashMap();

  private OndcProductDetailFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static OndcProductDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OndcProductDetailFragmentArgs __result = new OndcProductDetailFragmentArgs();
    bundle.setClassLoader(OndcProductDetailFragmentArgs.class.getClassLoader());
    // A missing "product" key is stored as null rather than left out, so getProduct answers null
    // for it. A stored value of another type fails the cast with a ClassCastException.
    if (bundle.containsKey("product")) {
      OndcProduct product = (OndcProduct) bundle.get("product");
      __result.arguments.put("product", product);
    } else {
      __result.arguments.put("product", null);
    }
    return __result;
  }

  public OndcProduct getProduct() {
    return (OndcProduct) arguments.get("product");
  }

  /**
   * Rebuilds a Bundle from the map through putValue, so fromBundle followed by toBundle gives back
   * the same key.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("product")) {
      putValue(__result, "product", arguments.get("product"));
    }
    return __result;
  }

  /**
   * Picks the typed Bundle put for a value, and the order of the checks matters. Arrays are tested
   * before single Parcelables. String, Boolean, Integer and Long come before the Serializable
   * catch-all, because each of them is also Serializable and would otherwise be stored by
   * serialization. An object that is both Parcelable and Serializable goes in as Parcelable. Any
   * other type throws UnsupportedOperationException.
   */
  @SuppressWarnings("unchecked")
  private static void putValue(Bundle bundle, String key, Object value) {
    // A null value is still written, as a null string under the key, so the key stays present.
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
