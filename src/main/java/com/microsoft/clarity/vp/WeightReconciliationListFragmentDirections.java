/*
 * Builds the navigation action from the weight reconciliation list to the weight detail screen. It
 * packs the dispute history count and the courier image URL into a Bundle that travels with the
 * action id.
 */
package com.microsoft.clarity.vp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;

/** Navigation actions from WeightReconciliationListFragment (Safe Args form, written by hand). */
public class WeightReconciliationListFragmentDirections {
  private WeightReconciliationListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWeightFragmentToWeightDetailFragment(int disputeHistoryCount, @NonNull String courierImageUrl) {
    Bundle arguments = new Bundle();
    arguments.putInt("disputeHistoryCount", disputeHistoryCount);
    if (courierImageUrl == null) {
      throw new IllegalArgumentException("Argument \"courierImageUrl\" is marked as non-null but was passed a null value.");
    }
    arguments.putString("courierImageUrl", courierImageUrl);
    return new ActionOnlyWithArgs(R.id.action_weightFragment_to_weightDetailFragment, arguments);
  }

  /**
   * Returns the very Bundle it was given, not a copy, so later changes to that bundle show up in
   * getArguments.
   */
  private static final class ActionOnlyWithArgs implements NavDirections {
    private final int actionId;
    private final Bundle arguments;

    ActionOnlyWithArgs(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
