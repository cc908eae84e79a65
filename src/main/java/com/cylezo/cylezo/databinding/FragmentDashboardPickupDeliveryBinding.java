// Generated view binding for layout fragment_dashboard_pickup_delivery (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds direct references to the views of the fragment_dashboard_pickup_delivery layout, so
 * callers read fields instead of repeating id lookups. Data flows one way. inflate turns the
 * layout resource into a view tree. bind then looks up each child by its resource id and passes
 * every reference to the private constructor, which stores them in final fields. The views form a
 * pickup section with three time buckets and a delivery section with one SLA bucket. Each section
 * has its own filter control, count and percent tabs, and shimmer, error and content containers.
 * The root view must be a LinearLayout.
 */
public final class FragmentDashboardPickupDeliveryBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from dashboard_last_synced_text; it is the one field that belongs to neither the pickup
   * group nor the delivery group.
   */
  @NonNull
  public final TextView lastSyncedTv;

  /**
   * This field is declared as a TextView, so any dropdown behaviour must come from code that uses
   * this binding, not from the widget type.
   */
  @NonNull
  public final TextView pickupFilterDropdownPopup;

  /**
   * Paired with pickupPercentTabTv; the two tabs are separate views with separate ids, so each can
   * be changed on its own.
   */
  @NonNull
  public final TextView pickupCountTabTv;

  @NonNull
  public final TextView pickupPercentTabTv;

  /**
   * One of three pickup containers, alongside pickupErrorLayout and pickupContentLayout.
   */
  @NonNull
  public final ShimmerFrameLayout pickupShimmer;

  /**
   * A nested binding rather than a view: it wraps the included error layout, and that layout's own
   * views are reached through this object's fields.
   */
  @NonNull
  public final LayoutDashboardErrorBinding pickupErrorLayout;

  @NonNull
  public final LinearLayout pickupContentLayout;

  /**
   * Each pickup bucket repeats one shape: a title, a count layout, count text, total text, percent
   * text and a ProgressBar. This group is the 24-hour bucket.
   */
  @NonNull
  public final TextView pickup24HourTitleTv;

  @NonNull
  public final LinearLayout pickup24HourCountLayout;

  @NonNull
  public final TextView pickup24HourCountTv;

  @NonNull
  public final TextView pickup24HourTotalTv;

  @NonNull
  public final TextView pickup24HourPercentTv;

  @NonNull
  public final ProgressBar pickup24HourProgress;

  /**
   * The 48-hour bucket, with the same six views as the 24-hour bucket.
   */
  @NonNull
  public final TextView pickup48HourTitleTv;

  @NonNull
  public final LinearLayout pickup48HourCountLayout;

  @NonNull
  public final TextView pickup48HourCountTv;

  @NonNull
  public final TextView pickup48HourTotalTv;

  @NonNull
  public final TextView pickup48HourPercentTv;

  @NonNull
  public final ProgressBar pickup48HourProgress;

  /**
   * The after-48-hour bucket, the last of the three pickup buckets.
   */
  @NonNull
  public final TextView pickupAfter48HourTitleTv;

  @NonNull
  public final LinearLayout pickupAfter48HourCountLayout;

  @NonNull
  public final TextView pickupAfter48HourCountTv;

  @NonNull
  public final TextView pickupAfter48HourTotalTv;

  @NonNull
  public final TextView pickupAfter48HourPercentTv;

  @NonNull
  public final ProgressBar pickupAfter48HourProgress;

  /**
   * The delivery section starts here and mirrors the pickup controls: a filter, count and percent
   * tabs, then shimmer, error and content containers.
   */
  @NonNull
  public final TextView deliveryFilterDropdownPopup;

  @NonNull
  public final TextView deliveryCountTabTv;

  @NonNull
  public final TextView deliveryPercentTabTv;

  @NonNull
  public final ShimmerFrameLayout deliveryShimmer;

  /**
   * Nested binding for the delivery section's included error layout, built the same way as
   * pickupErrorLayout.
   */
  @NonNull
  public final LayoutDashboardErrorBinding deliveryErrorLayout;

  @NonNull
  public final LinearLayout deliveryContentLayout;

  /**
   * Delivery has a single SLA bucket, with the same six-view shape as each pickup bucket.
   */
  @NonNull
  public final TextView deliverySlaTitleTv;

  @NonNull
  public final LinearLayout deliverySlaCountLayout;

  @NonNull
  public final TextView deliverySlaCountTv;

  @NonNull
  public final TextView deliverySlaTotalTv;

  @NonNull
  public final TextView deliverySlaPercentTv;

  @NonNull
  public final ProgressBar deliverySlaProgress;

  /**
   * The constructor is private, so instances come only from bind or inflate. It stores each
   * reference once, and the final fields never change afterwards. The argument order must match
   * the call in bind, because many parameters share the TextView type and a swapped pair would
   * still compile.
   */
  private FragmentDashboardPickupDeliveryBinding(@NonNull LinearLayout rootView, @NonNull TextView lastSyncedTv, @NonNull TextView pickupFilterDropdownPopup, @NonNull TextView pickupCountTabTv, @NonNull TextView pickupPercentTabTv, @NonNull ShimmerFrameLayout pickupShimmer, @NonNull LayoutDashboardErrorBinding pickupErrorLayout, @NonNull LinearLayout pickupContentLayout, @NonNull TextView pickup24HourTitleTv, @NonNull LinearLayout pickup24HourCountLayout, @NonNull TextView pickup24HourCountTv, @NonNull TextView pickup24HourTotalTv, @NonNull TextView pickup24HourPercentTv, @NonNull ProgressBar pickup24HourProgress, @NonNull TextView pickup48HourTitleTv, @NonNull LinearLayout pickup48HourCountLayout, @NonNull TextView pickup48HourCountTv, @NonNull TextView pickup48HourTotalTv, @NonNull TextView pickup48HourPercentTv, @NonNull ProgressBar pickup48HourProgress, @NonNull TextView pickupAfter48HourTitleTv, @NonNull LinearLayout pickupAfter48HourCountLayout, @NonNull TextView pickupAfter48HourCountTv, @NonNull TextView pickupAfter48HourTotalTv, @NonNull TextView pickupAfter48HourPercentTv, @NonNull ProgressBar pickupAfter48HourProgress, @NonNull TextView deliveryFilterDropdownPopup, @NonNull TextView deliveryCountTabTv, @NonNull TextView deliveryPercentTabTv, @NonNull ShimmerFrameLayout deliveryShimmer, @NonNull LayoutDashboardErrorBinding deliveryErrorLayout, @NonNull LinearLayout deliveryContentLayout, @NonNull TextView deliverySlaTitleTv, @NonNull LinearLayout deliverySlaCountLayout, @NonNull TextView deliverySlaCountTv, @NonNull TextView deliverySlaTotalTv, @NonNull TextView deliverySlaPercentTv, @NonNull ProgressBar deliverySlaProgress) {
    this.rootView = rootView;
    this.lastSyncedTv = lastSyncedTv;
    this.pickupFilterDropdownPopup = pickupFilterDropdownPopup;
    this.pickupCountTabTv = pickupCountTabTv;
    this.pickupPercentTabTv = pickupPercentTabTv;
    this.pickupShimmer = pickupShimmer;
    this.pickupErrorLayout = pickupErrorLayout;
    this.pickupContentLayout = pickupContentLayout;
    this.pickup24HourTitleTv = pickup24HourTitleTv;
    this.pickup24HourCountLayout = pickup24HourCountLayout;
    this.pickup24HourCountTv = pickup24HourCountTv;
    this.pickup24HourTotalTv = pickup24HourTotalTv;
    this.pickup24HourPercentTv = pickup24HourPercentTv;
    this.pickup24HourProgress = pickup24HourProgress;
    this.pickup48HourTitleTv = pickup48HourTitleTv;
    this.pickup48HourCountLayout = pickup48HourCountLayout;
    this.pickup48HourCountTv = pickup48HourCountTv;
    this.pickup48HourTotalTv = pickup48HourTotalTv;
    this.pickup48HourPercentTv = pickup48HourPercentTv;
    this.pickup48HourProgress = pickup48HourProgress;
    this.pickupAfter48HourTitleTv = pickupAfter48HourTitleTv;
    this.pickupAfter48HourCountLayout = pickupAfter48HourCountLayout;
    this.pickupAfter48HourCountTv = pickupAfter48HourCountTv;
    this.pickupAfter48HourTotalTv = pickupAfter48HourTotalTv;
    this.pickupAfter48HourPercentTv = pickupAfter48HourPercentTv;
    this.pickupAfter48HourProgress = pickupAfter48HourProgress;
    this.deliveryFilterDropdownPopup = deliveryFilterDropdownPopup;
    this.deliveryCountTabTv = deliveryCountTabTv;
    this.deliveryPercentTabTv = deliveryPercentTabTv;
    this.deliveryShimmer = deliveryShimmer;
    this.deliveryErrorLayout = deliveryErrorLayout;
    this.deliveryContentLayout = deliveryContentLayout;
    this.deliverySlaTitleTv = deliverySlaTitleTv;
    this.deliverySlaCountLayout = deliverySlaCountLayout;
    this.deliverySlaCountTv = deliverySlaCountTv;
    this.deliverySlaTotalTv = deliverySlaTotalTv;
    this.deliverySlaPercentTv = deliverySlaPercentTv;
    this.deliverySlaProgress = deliverySlaProgress;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast to
   * use the root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent. With a null parent the inflater has no container to build layout
   * params for the root, and the tree is attached nowhere.
   */
  @NonNull
  public static FragmentDashboardPickupDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentDashboardPickupDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false, so the inflater uses parent only to build layout params.
    // Attaching happens separately below, which adds the view exactly once.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_dashboard_pickup_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views that now sit
    // in parent.
    return bind(root);
  }

  /**
   * Accepts a view that already holds this layout. rootView must be a LinearLayout, or the cast at
   * the end throws ClassCastException.
   */
  @NonNull
  public static FragmentDashboardPickupDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup uses View.findViewById, which searches rootView and all of its descendants by
    // id. Resource ids differ from field names; for example, dashboard_last_synced_text feeds
    // lastSyncedTv.
    TextView lastSyncedTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_last_synced_text);
    TextView pickupFilterDropdownPopup = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_filter_dropdown);
    TextView pickupCountTabTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_count_tab);
    TextView pickupPercentTabTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_percent_tab);
    ShimmerFrameLayout pickupShimmer = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_shimmer);
    // The error container is found as a plain view and then handed to
    // LayoutDashboardErrorBinding.bind, which wraps it in its own binding object.
    LayoutDashboardErrorBinding pickupErrorLayout = LayoutDashboardErrorBinding.bind(rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_error_layout));
    // Pickup content and bucket lookups follow; every id here carries the dashboard_pickup_
    // prefix.
    LinearLayout pickupContentLayout = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_content_layout);
    TextView pickup24HourTitleTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_24_hour_title_text);
    LinearLayout pickup24HourCountLayout = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_24_hour_count_layout);
    TextView pickup24HourCountTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_24_hour_count_text);
    TextView pickup24HourTotalTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_24_hour_total_text);
    TextView pickup24HourPercentTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_24_hour_percent_text);
    ProgressBar pickup24HourProgress = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_24_hour_progress);
    TextView pickup48HourTitleTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_48_hour_title_text);
    LinearLayout pickup48HourCountLayout = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_48_hour_count_layout);
    TextView pickup48HourCountTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_48_hour_count_text);
    TextView pickup48HourTotalTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_48_hour_total_text);
    TextView pickup48HourPercentTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_48_hour_percent_text);
    ProgressBar pickup48HourProgress = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_48_hour_progress);
    TextView pickupAfter48HourTitleTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_after_48_hour_title_text);
    LinearLayout pickupAfter48HourCountLayout = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_after_48_hour_count_layout);
    TextView pickupAfter48HourCountTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_after_48_hour_count_text);
    TextView pickupAfter48HourTotalTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_after_48_hour_total_text);
    TextView pickupAfter48HourPercentTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_after_48_hour_percent_text);
    ProgressBar pickupAfter48HourProgress = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_pickup_after_48_hour_progress);
    // Delivery lookups follow the same pattern as pickup, with the SLA ids taking the place of the
    // three time buckets.
    TextView deliveryFilterDropdownPopup = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_delivery_filter_dropdown);
    TextView deliveryCountTabTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_delivery_count_tab);
    TextView deliveryPercentTabTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_delivery_percent_tab);
    ShimmerFrameLayout deliveryShimmer = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_delivery_shimmer);
    // Same nesting as the pickup error container, applied to dashboard_delivery_error_layout.
    LayoutDashboardErrorBinding deliveryErrorLayout = LayoutDashboardErrorBinding.bind(rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_delivery_error_layout));
    LinearLayout deliveryContentLayout = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_delivery_content_layout);
    TextView deliverySlaTitleTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_delivery_sla_title_text);
    LinearLayout deliverySlaCountLayout = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_delivery_sla_count_layout);
    TextView deliverySlaCountTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_delivery_sla_count_text);
    TextView deliverySlaTotalTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_delivery_sla_total_text);
    TextView deliverySlaPercentTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_delivery_sla_percent_text);
    ProgressBar deliverySlaProgress = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_delivery_sla_progress);
    // Arguments are passed in the constructor's parameter order. rootView is cast here because the
    // root field is declared as a LinearLayout.
    return new FragmentDashboardPickupDeliveryBinding((LinearLayout) rootView, lastSyncedTv, pickupFilterDropdownPopup, pickupCountTabTv, pickupPercentTabTv, pickupShimmer, pickupErrorLayout, pickupContentLayout, pickup24HourTitleTv, pickup24HourCountLayout, pickup24HourCountTv, pickup24HourTotalTv, pickup24HourPercentTv, pickup24HourProgress, pickup48HourTitleTv, pickup48HourCountLayout, pickup48HourCountTv, pickup48HourTotalTv, pickup48HourPercentTv, pickup48HourProgress, pickupAfter48HourTitleTv, pickupAfter48HourCountLayout, pickupAfter48HourCountTv, pickupAfter48HourTotalTv, pickupAfter48HourPercentTv, pickupAfter48HourProgress, deliveryFilterDropdownPopup, deliveryCountTabTv, deliveryPercentTabTv, deliveryShimmer, deliveryErrorLayout, deliveryContentLayout, deliverySlaTitleTv, deliverySlaCountLayout, deliverySlaCountTv, deliverySlaTotalTv, deliverySlaPercentTv, deliverySlaProgress);
  }
}
