// Generated-code form of a view binding for R.layout.fragment_home (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root cast from the view given to bind; a root that is not a FrameLayout throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView svDashboard;

  @NonNull
  public final RecyclerView rvQuickActions;

  /**
   * Also a FrameLayout, like the root, but it is a separate child view found by the
   * dashboard_container id.
   */
  @NonNull
  public final FrameLayout dashboardContainer;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView svDashboard, @NonNull RecyclerView rvQuickActions, @NonNull FrameLayout dashboardContainer) {
    this.rootView = rootView;
    this.svDashboard = svDashboard;
    this.rvQuickActions = rvQuickActions;
    this.dashboardContainer = dashboardContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The id of each lookup is kept in id, so a break leaves the failing id for the message.
    missingId: {
      id = com.cylezo.cylezo.R.id.sv_dashboard;
      // ViewBindings.findChildViewById searches only below the root, never the root itself, and
      // casts the match to the declared type.
      NestedScrollView svDashboardV = ViewBindings.findChildViewById(rootView, id);
      if (svDashboardV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.rv_quick_actions;
      RecyclerView rvQuickActionsV = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickActionsV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_container;
      FrameLayout dashboardContainerV = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContainerV == null) {
        break missingId;
      }
      return new FragmentHomeBinding((FrameLayout) rootView, svDashboardV, rvQuickActionsV, dashboardContainerV);
    }
    // Example: if rv_quick_actions is missing, sv_dashboard passes, id holds rv_quick_actions, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
