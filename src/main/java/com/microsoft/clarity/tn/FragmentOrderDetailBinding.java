// Generated-code form of a view binding for R.layout.fragment_order_detail (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Gives typed access to the order detail layout: eight TextViews, a LinearLayout named
 * productsList and seven Buttons. a checks each view right after finding it and throws at once.
 * There is no shared id variable or labeled block, so each check builds its own message from its
 * own id constant.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * Root of the layout. a casts the bound view to LinearLayout, so the XML root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView customerNameText;

  @NonNull
  public final TextView customerPhoneText;

  @NonNull
  public final TextView customerAddressText;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final TextView orderAmountText;

  /**
   * productsList is a LinearLayout, so callers can add child views to it directly. a requires that
   * class under this id.
   */
  @NonNull
  public final LinearLayout productsList;

  @NonNull
  public final TextView packageText;

  @NonNull
  public final Button editPaymentMethodButton;

  @NonNull
  public final Button editOrderTypeButton;

  @NonNull
  public final Button editOrderTagsButton;

  @NonNull
  public final Button editHsnButton;

  @NonNull
  public final Button editPackageButton;

  @NonNull
  public final Button editInternationalButton;

  /**
   * Declared last here, but it comes tenth in the constructor and in a's call. The declaration
   * order has no effect on binding.
   */
  @NonNull
  public final Button cancelOrderButton;

  /**
   * Parameter order differs from the field declarations, because cancelOrderButton precedes the
   * six edit buttons. All seven are Button, so a's call must keep this exact order. A swap
   * compiles and silently wires one button into another's field.
   */
  private FragmentOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView orderIdText, @NonNull TextView orderStatusText, @NonNull TextView customerNameText, @NonNull TextView customerPhoneText, @NonNull TextView customerAddressText, @NonNull TextView paymentMethodText, @NonNull TextView orderAmountText, @NonNull LinearLayout productsList, @NonNull TextView packageText, @NonNull Button cancelOrderButton, @NonNull Button editPaymentMethodButton, @NonNull Button editOrderTypeButton, @NonNull Button editOrderTagsButton, @NonNull Button editHsnButton, @NonNull Button editPackageButton, @NonNull Button editInternationalButton) {
    this.rootView = rootView;
    this.orderIdText = orderIdText;
    this.orderStatusText = orderStatusText;
    this.customerNameText = customerNameText;
    this.customerPhoneText = customerPhoneText;
    this.customerAddressText = customerAddressText;
    this.paymentMethodText = paymentMethodText;
    this.orderAmountText = orderAmountText;
    this.productsList = productsList;
    this.packageText = packageText;
    this.cancelOrderButton = cancelOrderButton;
    this.editPaymentMethodButton = editPaymentMethodButton;
    this.editOrderTypeButton = editOrderTypeButton;
    this.editOrderTagsButton = editOrderTagsButton;
    this.editHsnButton = editHsnButton;
    this.editPackageButton = editPackageButton;
    this.editInternationalButton = editInternationalButton;
  }

  /**
   * Returns the root exactly as it was bound in a.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root keeps no parent-derived layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentOrderDetailBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView.
   */
  @NonNull
  public static FragmentOrderDetailBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which a needs. Passing parent
    // still lets the inflater create matching layout parameters.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Finds sixteen views in a fixed order and throws on the first one missing, so a returned
   * instance never holds null.
   */
  @NonNull
  public static FragmentOrderDetailBinding a(@NonNull View rootView) {
    // The explicit check gives a null rootView a NullPointerException with the message rootView
    // before any lookup runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // findChildViewById returns null when the id is absent. The result is cast to TextView by the
    // assignment, so a view of another class throws ClassCastException instead.
    TextView orderIdText = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.orderIdText);
    if (orderIdText == null) {
      // The message resolves the same id constant through getResourceName, giving its
      // package:id/entry name, for example one ending in id/orderIdText.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.cylezo.cylezo.R.id.orderIdText)));
    }
    TextView orderStatusText = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.orderStatusText);
    if (orderStatusText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.cylezo.cylezo.R.id.orderStatusText)));
    }
    TextView customerNameText = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.customerNameText);
    if (customerNameText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.cylezo.cylezo.R.id.customerNameText)));
    }
    TextView customerPhoneText = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.customerPhoneText);
    if (customerPhoneText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.cylezo.cylezo.R.id.customerPhoneText)));
    }
    TextView customerAddressText = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.customerAddressText);
    if (customerAddressText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.cylezo.cylezo.R.id.customerAddressText)));
    }
    TextView paymentMethodText = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.paymentMethodText);
    if (paymentMethodText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.cylezo.cylezo.R.id.paymentMethodText)));
    }
    TextView orderAmountText = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.orderAmountText);
    if (orderAmountText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.cylezo.cylezo.R.id.orderAmountText)));
    }
    // Requires a LinearLayout under productsList, since any other class fails the assignment cast.
    LinearLayout productsList = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.productsList);
    if (productsList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.cylezo.cylezo.R.id.productsList)));
    }
    TextView packageText = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.packageText);
    if (packageText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.cylezo.cylezo.R.id.packageText)));
    }
    // Looked up before the edit buttons, matching its constructor position. If it and
    // editHsnButton were both missing, the error would name cancelOrderButton.
    Button cancelOrderButton = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.cancelOrderButton);
    if (cancelOrderButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.cylezo.cylezo.R.id.cancelOrderButton)));
    }
    Button editPaymentMethodButton = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.editPaymentMethodButton);
    if (editPaymentMethodButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.cylezo.cylezo.R.id.editPaymentMethodButton)));
    }
    Button editOrderTypeButton = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.editOrderTypeButton);
    if (editOrderTypeButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.cylezo.cylezo.R.id.editOrderTypeButton)));
    }
    Button editOrderTagsButton = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.editOrderTagsButton);
    if (editOrderTagsButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.cylezo.cylezo.R.id.editOrderTagsButton)));
    }
    Button editHsnButton = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.editHsnButton);
    if (editHsnButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.cylezo.cylezo.R.id.editHsnButton)));
    }
    Button editPackageButton = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.editPackageButton);
    if (editPackageButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.cylezo.cylezo.R.id.editPackageButton)));
    }
    // Last lookup. Its failure is reported only if all fifteen earlier views were found.
    Button editInternationalButton = ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.editInternationalButton);
    if (editInternationalButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.cylezo.cylezo.R.id.editInternationalButton)));
    }
    // The root cast demands a LinearLayout root. The arguments follow the constructor's order, not
    // the field declaration order.
    return new FragmentOrderDetailBinding((LinearLayout) rootView, orderIdText, orderStatusText, customerNameText, customerPhoneText, customerAddressText, paymentMethodText, orderAmountText, productsList, packageText, cancelOrderButton, editPaymentMethodButton, editOrderTypeButton, editOrderTagsButton, editHsnButton, editPackageButton, editInternationalButton);
  }
}
