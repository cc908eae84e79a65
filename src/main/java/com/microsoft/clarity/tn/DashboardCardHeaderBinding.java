// Generated-code form of a view binding for R.layout.layout_dashboard_card_header (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for layout_dashboard_card_header: two child views found by id, plus the LinearLayout
 * root.
 */
public final class DashboardCardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * c is the view under R.id.dashboard_card_filter, typed as plain View; e is the TextView under
   * dashboard_card_filter_text.
   */
  @NonNull
  public final View c;

  @NonNull
  public final TextView e;

  private DashboardCardHeaderBinding(@NonNull LinearLayout rootView, @NonNull View c, @NonNull TextView e) {
    this.rootView = rootView;
    this.c = c;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCardHeaderBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand, so the result always wraps the
   * header root. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DashboardCardHeaderBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_dashboard_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static DashboardCardHeaderBinding a(@NonNull View rootView) {
    int id;
    // dashboard_card_filter is checked before dashboard_card_filter_text. If both are missing, the
    // exception names dashboard_card_filter, because id is set before each lookup and the block
    // exits at the first null.
    missingId: {
      id = com.cylezo.cylezo.R.id.dashboard_card_filter;
      View cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_card_filter_text;
      TextView eV = ViewBindings.findChildViewById(rootView, id);
      if (eV == null) {
        break missingId;
      }
      // The cast requires the layout's top element to be a LinearLayout.
      return new DashboardCardHeaderBinding((LinearLayout) rootView, cV, eV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
