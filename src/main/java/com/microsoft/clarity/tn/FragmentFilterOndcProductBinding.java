// Generated-code form of a view binding for R.layout.fragment_filter_ondc_product (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds five views of fragment_filter_ondc_product. An instance exists only after a has found
 * every one of them under the root.
 */
public final class FragmentFilterOndcProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView c;

  @NonNull
  public final View b_4;

  @NonNull
  public final RecyclerView h;

  @NonNull
  public final RecyclerView i;

  @NonNull
  public final View d;

  /**
   * Stores the views found by a, which has already made sure none is null; nothing else creates
   * instances.
   */
  private FragmentFilterOndcProductBinding(@NonNull LinearLayout rootView, @NonNull TextView c, @NonNull View b_4, @NonNull RecyclerView h, @NonNull RecyclerView i, @NonNull View d) {
    this.rootView = rootView;
    this.c = c;
    this.b_4 = b_4;
    this.h = h;
    this.i = i;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is unattached.
   */
  @NonNull
  public static FragmentFilterOndcProductBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterOndcProductBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout's own top view for a. A true flag with a
    // null parent fails with NullPointerException at addView.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_filter_ondc_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Searches only below rootView, since ViewBindings.findChildViewById walks the root's children
   * and not the root itself, then casts rootView to LinearLayout.
   */
  @NonNull
  public static FragmentFilterOndcProductBinding a(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on the first null result the break leaves it naming
    // that view. For example, if filter_ondc_categories is absent, the later lookups are skipped
    // and the message uses that ID's resource name.
    missingId: {
      id = com.cylezo.cylezo.R.id.filter_ondc_clear;
      TextView cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.filter_ondc_apply;
      View b_4V = ViewBindings.findChildViewById(rootView, id);
      if (b_4V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.filter_ondc_categories;
      RecyclerView hV = ViewBindings.findChildViewById(rootView, id);
      if (hV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.filter_ondc_statuses;
      RecyclerView iV = ViewBindings.findChildViewById(rootView, id);
      if (iV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.filter_ondc_close;
      View dV = ViewBindings.findChildViewById(rootView, id);
      if (dV == null) {
        break missingId;
      }
      return new FragmentFilterOndcProductBinding((LinearLayout) rootView, cV, b_4V, hV, iV, dV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
