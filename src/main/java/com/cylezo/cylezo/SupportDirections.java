package com.cylezo.cylezo;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/** Global navigation actions the support screens use (Safe Args form, written by hand). */
public class SupportDirections {
  private SupportDirections() {
  }

  /** To the NDR escalations list, [pageSize] rows a page. */
  @NonNull
  public static NavDirections actionGlobalMoveToNDREscalations(int pageSize) {
    Bundle arguments = new Bundle();
    arguments.putInt("pageSize", pageSize);
    return new ActionOnlyWithArgs(R.id.action_global_moveToNDREscalations, arguments);
  }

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
