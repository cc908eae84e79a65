// Generated view binding for layout fragment_dashboard_cod.xml (written by hand in the form of the generated bindings).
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

/**
 * Holds typed references to the views that the fragment_dashboard_cod layout exposes by id, under
 * a LinearLayout root. Instances come only from bindInternal, which first checks that every one of
 * those views exists.
 */
public final class FragmentDashboardCodBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView codFilterDropdownPopup;

  @NonNull
  public final android.widget.TextView codPendingValue;

  @NonNull
  public final android.widget.TextView freightChargeValue;

  @NonNull
  public final android.widget.TextView totalCodRemittedValue;

  @NonNull
  public final android.widget.TextView lastCodRemittedValue;

  @NonNull
  public final android.widget.TextView codPayableValue;

  @NonNull
  public final android.widget.TextView lastSyncedText;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass, or the
   * lookup assignment throws ClassCastException.
   */
  @NonNull
  public final android.widget.LinearLayout codDataLayout;

  /**
   * Typed as plain android.view.View, so any view class at this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final android.view.View codDataFooter;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  /**
   * Holds the included layout's binding rather than its root view; views inside the include are
   * reached through this object.
   */
  @NonNull
  public final com.cylezo.cylezo.databinding.LayoutDashboardCodErrorBinding errorLayout;

  /**
   * Parameter order must match the argument list in bindInternal. Seven parameters are TextView,
   * so two swapped TextView arguments would still compile and silently attach values to the wrong
   * view.
   */
  private FragmentDashboardCodBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView codFilterDropdownPopup, @NonNull android.widget.TextView codPendingValue, @NonNull android.widget.TextView freightChargeValue, @NonNull android.widget.TextView totalCodRemittedValue, @NonNull android.widget.TextView lastCodRemittedValue, @NonNull android.widget.TextView codPayableValue, @NonNull android.widget.TextView lastSyncedText, @NonNull android.widget.LinearLayout codDataLayout, @NonNull android.view.View codDataFooter, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, @NonNull com.cylezo.cylezo.databinding.LayoutDashboardCodErrorBinding errorLayout) {
    this.rootView = rootView;
    this.codFilterDropdownPopup = codFilterDropdownPopup;
    this.codPendingValue = codPendingValue;
    this.freightChargeValue = freightChargeValue;
    this.totalCodRemittedValue = totalCodRemittedValue;
    this.lastCodRemittedValue = lastCodRemittedValue;
    this.codPayableValue = codPayableValue;
    this.lastSyncedText = lastSyncedText;
    this.codDataLayout = codDataLayout;
    this.codDataFooter = codDataFooter;
    this.shimmerLayout = shimmerLayout;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the root typed as LinearLayout instead of the plain View that the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  private static FragmentDashboardCodBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to inflate even when attaching, so the inflater returns this layout's root
    // rather than the parent. The parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.fragment_dashboard_cod, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  public static FragmentDashboardCodBinding bind(@NonNull View rootView) {
    // The public entry point for an already inflated tree; it goes through the same bindInternal
    // as inflateInternal.
    return bindInternal(rootView);
  }

  @NonNull
  private static FragmentDashboardCodBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so breaking out of this labeled block leaves it holding the
    // first view not found in this order. With both last_synced_text and shimmer_layout absent,
    // the message would name last_synced_text.
    missingId: {
      id = R.id.cod_filter_dropdown_popup;
      // ViewBindings.findChildViewById looks only among rootView's children and their descendants,
      // never at rootView itself.
      android.widget.TextView codFilterDropdownPopup = ViewBindings.findChildViewById(rootView, id);
      if (codFilterDropdownPopup == null) {
        break missingId;
      }

      id = R.id.cod_pending_value;
      android.widget.TextView codPendingValue = ViewBindings.findChildViewById(rootView, id);
      if (codPendingValue == null) {
        break missingId;
      }

      id = R.id.freight_charge_value;
      android.widget.TextView freightChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (freightChargeValue == null) {
        break missingId;
      }

      id = R.id.total_cod_remitted_value;
      android.widget.TextView totalCodRemittedValue = ViewBindings.findChildViewById(rootView, id);
      if (totalCodRemittedValue == null) {
        break missingId;
      }

      id = R.id.last_cod_remitted_value;
      android.widget.TextView lastCodRemittedValue = ViewBindings.findChildViewById(rootView, id);
      if (lastCodRemittedValue == null) {
        break missingId;
      }

      id = R.id.cod_payable_value;
      android.widget.TextView codPayableValue = ViewBindings.findChildViewById(rootView, id);
      if (codPayableValue == null) {
        break missingId;
      }

      id = R.id.last_synced_text;
      android.widget.TextView lastSyncedText = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncedText == null) {
        break missingId;
      }

      id = R.id.cod_data_layout;
      android.widget.LinearLayout codDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (codDataLayout == null) {
        break missingId;
      }

      id = R.id.cod_data_footer;
      android.view.View codDataFooter = ViewBindings.findChildViewById(rootView, id);
      if (codDataFooter == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      com.facebook.shimmer.ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // R.id values are shared across the app, so other layouts can also use error_layout. This
      // lookup is confined to this root, so it finds this layout's include.
      id = R.id.error_layout;
      View errorLayout_view = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout_view == null) {
        break missingId;
      }
      // Runs only after the include view was found. The field stores the nested
      // LayoutDashboardCodErrorBinding built from it.
      com.cylezo.cylezo.databinding.LayoutDashboardCodErrorBinding errorLayout = com.cylezo.cylezo.databinding.LayoutDashboardCodErrorBinding.bind(errorLayout_view);

      // The cast requires the inflated root to be a LinearLayout. The arguments are passed in the
      // constructor's parameter order.
      return new FragmentDashboardCodBinding((android.widget.LinearLayout) rootView, codFilterDropdownPopup, codPendingValue, freightChargeValue, totalCodRemittedValue, lastCodRemittedValue, codPayableValue, lastSyncedText, codDataLayout, codDataFooter, shimmerLayout, errorLayout);
    }
    // Converts the stored id to its package:type/entry resource name, so the NullPointerException
    // message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
