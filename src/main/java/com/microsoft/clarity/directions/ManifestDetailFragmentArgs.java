// Safe Args arguments class (generated form, written by hand).
package com.microsoft.clarity.directions;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds one optional argument, "data", a PickupEscalationData that is read from and written to a
 * Bundle.
 */
public class ManifestDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ManifestDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ManifestDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ManifestDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ManifestDetailFragmentArgs __result = new ManifestDetailFragmentArgs();
    // Set before reading so the bundle can unparcel the app's own PickupEscalationData class.
    bundle.setClassLoader(ManifestDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      Object v = bundle.get("data");
      // A value of another type stops here with a ClassCastException.
      __result.arguments.put("data", (com.cylezo.cylezo.api.response.pickupEscalation.PickupEscalationData) v);
    } else {
      // An absent key is stored as null, so getData returns null and toBundle still writes a
      // "data" entry.
      __result.arguments.put("data", null);
    }
    return __result;
  }

  @Nullable
  public com.cylezo.cylezo.api.response.pickupEscalation.PickupEscalationData getData() {
    return (com.cylezo.cylezo.api.response.pickupEscalation.PickupEscalationData) arguments.get("data");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      Object v = arguments.get("data");
      // Arrays are checked first because an array is not itself Parcelable; null takes the
      // Parcelable path.
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("data", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("data", (Parcelable) v);
      } else {
        __result.putSerializable("data", (Serializable) v);
      }
    }
    return __result;
  }
}
