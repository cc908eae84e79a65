// Generated view binding for layout activity_show_shipment_rates (written by hand in the generated form).
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.cylezo.cylezo.databinding.LayoutRatesErrorBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Gives typed access to the rates screen's views: a toolbar, ten TextViews, a shimmer loader, an
 * error card, a nested error binding, a listing container with its tab layout and pager, and an
 * extended floating action button. The private constructor sets every field once, and bind is its
 * only caller.
 */
public final class ActivityShowShipmentRatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPickupLocality;

  @NonNull
  public final TextView courierPickupPincode;

  @NonNull
  public final TextView tvLocality;

  @NonNull
  public final TextView courierDeliveryPincode;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvPrepaidOrCod;

  @NonNull
  public final TextView orderValueTitle;

  @NonNull
  public final TextView orderValueText;

  @NonNull
  public final TextView totalCourierCount;

  @NonNull
  public final TextView sortingDropdownPopup;

  @NonNull
  public final ShimmerFrameLayout loaderLayout;

  @NonNull
  public final MaterialCardView errorCardView;

  /**
   * This field is a binding object, not a view, built in bind from the sub-view with id
   * show_rates_error_layout. The views inside that sub-view are reached through its own members.
   */
  @NonNull
  public final LayoutRatesErrorBinding errorLayout;

  @NonNull
  public final LinearLayout courierListingContainer;

  @NonNull
  public final TabLayout tabDeliveryMode;

  @NonNull
  public final ViewPager showShipmentsViewPager;

  @NonNull
  public final ExtendedFloatingActionButton sort;

  /**
   * Parameter order here must match the argument order in bind exactly. Ten parameters share the
   * type TextView, so two swapped arguments would still compile and bind each field to the wrong
   * view.
   */
  private ActivityShowShipmentRatesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvPickupLocality, @NonNull TextView courierPickupPincode, @NonNull TextView tvLocality, @NonNull TextView courierDeliveryPincode, @NonNull TextView tvWeight, @NonNull TextView tvPrepaidOrCod, @NonNull TextView orderValueTitle, @NonNull TextView orderValueText, @NonNull TextView totalCourierCount, @NonNull TextView sortingDropdownPopup, @NonNull ShimmerFrameLayout loaderLayout, @NonNull MaterialCardView errorCardView, @NonNull LayoutRatesErrorBinding errorLayout, @NonNull LinearLayout courierListingContainer, @NonNull TabLayout tabDeliveryMode, @NonNull ViewPager showShipmentsViewPager, @NonNull ExtendedFloatingActionButton sort) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvPickupLocality = tvPickupLocality;
    this.courierPickupPincode = courierPickupPincode;
    this.tvLocality = tvLocality;
    this.courierDeliveryPincode = courierDeliveryPincode;
    this.tvWeight = tvWeight;
    this.tvPrepaidOrCod = tvPrepaidOrCod;
    this.orderValueTitle = orderValueTitle;
    this.orderValueText = orderValueText;
    this.totalCourierCount = totalCourierCount;
    this.sortingDropdownPopup = sortingDropdownPopup;
    this.loaderLayout = loaderLayout;
    this.errorCardView = errorCardView;
    this.errorLayout = errorLayout;
    this.courierListingContainer = courierListingContainer;
    this.tabDeliveryMode = tabDeliveryMode;
    this.showShipmentsViewPager = showShipmentsViewPager;
    this.sort = sort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowShipmentRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowShipmentRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens below and only when requested,
    // and it then needs a non-null parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_show_shipment_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowShipmentRatesBinding bind(@NonNull View rootView) {
    // Every lookup uses rootView.findViewById, which also matches the root, and assigns the result
    // to the declared type. A view with the expected id but another class throws
    // ClassCastException on its own line.
    Toolbar toolbar = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_toolbar);
    // Field names and ids do not line up. tvPickupLocality reads the pickup locality id, while
    // tvLocality reads the delivery locality id, so the id, not the field name, decides which view
    // a field gets.
    TextView tvPickupLocality = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_pickup_locality_text);
    TextView courierPickupPincode = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_pickup_pincode_text);
    TextView tvLocality = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_delivery_locality_text);
    TextView courierDeliveryPincode = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_delivery_pincode_text);
    TextView tvWeight = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_weight_text);
    TextView tvPrepaidOrCod = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_payment_mode_text);
    TextView orderValueTitle = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_order_value_title);
    TextView orderValueText = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_order_value_text);
    TextView totalCourierCount = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_courier_count_text);
    TextView sortingDropdownPopup = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_sort_dropdown);
    ShimmerFrameLayout loaderLayout = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_loader);
    MaterialCardView errorCardView = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_error_card);
    // The error sub-view is fetched and handed straight to the nested binding's bind, so that
    // binding is created during this call rather than on first use.
    LayoutRatesErrorBinding errorLayout = LayoutRatesErrorBinding.bind(rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_error_layout));
    LinearLayout courierListingContainer = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_courier_listing_container);
    TabLayout tabDeliveryMode = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_delivery_mode_tabs);
    ViewPager showShipmentsViewPager = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_pager);
    ExtendedFloatingActionButton sort = rootView.findViewById(com.cylezo.cylezo.R.id.show_rates_sort_button);
    // The root cast requires a LinearLayout. The arguments follow constructor order, and
    // errorLayout is passed as the nested binding rather than as a view.
    return new ActivityShowShipmentRatesBinding((LinearLayout) rootView, toolbar, tvPickupLocality, courierPickupPincode, tvLocality, courierDeliveryPincode, tvWeight, tvPrepaidOrCod, orderValueTitle, orderValueText, totalCourierCount, sortingDropdownPopup, loaderLayout, errorCardView, errorLayout, courierListingContainer, tabDeliveryMode, showShipmentsViewPager, sort);
  }
}
