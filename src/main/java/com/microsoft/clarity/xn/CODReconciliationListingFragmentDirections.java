/*
 * Builds the action from the COD reconciliation listing to its detail screen. It checks each of
 * the twelve strings for null in parameter order, stores each one under its own name, and wraps
 * the bundle with the action id. These twelve keys are exactly the twelve that
 * CODReconciliationDetailFragmentArgs.fromBundle requires.
 */
package com.microsoft.clarity.xn;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;

/** Navigation actions from CODReconciliationListingFragment (Safe Args form, written by hand). */
public class CODReconciliationListingFragmentDirections {
  private CODReconciliationListingFragmentDirections() {
  }

  /**
   * The parameter order differs from the alphabetical order of
   * CODReconciliationDetailFragmentArgs' getters; createdAt comes first here but is c() there. If
   * createdAt is null, nothing is stored and the exception names createdAt. If only remarks is
   * null, eleven values are stored and then dropped when it throws.
   */
  @NonNull
  public static NavDirections a(@NonNull String createdAt, @NonNull String crfId, @NonNull String utr, @NonNull String rechargeValue, @NonNull String reversalValue, @NonNull String remittedValue, @NonNull String deductionValue, @NonNull String codPayble, @NonNull String accountType, @NonNull String maintainedBalanceLimit, @NonNull String status, @NonNull String remarks) {
    Bundle arguments = new Bundle();
    // @NonNull is only a compile-time hint, so a Java caller can still pass null. This check fails
    // at once, so a null value never reaches the detail screen's arguments.
    if (createdAt == null) {
      throw new IllegalArgumentException("Argument \"createdAt\" is marked as non-null but was passed a null value.");
    }
    arguments.putString("createdAt", createdAt);
    if (crfId == null) {
      throw new IllegalArgumentException("Argument \"crfId\" is marked as non-null but was passed a null value.");
    }
    arguments.putString("crfId", crfId);
    if (utr == null) {
      throw new IllegalArgumentException("Argument \"utr\" is marked as non-null but was passed a null value.");
    }
    arguments.putString("utr", utr);
    if (rechargeValue == null) {
      throw new IllegalArgumentException("Argument \"rechargeValue\" is marked as non-null but was passed a null value.");
    }
    arguments.putString("rechargeValue", rechargeValue);
    if (reversalValue == null) {
      throw new IllegalArgumentException("Argument \"reversalValue\" is marked as non-null but was passed a null value.");
    }
    arguments.putString("reversalValue", reversalValue);
    if (remittedValue == null) {
      throw new IllegalArgumentException("Argument \"remittedValue\" is marked as non-null but was passed a null value.");
    }
    arguments.putString("remittedValue", remittedValue);
    if (deductionValue == null) {
      throw new IllegalArgumentException("Argument \"deductionValue\" is marked as non-null but was passed a null value.");
    }
    arguments.putString("deductionValue", deductionValue);
    if (codPayble == null) {
      throw new IllegalArgumentException("Argument \"codPayble\" is marked as non-null but was passed a null value.");
    }
    arguments.putString("codPayble", codPayble);
    if (accountType == null) {
      throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
    }
    arguments.putString("accountType", accountType);
    if (maintainedBalanceLimit == null) {
      throw new IllegalArgumentException("Argument \"maintainedBalanceLimit\" is marked as non-null but was passed a null value.");
    }
    arguments.putString("maintainedBalanceLimit", maintainedBalanceLimit);
    if (status == null) {
      throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
    }
    arguments.putString("status", status);
    if (remarks == null) {
      throw new IllegalArgumentException("Argument \"remarks\" is marked as non-null but was passed a null value.");
    }
    arguments.putString("remarks", remarks);
    return new ActionOnlyWithArgs(R.id.action_codListingFragment_to_codDetailFragment, arguments);
  }

  /**
   * getArguments returns the very bundle built in a, not a copy.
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
