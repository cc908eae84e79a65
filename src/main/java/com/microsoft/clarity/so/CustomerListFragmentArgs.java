// Navigation Safe Args form (written by hand: no Safe Args plugin here).
package com.microsoft.clarity.so;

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
 * Holds the single optional "search" argument in a raw map; fromBundle puts the key on both paths,
 * so toBundle writes it back even when its value is null.
 */
public class CustomerListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CustomerListFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static CustomerListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CustomerListFragmentArgs __result = new CustomerListFragmentArgs();
    // Sets the bundle's class loader before any read, so values of app classes can be
    // unmarshalled.
    bundle.setClassLoader(CustomerListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("search")) {
      String search = (String) bundle.get("search");
      __result.arguments.put("search", search);
    } else {
      // A missing key is recorded as null, so a() returns null and toBundle still emits the key.
      __result.arguments.put("search", null);
    }
    return __result;
  }

  public String a() {
    // Returns null when the bundle lacked "search" or held null under it.
    return (String) arguments.get("search");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // After fromBundle this check always passes, so "search" appears in every bundle produced
    // here.
    if (arguments.containsKey("search")) {
      putValue(__result, "search", arguments.get("search"));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  private static void putValue(Bundle bundle, String key, Object value) {
    // Null is written through putString, so a later read of the key yields null whatever type was
    // meant.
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
