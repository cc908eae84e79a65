/*
 * Moves WeightDetailFragment's navigation arguments from a Bundle into a map and back out again.
 * fromBundle is the only way to make an instance, and it fills both keys, using "" and 0 when the
 * bundle lacks them, while a() and b() read them typed.
 */
package com.microsoft.clarity.vp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/** Navigation arguments of WeightDetailFragment (Safe Args form, written by hand). */
public class WeightDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WeightDetailFragmentArgs() {
  }

  @NonNull
  public static WeightDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WeightDetailFragmentArgs __result = new WeightDetailFragmentArgs();
    bundle.setClassLoader(WeightDetailFragmentArgs.class.getClassLoader());
    // Only an absent key falls back to "", and a key that is present with a null string keeps
    // null. For example, a bundle holding just disputeHistoryCount 3 gives a() "" and b() 3.
    if (bundle.containsKey("courierImageUrl")) {
      __result.arguments.put("courierImageUrl", bundle.getString("courierImageUrl"));
    } else {
      __result.arguments.put("courierImageUrl", "");
    }
    if (bundle.containsKey("disputeHistoryCount")) {
      __result.arguments.put("disputeHistoryCount", bundle.getInt("disputeHistoryCount"));
    } else {
      __result.arguments.put("disputeHistoryCount", 0);
    }
    return __result;
  }

  public String a() {
    return (String) arguments.get("courierImageUrl");
  }

  public int b() {
    return (Integer) arguments.get("disputeHistoryCount");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // After fromBundle both keys are always in the map, so both checks pass and both values are
    // written.
    if (arguments.containsKey("courierImageUrl")) {
      __result.putString("courierImageUrl", (String) arguments.get("courierImageUrl"));
    }
    if (arguments.containsKey("disputeHistoryCount")) {
      __result.putInt("disputeHistoryCount", (Integer) arguments.get("disputeHistoryCount"));
    }
    return __result;
  }
}
