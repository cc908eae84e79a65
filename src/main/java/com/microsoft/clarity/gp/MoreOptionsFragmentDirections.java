// Navigation Safe Args form (written by hand: no Safe Args plugin here).
package com.microsoft.clarity.gp;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;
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
 * Static factories for the two navigation actions out of this screen; each returns a NavDirections
 * that supplies an action id and an argument Bundle to the NavController.
 */
public class MoreOptionsFragmentDirections {
  private MoreOptionsFragmentDirections() {
  }

  @NonNull
  public static ActionMoreOptionsToCustomerList a() {
    return new ActionMoreOptionsToCustomerList();
  }

  public static class ActionMoreOptionsToCustomerList implements NavDirections {
    /**
     * Nothing puts into this map, so getArguments returns an empty Bundle for this action.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMoreOptionsToCustomerList() {
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies every stored argument through putValue; with the map empty, the loop body never
      // runs.
      for (Object key : arguments.keySet()) {
        putValue(__result, (String) key, arguments.get(key));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id in the navigation graph; the NavController resolves it from the current
      // destination when navigating.
      return R.id.action_moreOptions_to_customerList;
    }

  }

  @NonNull
  public static ActionMoreOptionsToManifests b() {
    return new ActionMoreOptionsToManifests();
  }

  public static class ActionMoreOptionsToManifests implements NavDirections {
    /**
     * Like the customer-list action, this one carries no arguments, so its Bundle is empty.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMoreOptionsToManifests() {
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      for (Object key : arguments.keySet()) {
        putValue(__result, (String) key, arguments.get(key));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This action's id is moveToManifestListing rather than an action_moreOptions_to_ name, so
      // the graph entry must keep that id.
      return R.id.moveToManifestListing;
    }

  }


  /**
   * Shared by both actions: picks the Bundle putter from the value's runtime type, tested in
   * order, so a Parcelable that is also Serializable is stored as Parcelable; null becomes a null
   * string.
   */
  @SuppressWarnings("unchecked")
  private static void putValue(Bundle bundle, String key, Object value) {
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
      // Thrown for a value that matches none of the branches above.
      throw new UnsupportedOperationException(value.getClass().getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  }

}
