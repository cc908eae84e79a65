// Safe Args arguments class (generated form, written by hand).
package com.microsoft.clarity.sp;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the shipments screen's six navigation arguments in one map: fromBundle reads them with
 * defaults, the single-letter getters unbox them, and toBundle writes them back under the same
 * keys.
 */
public class ShipmentsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; five keys hold Boolean values and newOrderId holds a String, so each
   * getter casts to the type its key holds.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; fromBundle is its only caller, and it then fills every key.
   */
  private ShipmentsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ShipmentsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * A key absent from the bundle gets its default: false for the flags, "" for newOrderId.
   * Example: a bundle holding only moveToAllTab=true yields b() true, f() "" and false from a(),
   * c(), d() and g().
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ShipmentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShipmentsFragmentArgs __result = new ShipmentsFragmentArgs();
    // Set before any read so the bundle can unparcel app-defined types with this class's loader;
    // the values read here are booleans and one string.
    bundle.setClassLoader(ShipmentsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromDeepLink")) {
      __result.arguments.put("fromDeepLink", bundle.getBoolean("fromDeepLink"));
    } else {
      __result.arguments.put("fromDeepLink", false);
    }
    if (bundle.containsKey("moveToAllTab")) {
      __result.arguments.put("moveToAllTab", bundle.getBoolean("moveToAllTab"));
    } else {
      __result.arguments.put("moveToAllTab", false);
    }
    if (bundle.containsKey("moveToPickupScheduled")) {
      __result.arguments.put("moveToPickupScheduled", bundle.getBoolean("moveToPickupScheduled"));
    } else {
      __result.arguments.put("moveToPickupScheduled", false);
    }
    if (bundle.containsKey("moveToReadyToShip")) {
      __result.arguments.put("moveToReadyToShip", bundle.getBoolean("moveToReadyToShip"));
    } else {
      __result.arguments.put("moveToReadyToShip", false);
    }
    if (bundle.containsKey("newOrderId")) {
      __result.arguments.put("newOrderId", bundle.getString("newOrderId"));
    } else {
      __result.arguments.put("newOrderId", "");
    }
    if (bundle.containsKey("refresh")) {
      __result.arguments.put("refresh", bundle.getBoolean("refresh"));
    } else {
      __result.arguments.put("refresh", false);
    }
    return __result;
  }

  /**
   * Unboxes the stored Boolean; after fromBundle the key is always present, so the unboxing has a
   * value to read.
   */
  public boolean a() {
    return (Boolean) arguments.get("fromDeepLink");
  }

  public boolean b() {
    return (Boolean) arguments.get("moveToAllTab");
  }

  public boolean c() {
    return (Boolean) arguments.get("moveToPickupScheduled");
  }

  public boolean d() {
    return (Boolean) arguments.get("moveToReadyToShip");
  }

  @NonNull
  public String f() {
    return (String) arguments.get("newOrderId");
  }

  public boolean g() {
    return (Boolean) arguments.get("refresh");
  }

  /**
   * Writes only the keys the map holds; an instance from fromBundle holds all six, so the result
   * carries every argument, defaults included.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fromDeepLink")) {
      __result.putBoolean("fromDeepLink", (Boolean) arguments.get("fromDeepLink"));
    }
    if (arguments.containsKey("moveToAllTab")) {
      __result.putBoolean("moveToAllTab", (Boolean) arguments.get("moveToAllTab"));
    }
    if (arguments.containsKey("moveToPickupScheduled")) {
      __result.putBoolean("moveToPickupScheduled", (Boolean) arguments.get("moveToPickupScheduled"));
    }
    if (arguments.containsKey("moveToReadyToShip")) {
      __result.putBoolean("moveToReadyToShip", (Boolean) arguments.get("moveToReadyToShip"));
    }
    if (arguments.containsKey("newOrderId")) {
      __result.putString("newOrderId", (String) arguments.get("newOrderId"));
    }
    if (arguments.containsKey("refresh")) {
      __result.putBoolean("refresh", (Boolean) arguments.get("refresh"));
    }
    return __result;
  }
}
