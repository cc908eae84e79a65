// Generated view binding for layout fragment_shipment_rates (written by hand in the generated form).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cylezo.cylezo.databinding.LayoutCourierRatesEmptyBinding;

/**
 * Binds fragment_shipment_rates: a list view plus a nested binding for the empty-state include.
 */
public final class FragmentShipmentRatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCourierRatesEmptyBinding b_4;

  @NonNull
  public final RecyclerView c;

  private FragmentShipmentRatesBinding(@NonNull LinearLayout rootView, @NonNull LayoutCourierRatesEmptyBinding b_4, @NonNull RecyclerView c) {
    this.rootView = rootView;
    this.b_4 = b_4;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument factory is offered; there is no no-parent overload, so callers always
   * pass parent and the attach flag.
   */
  @NonNull
  public static FragmentShipmentRatesBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_shipment_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Unlike the labeled-block bindings, no missing-ID check is made. The findViewById results are
   * stored exactly as returned, so nothing here throws a named missing-view error.
   */
  @NonNull
  public static FragmentShipmentRatesBinding a(@NonNull View rootView) {
    // The empty-state view is looked up first and handed to LayoutCourierRatesEmptyBinding.a,
    // which binds that include's own views.
    LayoutCourierRatesEmptyBinding b_4 = LayoutCourierRatesEmptyBinding.a(rootView.findViewById(com.cylezo.cylezo.R.id.courier_rates_empty_state));
    RecyclerView c = rootView.findViewById(com.cylezo.cylezo.R.id.courier_rates_recycler);
    // The cast assumes the inflated root element is a LinearLayout.
    return new FragmentShipmentRatesBinding((LinearLayout) rootView, b_4, c);
  }
}
