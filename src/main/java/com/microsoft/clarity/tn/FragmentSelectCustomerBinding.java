// Generated-code form of a view binding for R.layout.fragment_select_customer (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Exposes the three views of fragment_select_customer. Factory a builds it only after every
 * required lookup succeeds.
 */
public final class FragmentSelectCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView b_4;

  @NonNull
  public final View c;

  @NonNull
  public final Toolbar d;

  private FragmentSelectCustomerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView b_4, @NonNull View c, @NonNull Toolbar d) {
    this.rootView = rootView;
    this.b_4 = b_4;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCustomerBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCustomerBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView attaches the same view, while inflate
    // still returns the layout root that a needs.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_select_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static FragmentSelectCustomerBinding a(@NonNull View rootView) {
    int id;
    // Lookups run in the order b_4, c, d. The first one missing breaks out of this block, so later
    // IDs are never checked and only one missing ID is reported.
    missingId: {
      id = com.cylezo.cylezo.R.id.select_customer_list;
      RecyclerView b_4V = ViewBindings.findChildViewById(rootView, id);
      if (b_4V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.select_customer_done;
      // Declared as a plain View, so any view class may carry select_customer_done.
      View cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.select_customer_toolbar;
      // The generic lookup result is cast to Toolbar on assignment. A view with this ID but of
      // another class throws ClassCastException here instead of the missing-view error.
      Toolbar dV = ViewBindings.findChildViewById(rootView, id);
      if (dV == null) {
        break missingId;
      }
      return new FragmentSelectCustomerBinding((LinearLayout) rootView, b_4V, cV, dV);
    }
    // Reached only through a break, so id names the missing view, and getResourceName turns it
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
