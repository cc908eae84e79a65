// Generated view binding for layout fragment_order_tracking_tab (written by hand in the generated form).
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the toolbar, title, error text, refresh wrapper and list of the order-tracking tab. bind
 * looks each one up with findViewById and does not check the results, so a missing id produces a
 * null field rather than an exception.
 */
public final class FragmentOrderTrackingTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbarTrackOrder;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recycler;

  private FragmentOrderTrackingTabBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbarTrackOrder, @NonNull TextView orderTitle, @NonNull TextView errorText, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.toolbarTrackOrder = toolbarTrackOrder;
    this.orderTitle = orderTitle;
    this.errorText = errorText;
    this.swipeRefresh = swipeRefresh;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTrackingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTrackingTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls the addView call below; passing true requires a non-null parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_order_tracking_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTrackingTabBinding bind(@NonNull View rootView) {
    // Resource ids do not match field names, for example toolbarTrackOrder comes from
    // order_tracking_toolbar, so layout id changes must be mirrored in these lookups.
    Toolbar toolbarTrackOrder = rootView.findViewById(com.cylezo.cylezo.R.id.order_tracking_toolbar);
    TextView orderTitle = rootView.findViewById(com.cylezo.cylezo.R.id.order_tracking_title_text);
    TextView errorText = rootView.findViewById(com.cylezo.cylezo.R.id.order_tracking_error_text);
    // The refresh layout and recycler are separate fields, so callers reach the list directly
    // without going through swipeRefresh.
    SwipeRefreshLayout swipeRefresh = rootView.findViewById(com.cylezo.cylezo.R.id.order_tracking_swipe_refresh);
    RecyclerView recycler = rootView.findViewById(com.cylezo.cylezo.R.id.order_tracking_recycler);
    // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
    return new FragmentOrderTrackingTabBinding((LinearLayout) rootView, toolbarTrackOrder, orderTitle, errorText, swipeRefresh, recycler);
  }
}
