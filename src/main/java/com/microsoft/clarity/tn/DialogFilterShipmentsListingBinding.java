// Generated view binding for layout dialog_filter_shipments_listing (written by hand in the generated form).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binds six views of dialog_filter_shipments_listing: a close TextView, category and sub-filter
 * RecyclerViews, a SearchView, and clear and apply MaterialButtons. Unlike the other bindings, a
 * performs no null checks.
 */
public final class DialogFilterShipmentsListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView d;

  @NonNull
  public final RecyclerView h;

  /**
   * This is the framework android.widget.SearchView, so the layout element must be that class or a
   * subclass, or the assignment in a throws ClassCastException.
   */
  @NonNull
  public final SearchView j;

  @NonNull
  public final RecyclerView i;

  @NonNull
  public final MaterialButton c;

  @NonNull
  public final MaterialButton b_4;

  private DialogFilterShipmentsListingBinding(@NonNull LinearLayout rootView, @NonNull TextView d, @NonNull RecyclerView h, @NonNull SearchView j, @NonNull RecyclerView i, @NonNull MaterialButton c, @NonNull MaterialButton b_4) {
    this.rootView = rootView;
    this.d = d;
    this.h = h;
    this.j = j;
    this.i = i;
    this.c = c;
    this.b_4 = b_4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument factory exists here; callers without a container pass null and false
   * themselves.
   */
  @NonNull
  public static DialogFilterShipmentsListingBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_filter_shipments_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static DialogFilterShipmentsListingBinding a(@NonNull View rootView) {
    // findViewById checks rootView itself and its descendants, and returns null when the id is
    // absent. Nothing here tests for null, so such a field is passed on as null.
    TextView d = rootView.findViewById(com.cylezo.cylezo.R.id.filter_shipments_close_button);
    RecyclerView h = rootView.findViewById(com.cylezo.cylezo.R.id.filter_shipments_category_recycler);
    SearchView j = rootView.findViewById(com.cylezo.cylezo.R.id.filter_shipments_search_view);
    RecyclerView i = rootView.findViewById(com.cylezo.cylezo.R.id.filter_shipments_sub_filter_recycler);
    MaterialButton c = rootView.findViewById(com.cylezo.cylezo.R.id.filter_shipments_clear_button);
    MaterialButton b_4 = rootView.findViewById(com.cylezo.cylezo.R.id.filter_shipments_apply_button);
    // Arguments go in the order d, h, j, i, c, b_4, which is the declaration order of the fields.
    return new DialogFilterShipmentsListingBinding((LinearLayout) rootView, d, h, j, i, c, b_4);
  }
}
