// Generated-code form of a view binding for R.layout.activity_customer_detail (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the customer detail screen's views. The included error-state layout is kept as its own
 * binding object rather than a raw view, so its children are reached through errorView's fields.
 * All references are fixed once bind has checked every id.
 */
public final class ActivityCustomerDetailBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvAlternatePhone;

  @NonNull
  public final TextView tvEmail;

  /**
   * Typed TextView, so the view under this id must be a TextView or a subclass for the cast in
   * bind to succeed.
   */
  @NonNull
  public final TextView editCustomerImageView;

  @NonNull
  public final RecyclerView recyclerAddresses;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * A binding object, not a View: bind finds the included layout's root under id errorView and
   * hands it to LayoutErrorStateBinding.bind, storing the result.
   */
  @NonNull
  public final LayoutErrorStateBinding errorView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddAddress;

  @NonNull
  public final Button btnCreateFirstAddress;

  @NonNull
  public final Button addOrderCTA;

  /**
   * Called only from the end of bind, after every lookup has succeeded; the argument order must
   * match that call.
   */
  private ActivityCustomerDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvCustomerName, @NonNull TextView tvPhone, @NonNull TextView tvAlternatePhone, @NonNull TextView tvEmail, @NonNull TextView editCustomerImageView, @NonNull RecyclerView recyclerAddresses, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LayoutErrorStateBinding errorView, @NonNull ExtendedFloatingActionButton fabAddAddress, @NonNull Button btnCreateFirstAddress, @NonNull Button addOrderCTA) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCustomerName = tvCustomerName;
    this.tvPhone = tvPhone;
    this.tvAlternatePhone = tvAlternatePhone;
    this.tvEmail = tvEmail;
    this.editCustomerImageView = editCustomerImageView;
    this.recyclerAddresses = recyclerAddresses;
    this.shimmerLayout = shimmerLayout;
    this.errorView = errorView;
    this.fabAddAddress = fabAddAddress;
    this.btnCreateFirstAddress = btnCreateFirstAddress;
    this.addOrderCTA = addOrderCTA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes layout params. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still names the view that was missing.
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.toolbar;
      // Locals carry a V suffix, and errorViewView is the raw included root. Each lookup searches
      // the root's descendants, not the root itself, and the result is cast to the local's type.
      Toolbar toolbarV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.tvCustomerName;
      TextView tvCustomerNameV = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.tvPhone;
      TextView tvPhoneV = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.tvAlternatePhone;
      TextView tvAlternatePhoneV = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternatePhoneV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.tvEmail;
      TextView tvEmailV = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.editCustomerImageView;
      TextView editCustomerImageViewV = ViewBindings.findChildViewById(rootView, id);
      if (editCustomerImageViewV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.recyclerAddresses;
      RecyclerView recyclerAddressesV = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddressesV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.errorView;
      // Checked like the other views, so a missing include is reported as errorView before any
      // nested binding is attempted.
      View errorViewView = ViewBindings.findChildViewById(rootView, id);
      if (errorViewView == null) {
        break missingId;
      }
      // The included root is bound here, before the remaining three lookups. Any exception
      // LayoutErrorStateBinding.bind throws comes straight out of this method, bypassing the
      // missingId path and the checks for fabAddAddress, btnCreateFirstAddress and addOrderCTA.
      LayoutErrorStateBinding errorViewBinding = LayoutErrorStateBinding.bind(errorViewView);
      id = com.cylezo.cylezo.R.id.fabAddAddress;
      ExtendedFloatingActionButton fabAddAddressV = ViewBindings.findChildViewById(rootView, id);
      if (fabAddAddressV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.btnCreateFirstAddress;
      Button btnCreateFirstAddressV = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateFirstAddressV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addOrderCTA;
      Button addOrderCTAV = ViewBindings.findChildViewById(rootView, id);
      if (addOrderCTAV == null) {
        break missingId;
      }
      // All twelve lookups succeeded; the nested binding, not errorViewView, is what gets stored.
      return new ActivityCustomerDetailBinding((LinearLayout) rootView, toolbarV, tvCustomerNameV, tvPhoneV, tvAlternatePhoneV, tvEmailV, editCustomerImageViewV, recyclerAddressesV, shimmerLayoutV, errorViewBinding, fabAddAddressV, btnCreateFirstAddressV, addOrderCTAV);
    }
    // Worked case: the view under errorView binds, but fabAddAddress is absent. id then holds
    // R.id.fabAddAddress, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
