/*
 * Reads the order id and status code of the hyperlocal order detail screen from a navigation
 * Bundle and writes them back. Only keys present in the bundle are kept, so a() returns null and
 * b() returns 0 when their keys were absent.
 */
package com.microsoft.clarity.do_;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;

/** Arguments of HyperLocalOrderDetailFragment (Safe Args form, written by hand). */
public class HyperLocalOrderDetailFragmentArgs implements NavArgs {
  private final HashMap<String, Object> arguments = new HashMap<>();

  private HyperLocalOrderDetailFragmentArgs() {
  }

  @NonNull
  public static HyperLocalOrderDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HyperLocalOrderDetailFragmentArgs __result = new HyperLocalOrderDetailFragmentArgs();
    bundle.setClassLoader(HyperLocalOrderDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("order_id")) {
      __result.arguments.put("order_id", bundle.getString("order_id"));
    }
    if (bundle.containsKey("status_code")) {
      // Stored boxed as an Integer; b() unboxes it.
      __result.arguments.put("status_code", bundle.getInt("status_code"));
    }
    return __result;
  }

  /** order_id */
  @SuppressWarnings("unchecked")
  public String a() {
    return (String) arguments.get("order_id");
  }

  /** status_code */
  @SuppressWarnings("unchecked")
  public int b() {
    Object value = arguments.get("status_code");
    return value == null ? 0 : (int) value;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    for (java.util.Map.Entry<String, Object> entry : arguments.entrySet()) {
      Object value = entry.getValue();
      // A null order_id goes out as a null Parcelable under the same key.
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
