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
 * Navigation arguments for the order success screen: a channel name and an international-order
 * flag, held in a map and read back through a and b.
 */
public class QuickShipOrderSuccessFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are String or Boolean; every instance built by
   * fromBundle holds both keys.
   */
  private final HashMap arguments = new HashMap();

  private QuickShipOrderSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QuickShipOrderSuccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QuickShipOrderSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QuickShipOrderSuccessFragmentArgs __result = new QuickShipOrderSuccessFragmentArgs();
    // Sets this class's loader on the bundle before any read, so values unparcelled from it
    // resolve against the app's classes.
    bundle.setClassLoader(QuickShipOrderSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("channelName")) {
      __result.arguments.put("channelName", bundle.getString("channelName"));
    } else {
      // A missing channel name defaults to the empty string, so a returns null only when the
      // bundle itself held a null string.
      __result.arguments.put("channelName", "");
    }
    if (bundle.containsKey("isInternationalOrder")) {
      __result.arguments.put("isInternationalOrder", bundle.getBoolean("isInternationalOrder"));
    } else {
      __result.arguments.put("isInternationalOrder", false);
    }
    return __result;
  }

  @NonNull
  public String a() {
    return (String) arguments.get("channelName");
  }

  public boolean b() {
    // Unboxes the Boolean that fromBundle always stores, false when the key was absent.
    return (Boolean) arguments.get("isInternationalOrder");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are present after fromBundle, so toBundle writes them back and the result
    // round-trips through fromBundle.
    if (arguments.containsKey("channelName")) {
      __result.putString("channelName", (String) arguments.get("channelName"));
    }
    if (arguments.containsKey("isInternationalOrder")) {
      __result.putBoolean("isInternationalOrder", (Boolean) arguments.get("isInternationalOrder"));
    }
    return __result;
  }
}
