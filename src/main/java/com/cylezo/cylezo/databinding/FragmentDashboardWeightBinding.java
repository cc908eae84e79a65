// Generated view binding for layout fragment_dashboard_weight.xml (written by hand in the form of the generated bindings).
package com.cylezo.cylezo.databinding;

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

public final class FragmentDashboardWeightBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView discrepancyFilterDropdownPopup;

  @NonNull
  public final com.google.android.material.button.MaterialButton newDiscrepanciesButton;

  @NonNull
  public final android.widget.TextView newDiscrepanciesText;

  @NonNull
  public final android.widget.LinearLayout newDiscrepanciesLayout;

  @NonNull
  public final android.view.View acceptedBySellerColor;

  @NonNull
  public final android.view.View acceptedBySellerPb;

  @NonNull
  public final android.widget.TextView acceptedBySellerCount;

  @NonNull
  public final android.view.View acceptedByCourierColor;

  @NonNull
  public final android.view.View acceptedByCourierPb;

  @NonNull
  public final android.widget.TextView acceptedByCourierCount;

  @NonNull
  public final android.view.View rejectedByCourierColor;

  @NonNull
  public final android.view.View rejectedByCourierPb;

  @NonNull
  public final android.widget.TextView rejectedByCourierCount;

  @NonNull
  public final android.view.View autoAcceptedColor;

  @NonNull
  public final android.view.View autoAcceptedPb;

  @NonNull
  public final android.widget.TextView autoAcceptedCount;

  @NonNull
  public final android.view.View pendingColor;

  @NonNull
  public final android.view.View pendingPb;

  @NonNull
  public final android.widget.TextView pendingCount;

  @NonNull
  public final android.widget.TextView totalCount;

  @NonNull
  public final android.widget.TextView scaleLabelFirst;

  @NonNull
  public final android.widget.TextView scaleLabelSecond;

  @NonNull
  public final android.widget.TextView scaleLabelThird;

  @NonNull
  public final android.widget.TextView scaleLabelFourth;

  @NonNull
  public final android.widget.TextView scaleLabelFifth;

  @NonNull
  public final android.widget.TextView scaleLabelSixth;

  @NonNull
  public final android.view.View spacerView;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final com.cylezo.cylezo.databinding.LayoutDashboardErrorBinding errorLayout;

  @NonNull
  public final android.widget.TextView lastSyncedText;

  private FragmentDashboardWeightBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView discrepancyFilterDropdownPopup, @NonNull com.google.android.material.button.MaterialButton newDiscrepanciesButton, @NonNull android.widget.TextView newDiscrepanciesText, @NonNull android.widget.LinearLayout newDiscrepanciesLayout, @NonNull android.view.View acceptedBySellerColor, @NonNull android.view.View acceptedBySellerPb, @NonNull android.widget.TextView acceptedBySellerCount, @NonNull android.view.View acceptedByCourierColor, @NonNull android.view.View acceptedByCourierPb, @NonNull android.widget.TextView acceptedByCourierCount, @NonNull android.view.View rejectedByCourierColor, @NonNull android.view.View rejectedByCourierPb, @NonNull android.widget.TextView rejectedByCourierCount, @NonNull android.view.View autoAcceptedColor, @NonNull android.view.View autoAcceptedPb, @NonNull android.widget.TextView autoAcceptedCount, @NonNull android.view.View pendingColor, @NonNull android.view.View pendingPb, @NonNull android.widget.TextView pendingCount, @NonNull android.widget.TextView totalCount, @NonNull android.widget.TextView scaleLabelFirst, @NonNull android.widget.TextView scaleLabelSecond, @NonNull android.widget.TextView scaleLabelThird, @NonNull android.widget.TextView scaleLabelFourth, @NonNull android.widget.TextView scaleLabelFifth, @NonNull android.widget.TextView scaleLabelSixth, @NonNull android.view.View spacerView, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, @NonNull android.widget.LinearLayout contentLayout, @NonNull com.cylezo.cylezo.databinding.LayoutDashboardErrorBinding errorLayout, @NonNull android.widget.TextView lastSyncedText) {
    this.rootView = rootView;
    this.discrepancyFilterDropdownPopup = discrepancyFilterDropdownPopup;
    this.newDiscrepanciesButton = newDiscrepanciesButton;
    this.newDiscrepanciesText = newDiscrepanciesText;
    this.newDiscrepanciesLayout = newDiscrepanciesLayout;
    this.acceptedBySellerColor = acceptedBySellerColor;
    this.acceptedBySellerPb = acceptedBySellerPb;
    this.acceptedBySellerCount = acceptedBySellerCount;
    this.acceptedByCourierColor = acceptedByCourierColor;
    this.acceptedByCourierPb = acceptedByCourierPb;
    this.acceptedByCourierCount = acceptedByCourierCount;
    this.rejectedByCourierColor = rejectedByCourierColor;
    this.rejectedByCourierPb = rejectedByCourierPb;
    this.rejectedByCourierCount = rejectedByCourierCount;
    this.autoAcceptedColor = autoAcceptedColor;
    this.autoAcceptedPb = autoAcceptedPb;
    this.autoAcceptedCount = autoAcceptedCount;
    this.pendingColor = pendingColor;
    this.pendingPb = pendingPb;
    this.pendingCount = pendingCount;
    this.totalCount = totalCount;
    this.scaleLabelFirst = scaleLabelFirst;
    this.scaleLabelSecond = scaleLabelSecond;
    this.scaleLabelThird = scaleLabelThird;
    this.scaleLabelFourth = scaleLabelFourth;
    this.scaleLabelFifth = scaleLabelFifth;
    this.scaleLabelSixth = scaleLabelSixth;
    this.spacerView = spacerView;
    this.shimmerLayout = shimmerLayout;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.lastSyncedText = lastSyncedText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  private static FragmentDashboardWeightBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  public static FragmentDashboardWeightBinding bind(@NonNull View rootView) {
    return bindInternal(rootView);
  }

  @NonNull
  private static FragmentDashboardWeightBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.discrepancy_filter_dropdown_popup;
      android.widget.TextView discrepancyFilterDropdownPopup = ViewBindings.findChildViewById(rootView, id);
      if (discrepancyFilterDropdownPopup == null) {
        break missingId;
      }

      id = R.id.new_discrepancies_button;
      com.google.android.material.button.MaterialButton newDiscrepanciesButton = ViewBindings.findChildViewById(rootView, id);
      if (newDiscrepanciesButton == null) {
        break missingId;
      }

      id = R.id.new_discrepancies_text;
      android.widget.TextView newDiscrepanciesText = ViewBindings.findChildViewById(rootView, id);
      if (newDiscrepanciesText == null) {
        break missingId;
      }

      id = R.id.new_discrepancies_layout;
      android.widget.LinearLayout newDiscrepanciesLayout = ViewBindings.findChildViewById(rootView, id);
      if (newDiscrepanciesLayout == null) {
        break missingId;
      }

      id = R.id.accepted_by_seller_color;
      android.view.View acceptedBySellerColor = ViewBindings.findChildViewById(rootView, id);
      if (acceptedBySellerColor == null) {
        break missingId;
      }

      id = R.id.accepted_by_seller_pb;
      android.view.View acceptedBySellerPb = ViewBindings.findChildViewById(rootView, id);
      if (acceptedBySellerPb == null) {
        break missingId;
      }

      id = R.id.accepted_by_seller_count;
      android.widget.TextView acceptedBySellerCount = ViewBindings.findChildViewById(rootView, id);
      if (acceptedBySellerCount == null) {
        break missingId;
      }

      id = R.id.accepted_by_courier_color;
      android.view.View acceptedByCourierColor = ViewBindings.findChildViewById(rootView, id);
      if (acceptedByCourierColor == null) {
        break missingId;
      }

      id = R.id.accepted_by_courier_pb;
      android.view.View acceptedByCourierPb = ViewBindings.findChildViewById(rootView, id);
      if (acceptedByCourierPb == null) {
        break missingId;
      }

      id = R.id.accepted_by_courier_count;
      android.widget.TextView acceptedByCourierCount = ViewBindings.findChildViewById(rootView, id);
      if (acceptedByCourierCount == null) {
        break missingId;
      }

      id = R.id.rejected_by_courier_color;
      android.view.View rejectedByCourierColor = ViewBindings.findChildViewById(rootView, id);
      if (rejectedByCourierColor == null) {
        break missingId;
      }

      id = R.id.rejected_by_courier_pb;
      android.view.View rejectedByCourierPb = ViewBindings.findChildViewById(rootView, id);
      if (rejectedByCourierPb == null) {
        break missingId;
      }

      id = R.id.rejected_by_courier_count;
      android.widget.TextView rejectedByCourierCount = ViewBindings.findChildViewById(rootView, id);
      if (rejectedByCourierCount == null) {
        break missingId;
      }

      id = R.id.auto_accepted_color;
      android.view.View autoAcceptedColor = ViewBindings.findChildViewById(rootView, id);
      if (autoAcceptedColor == null) {
        break missingId;
      }

      id = R.id.auto_accepted_pb;
      android.view.View autoAcceptedPb = ViewBindings.findChildViewById(rootView, id);
      if (autoAcceptedPb == null) {
        break missingId;
      }

      id = R.id.auto_accepted_count;
      android.widget.TextView autoAcceptedCount = ViewBindings.findChildViewById(rootView, id);
      if (autoAcceptedCount == null) {
        break missingId;
      }

      id = R.id.pending_color;
      android.view.View pendingColor = ViewBindings.findChildViewById(rootView, id);
      if (pendingColor == null) {
        break missingId;
      }

      id = R.id.pending_pb;
      android.view.View pendingPb = ViewBindings.findChildViewById(rootView, id);
      if (pendingPb == null) {
        break missingId;
      }

      id = R.id.pending_count;
      android.widget.TextView pendingCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingCount == null) {
        break missingId;
      }

      id = R.id.total_count;
      android.widget.TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.scale_label_first;
      android.widget.TextView scaleLabelFirst = ViewBindings.findChildViewById(rootView, id);
      if (scaleLabelFirst == null) {
        break missingId;
      }

      id = R.id.scale_label_second;
      android.widget.TextView scaleLabelSecond = ViewBindings.findChildViewById(rootView, id);
      if (scaleLabelSecond == null) {
        break missingId;
      }

      id = R.id.scale_label_third;
      android.widget.TextView scaleLabelThird = ViewBindings.findChildViewById(rootView, id);
      if (scaleLabelThird == null) {
        break missingId;
      }

      id = R.id.scale_label_fourth;
      android.widget.TextView scaleLabelFourth = ViewBindings.findChildViewById(rootView, id);
      if (scaleLabelFourth == null) {
        break missingId;
      }

      id = R.id.scale_label_fifth;
      android.widget.TextView scaleLabelFifth = ViewBindings.findChildViewById(rootView, id);
      if (scaleLabelFifth == null) {
        break missingId;
      }

      id = R.id.scale_label_sixth;
      android.widget.TextView scaleLabelSixth = ViewBindings.findChildViewById(rootView, id);
      if (scaleLabelSixth == null) {
        break missingId;
      }

      id = R.id.spacer_view;
      android.view.View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      com.facebook.shimmer.ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      android.widget.LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout_view = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout_view == null) {
        break missingId;
      }
      com.cylezo.cylezo.databinding.LayoutDashboardErrorBinding errorLayout = com.cylezo.cylezo.databinding.LayoutDashboardErrorBinding.bind(errorLayout_view);

      id = R.id.last_synced_text;
      android.widget.TextView lastSyncedText = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncedText == null) {
        break missingId;
      }

      return new FragmentDashboardWeightBinding((android.widget.LinearLayout) rootView, discrepancyFilterDropdownPopup, newDiscrepanciesButton, newDiscrepanciesText, newDiscrepanciesLayout, acceptedBySellerColor, acceptedBySellerPb, acceptedBySellerCount, acceptedByCourierColor, acceptedByCourierPb, acceptedByCourierCount, rejectedByCourierColor, rejectedByCourierPb, rejectedByCourierCount, autoAcceptedColor, autoAcceptedPb, autoAcceptedCount, pendingColor, pendingPb, pendingCount, totalCount, scaleLabelFirst, scaleLabelSecond, scaleLabelThird, scaleLabelFourth, scaleLabelFifth, scaleLabelSixth, spacerView, shimmerLayout, contentLayout, errorLayout, lastSyncedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
