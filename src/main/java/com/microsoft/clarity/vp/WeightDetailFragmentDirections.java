/*
 * Builds the NavDirections for leaving WeightDetailFragment. a() packs awb, the dispute count and
 * the courier image URL into a Bundle for the dispute-history action, and b() carries an empty
 * Bundle to the weight screen. Both return an ActionOnlyWithArgs that pairs the action id with
 * that Bundle.
 */
package com.microsoft.clarity.vp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;

/** Navigation actions from WeightDetailFragment (Safe Args form, written by hand). */
public class WeightDetailFragmentDirections {
  private WeightDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections a(@NonNull String awb, int disputeHistoryCount, @NonNull String courierImageUrl) {
    Bundle arguments = new Bundle();
    // @NonNull is only an annotation, so a null passed from Java is rejected here with
    // IllegalArgumentException before any navigation, and the partly filled Bundle is dropped.
    if (awb == null) {
      throw new IllegalArgumentException("Argument \"awb\" is marked as non-null but was passed a null value.");
    }
    arguments.putString("awb", awb);
    arguments.putInt("disputeHistoryCount", disputeHistoryCount);
    if (courierImageUrl == null) {
      throw new IllegalArgumentException("Argument \"courierImageUrl\" is marked as non-null but was passed a null value.");
    }
    arguments.putString("courierImageUrl", courierImageUrl);
    return new ActionOnlyWithArgs(R.id.action_weightDetailFragment_to_weightDisputeHistoryFragment, arguments);
  }

  @NonNull
  public static NavDirections b() {
    // The weight screen receives no arguments, only an empty Bundle.
    Bundle arguments = new Bundle();
    return new ActionOnlyWithArgs(R.id.action_weightDetailFragment_to_weightFragment, arguments);
  }

  /**
   * Holds the action id and the Bundle exactly as given, and getArguments returns that same Bundle
   * instance rather than a copy.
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
