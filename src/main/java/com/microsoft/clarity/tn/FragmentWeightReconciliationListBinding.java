// Generated view binding for layout fragment_weight_reconciliation_list.xml (written by hand in the form of the generated bindings).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Keeps the LinearLayout root of fragment_weight_reconciliation_list with six children found by
 * id. errorViewIncluded is the binding of an included layout; the others are views, including a
 * ShimmerFrameLayout, a SwipeRefreshLayout and a RecyclerView. Fields are final and all non-null
 * once constructed.
 */
public final class FragmentWeightReconciliationListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout filterSortGroup;

  @NonNull
  public final com.cylezo.cylezo.databinding.LayoutWeightListErrorBinding errorViewIncluded;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeWtDiscrepancyList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrderDesputed;

  @NonNull
  public final View blueBottomView;

  /**
   * Takes the included layout's binding, not its view, for errorViewIncluded; bindInternal builds
   * that binding before calling here.
   */
  private FragmentWeightReconciliationListBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout filterSortGroup,
      @NonNull com.cylezo.cylezo.databinding.LayoutWeightListErrorBinding errorViewIncluded,
      @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer,
      @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeWtDiscrepancyList,
      @NonNull androidx.recyclerview.widget.RecyclerView rvOrderDesputed,
      @NonNull View blueBottomView) {
    this.rootView = rootView;
    this.filterSortGroup = filterSortGroup;
    this.errorViewIncluded = errorViewIncluded;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeWtDiscrepancyList = swipeWtDiscrepancyList;
    this.rvOrderDesputed = rvOrderDesputed;
    this.blueBottomView = blueBottomView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightReconciliationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The public entry; it delegates to inflateInternal, so instances come only from inflating
    // this layout here.
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static FragmentWeightReconciliationListBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root while parent gives layout params; addView then
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weight_reconciliation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static FragmentWeightReconciliationListBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that after a break it still names the missing view; lookups
    // follow field order, so only the first absent view is reported.
    missingId: {
      id = R.id.weight_list_filter_sort_group;
      android.widget.LinearLayout filterSortGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterSortGroup == null) {
        break missingId;
      }
      id = R.id.weight_list_error_view_included;
      // This local is the raw included view, despite sharing a name with the binding field; the
      // field receives binding_errorViewIncluded, built next.
      View errorViewIncluded = ViewBindings.findChildViewById(rootView, id);
      if (errorViewIncluded == null) {
        break missingId;
      }
      // bind runs before the four remaining lookups, so a later missing view discards this binding
      // along with the exception. An exception from bind itself propagates directly, not through
      // the message below.
      com.cylezo.cylezo.databinding.LayoutWeightListErrorBinding binding_errorViewIncluded =
          com.cylezo.cylezo.databinding.LayoutWeightListErrorBinding.bind(errorViewIncluded);
      id = R.id.weight_list_shimmer_view_container;
      com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }
      id = R.id.weight_list_swipe_refresh;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeWtDiscrepancyList = ViewBindings.findChildViewById(rootView, id);
      if (swipeWtDiscrepancyList == null) {
        break missingId;
      }
      id = R.id.weight_list_rv_order_disputed;
      androidx.recyclerview.widget.RecyclerView rvOrderDesputed = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDesputed == null) {
        break missingId;
      }
      id = R.id.weight_list_blue_bottom_view;
      View blueBottomView = ViewBindings.findChildViewById(rootView, id);
      if (blueBottomView == null) {
        break missingId;
      }
      // Reached only after all six lookups succeed; throws ClassCastException if rootView is not a
      // LinearLayout.
      return new FragmentWeightReconciliationListBinding((android.widget.LinearLayout) rootView, filterSortGroup, binding_errorViewIncluded,
          shimmerViewContainer, swipeWtDiscrepancyList, rvOrderDesputed, blueBottomView);
    }
    // For example, a missing weight_list_blue_bottom_view leaves id equal to
    // R.id.weight_list_blue_bottom_view, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
