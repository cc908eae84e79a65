/*
 * Carries one navigation argument, the page size, between a Bundle and its typed getter.
 * fromBundle reads "pageSize" and falls back to 15 when the key is absent. toBundle writes the
 * same value back, so a round trip keeps it.
 */
package com.microsoft.clarity.args;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/** Navigation arguments of PickupDelayedEscalationFragment (Safe Args form, written by hand). */
public class PickupDelayedEscalationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PickupDelayedEscalationFragmentArgs() {
  }

  @NonNull
  public static PickupDelayedEscalationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PickupDelayedEscalationFragmentArgs __result = new PickupDelayedEscalationFragmentArgs();
    bundle.setClassLoader(PickupDelayedEscalationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageSize")) {
      __result.arguments.put("pageSize", bundle.getInt("pageSize"));
    } else {
      __result.arguments.put("pageSize", 15);
    }
    return __result;
  }

  public int getPageSize() {
    return (Integer) arguments.get("pageSize");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pageSize")) {
      // This check always passes, because fromBundle stores the key in every case.
      __result.putInt("pageSize", (Integer) arguments.get("pageSize"));
    }
    return __result;
  }
}
