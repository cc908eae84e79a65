package com.cylezo.cylezo;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/** Global navigation actions the support screens use (Safe Args form, written by hand). */
public class SupportDirections {
  private SupportDirections() {
  }

  /** To the NDR escalations list, as NavGraphDirections' action of the same name (orderCount). */
  @NonNull
  public static NavDirections actionGlobalMoveToNDREscalations(int orderCount) {
    return NavGraphDirections.actionGlobalMoveToNDREscalations(orderCount);
  }
}
