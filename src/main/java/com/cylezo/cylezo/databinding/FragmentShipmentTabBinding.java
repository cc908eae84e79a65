// Generated-code form of a view binding for R.layout.fragment_shipment_tab (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds a LinearLayout-rooted shipment tab with a select-all text and a shipments RecyclerView.
 * baseShipment is the root itself, not a separate child.
 */
public final class FragmentShipmentTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the constructor's rootView argument, so baseShipment and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout baseShipment;

  @NonNull
  public final TextView selectAllApiOrders;

  @NonNull
  public final RecyclerView shipmentsRecyclerView;

  /**
   * Takes no baseShipment argument, because that field comes from rootView.
   */
  private FragmentShipmentTabBinding(@NonNull LinearLayout rootView, @NonNull TextView selectAllApiOrders,
      @NonNull RecyclerView shipmentsRecyclerView) {
    this.rootView = rootView;
    this.baseShipment = rootView;
    this.selectAllApiOrders = selectAllApiOrders;
    this.shipmentsRecyclerView = shipmentsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below. When attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_shipment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipmentTabBinding bind(@NonNull View rootView) {
    // An explicit guard, so a null root fails with the message rootView before any lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both lookups run before either result is checked.
    TextView selectAllApiOrders = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.selectAllApiOrders);
    RecyclerView shipmentsRecyclerView = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.shipmentsRecyclerView);
    // One combined check: the message names the layout but not which of the two ids was absent, so
    // finding the missing view means inspecting both.
    if (selectAllApiOrders == null || shipmentsRecyclerView == null) {
      throw new NullPointerException("Missing required view in fragment_shipment_tab");
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentShipmentTabBinding((LinearLayout) rootView, selectAllApiOrders, shipmentsRecyclerView);
  }
}
