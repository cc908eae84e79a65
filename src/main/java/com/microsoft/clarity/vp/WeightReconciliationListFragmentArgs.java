/*
 * Reads the two optional arguments of the weight reconciliation list screen from a Bundle into a
 * map, and can write them back. fromBundle is the only way to get an instance, and it fills both
 * keys with either the bundle's value or a default. The getters then read that map, and toBundle
 * copies it back under the same keys.
 */
package com.microsoft.clarity.vp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/** Navigation arguments of WeightReconciliationListFragment (Safe Args form, written by hand). */
public class WeightReconciliationListFragmentArgs implements NavArgs {
  /**
   * Keyed by the bundle key names; it holds one Boolean and one String.
   */
  private final HashMap arguments = new HashMap();

  private WeightReconciliationListFragmentArgs() {
  }

  @NonNull
  public static WeightReconciliationListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WeightReconciliationListFragmentArgs __result = new WeightReconciliationListFragmentArgs();
    // The class loader is set before any read so the bundle is unparcelled with the app's classes.
    bundle.setClassLoader(WeightReconciliationListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("OPEN_WEIGHT_WITH_NEW_DISCREPANCIES")) {
      // A present key wins even when its value is false.
      __result.arguments.put("OPEN_WEIGHT_WITH_NEW_DISCREPANCIES", bundle.getBoolean("OPEN_WEIGHT_WITH_NEW_DISCREPANCIES"));
    } else {
      // A missing flag defaults to false, so the getter can always unbox without a null check.
      __result.arguments.put("OPEN_WEIGHT_WITH_NEW_DISCREPANCIES", false);
    }
    if (bundle.containsKey("SEARCH_DISCREPANCIES")) {
      // If the key is present but mapped to null, null is stored and the getter returns null, not
      // the empty default.
      __result.arguments.put("SEARCH_DISCREPANCIES", bundle.getString("SEARCH_DISCREPANCIES"));
    } else {
      __result.arguments.put("SEARCH_DISCREPANCIES", "");
    }
    return __result;
  }

  public boolean getOPENWEIGHTWITHNEWDISCREPANCIES() {
    // Unboxes the stored Boolean; fromBundle always stores one.
    return (Boolean) arguments.get("OPEN_WEIGHT_WITH_NEW_DISCREPANCIES");
  }

  public String getSEARCHDISCREPANCIES() {
    return (String) arguments.get("SEARCH_DISCREPANCIES");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // After fromBundle both keys are always present, so the result holds both. Passing it to
    // fromBundle again gives the same values.
    if (arguments.containsKey("OPEN_WEIGHT_WITH_NEW_DISCREPANCIES")) {
      __result.putBoolean("OPEN_WEIGHT_WITH_NEW_DISCREPANCIES", (Boolean) arguments.get("OPEN_WEIGHT_WITH_NEW_DISCREPANCIES"));
    }
    if (arguments.containsKey("SEARCH_DISCREPANCIES")) {
      __result.putString("SEARCH_DISCREPANCIES", (String) arguments.get("SEARCH_DISCREPANCIES"));
    }
    return __result;
  }
}
