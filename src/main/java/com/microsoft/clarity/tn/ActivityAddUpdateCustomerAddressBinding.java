// Generated-code form of a view binding for R.layout.activity_add_update_customer_address (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the add/update customer address layout: its LinearLayout root, a nested binding for the
 * bottom sheet and six more views, each found by id in a(View), which throws on the first one
 * missing.
 */
public final class ActivityAddUpdateCustomerAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by AddressBottomSheetBinding.a from the view under R.id.bottomSheetLayout, before the
   * other six lookups run.
   */
  @NonNull
  public final AddressBottomSheetBinding bottomSheetLayout;

  /**
   * g, k, m and h hold the views under customer_address_map_title, customer_address_toolbar,
   * customer_address_toolbar_title and customer_address_back; e holds customer_address_content.
   */
  @NonNull
  public final TextView g;

  @NonNull
  public final Toolbar k;

  @NonNull
  public final TextView m;

  @NonNull
  public final View h;

  @NonNull
  public final View sheet;

  @NonNull
  public final View e;

  /**
   * Private: a(View) is the only caller, and it calls it only once every lookup has succeeded.
   */
  private ActivityAddUpdateCustomerAddressBinding(@NonNull LinearLayout rootView, @NonNull AddressBottomSheetBinding bottomSheetLayout, @NonNull TextView g, @NonNull Toolbar k, @NonNull TextView m, @NonNull View h, @NonNull View sheet, @NonNull View e) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.g = g;
    this.k = k;
    this.m = m;
    this.h = h;
    this.sheet = sheet;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, leaving the caller to place the root.
   */
  @NonNull
  public static ActivityAddUpdateCustomerAddressBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUpdateCustomerAddressBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so it returns the layout root itself; attaching
    // happens afterwards, and true with a null parent fails at addView.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_add_update_customer_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static ActivityAddUpdateCustomerAddressBinding a(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id naming the absent view; if customer_address_back alone
    // is absent, id stays at that id and the message reports it.
    missingId: {
      id = com.cylezo.cylezo.R.id.bottomSheetLayout;
      View bottomSheetLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutView == null) {
        break missingId;
      }
      // The nested binding is made as soon as its container is found, ahead of the map title
      // lookup.
      AddressBottomSheetBinding bottomSheetLayoutBinding = AddressBottomSheetBinding.a(bottomSheetLayoutView);
      id = com.cylezo.cylezo.R.id.customer_address_map_title;
      TextView gV = ViewBindings.findChildViewById(rootView, id);
      if (gV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_address_toolbar;
      Toolbar kV = ViewBindings.findChildViewById(rootView, id);
      if (kV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_address_toolbar_title;
      TextView mV = ViewBindings.findChildViewById(rootView, id);
      if (mV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_address_back;
      View hV = ViewBindings.findChildViewById(rootView, id);
      if (hV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_address_sheet;
      View sheetV = ViewBindings.findChildViewById(rootView, id);
      if (sheetV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_address_content;
      View eV = ViewBindings.findChildViewById(rootView, id);
      if (eV == null) {
        break missingId;
      }
      // Throws ClassCastException when the given root is not a LinearLayout.
      return new ActivityAddUpdateCustomerAddressBinding((LinearLayout) rootView, bottomSheetLayoutBinding, gV, kV, mV, hV, sheetV, eV);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
