/*
 * Builds the action from the COD reconciliation detail screen to the order detail screen. It packs
 * nine arguments into a Bundle that the action returns unchanged.
 */
package com.microsoft.clarity.xn;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;

/** CODReconciliationDetailFragmentDirections: from a remittance's AWB row to that order's detail. */
public class CODReconciliationDetailFragmentDirections {
  private CODReconciliationDetailFragmentDirections() {
  }

  /**
   * Most keys are snake_case, such as order_id and date_title, while fromScreen is camelCase; each
   * must match the receiving argument name exactly. The strings are not checked for null, and
   * putString stores a null as given.
   */
  @NonNull
  public static NavDirections a(@NonNull String orderId, @NonNull String title, @NonNull String dateTitle, @NonNull String dateValue, @NonNull String fromScreen, boolean showEscalationBtnDelivery, @NonNull String pickupRefNo, @NonNull String pickupExceptionReason, @NonNull String tabName) {
    Bundle arguments = new Bundle();
    arguments.putString("order_id", orderId);
    arguments.putString("title", title);
    arguments.putString("date_title", dateTitle);
    arguments.putString("date_value", dateValue);
    arguments.putString("fromScreen", fromScreen);
    // The only argument here that is not a string.
    arguments.putBoolean("show_escalation_btn_delivery", showEscalationBtnDelivery);
    arguments.putString("pickup_ref_no", pickupRefNo);
    arguments.putString("pickup_exception_reason", pickupExceptionReason);
    arguments.putString("tab_name", tabName);
    return new ActionOnlyWithArgs(R.id.action_codDetailFragment_to_orderDetailFragment, arguments);
  }

  /**
   * getArguments returns the same Bundle the action was built with, not a copy.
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
