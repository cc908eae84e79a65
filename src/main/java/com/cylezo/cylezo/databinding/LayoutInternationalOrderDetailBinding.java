// Generated-code form of a view binding for R.layout.layout_international_order_detail (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds layout_international_order_detail, exposing fourteen views under a LinearLayout root: six
 * text views, two radio groups, two radio buttons and four edit texts. bind resolves all of them
 * by ID before constructing, so an instance exists only when every view was found. The fields are
 * final afterwards.
 */
public final class LayoutInternationalOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shipmentPurposeDropdown;

  @NonNull
  public final TextView shipmentPurposeError;

  /**
   * commodityRadioGroup and commodityCheckBox are separate lookups. The button is therefore found
   * by its own ID wherever it sits under the root, not through the group.
   */
  @NonNull
  public final RadioGroup commodityRadioGroup;

  @NonNull
  public final RadioButton commodityCheckBox;

  @NonNull
  public final TextView commodityUnder3CError;

  @NonNull
  public final RadioGroup miesRadioGroup;

  @NonNull
  public final RadioButton miesCheckBox;

  @NonNull
  public final TextView meisGroupError;

  /**
   * igstPaymentStatusDropdown and its error text are checked ninth and tenth, so a failure naming
   * either means the first eight views were found.
   */
  @NonNull
  public final TextView igstPaymentStatusDropdown;

  @NonNull
  public final TextView igstPaymentStatusError;

  /**
   * The four EditTexts are the last four checks, so an error about any of them means every earlier
   * view in the layout was found.
   */
  @NonNull
  public final EditText channelInvoice;

  @NonNull
  public final EditText termInvoice;

  @NonNull
  public final EditText eori;

  @NonNull
  public final EditText ioss;

  /**
   * Takes views in the same order bind resolves them. Swapping two same-typed arguments, such as
   * the two RadioButtons or any of the four EditTexts, would still compile but wire the wrong
   * views.
   */
  private LayoutInternationalOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView shipmentPurposeDropdown, @NonNull TextView shipmentPurposeError, @NonNull RadioGroup commodityRadioGroup, @NonNull RadioButton commodityCheckBox, @NonNull TextView commodityUnder3CError, @NonNull RadioGroup miesRadioGroup, @NonNull RadioButton miesCheckBox, @NonNull TextView meisGroupError, @NonNull TextView igstPaymentStatusDropdown, @NonNull TextView igstPaymentStatusError, @NonNull EditText channelInvoice, @NonNull EditText termInvoice, @NonNull EditText eori, @NonNull EditText ioss) {
    this.rootView = rootView;
    this.shipmentPurposeDropdown = shipmentPurposeDropdown;
    this.shipmentPurposeError = shipmentPurposeError;
    this.commodityRadioGroup = commodityRadioGroup;
    this.commodityCheckBox = commodityCheckBox;
    this.commodityUnder3CError = commodityUnder3CError;
    this.miesRadioGroup = miesRadioGroup;
    this.miesCheckBox = miesCheckBox;
    this.meisGroupError = meisGroupError;
    this.igstPaymentStatusDropdown = igstPaymentStatusDropdown;
    this.igstPaymentStatusError = igstPaymentStatusError;
    this.channelInvoice = channelInvoice;
    this.termInvoice = termInvoice;
    this.eori = eori;
    this.ioss = ioss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout cast at bind time, the same view the inflate overloads attach.
    return rootView;
  }

  @NonNull
  public static LayoutInternationalOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInternationalOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards so bind gets the layout's own root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_international_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInternationalOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // All fourteen lookups write id before searching, so the first absent view ends the block with
    // id still naming it. For instance, a layout lacking eori passes the first twelve checks and
    // breaks at the thirteenth, and ioss is never searched.
    missingId: {
      id = com.cylezo.cylezo.R.id.shipmentPurposeDropdown;
      // Each assignment casts the found view to the declared type. A view of another class under
      // that ID throws a ClassCastException here rather than yielding null.
      TextView shipmentPurposeDropdownV = ViewBindings.findChildViewById(rootView, id);
      if (shipmentPurposeDropdownV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.shipmentPurposeError;
      TextView shipmentPurposeErrorV = ViewBindings.findChildViewById(rootView, id);
      if (shipmentPurposeErrorV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.commodityRadioGroup;
      RadioGroup commodityRadioGroupV = ViewBindings.findChildViewById(rootView, id);
      if (commodityRadioGroupV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.commodityCheckBox;
      RadioButton commodityCheckBoxV = ViewBindings.findChildViewById(rootView, id);
      if (commodityCheckBoxV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.commodityUnder3CError;
      TextView commodityUnder3CErrorV = ViewBindings.findChildViewById(rootView, id);
      if (commodityUnder3CErrorV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.miesRadioGroup;
      RadioGroup miesRadioGroupV = ViewBindings.findChildViewById(rootView, id);
      if (miesRadioGroupV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.miesCheckBox;
      RadioButton miesCheckBoxV = ViewBindings.findChildViewById(rootView, id);
      if (miesCheckBoxV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.meisGroupError;
      TextView meisGroupErrorV = ViewBindings.findChildViewById(rootView, id);
      if (meisGroupErrorV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.igstPaymentStatusDropdown;
      TextView igstPaymentStatusDropdownV = ViewBindings.findChildViewById(rootView, id);
      if (igstPaymentStatusDropdownV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.igstPaymentStatusError;
      TextView igstPaymentStatusErrorV = ViewBindings.findChildViewById(rootView, id);
      if (igstPaymentStatusErrorV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.channelInvoice;
      EditText channelInvoiceV = ViewBindings.findChildViewById(rootView, id);
      if (channelInvoiceV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.termInvoice;
      EditText termInvoiceV = ViewBindings.findChildViewById(rootView, id);
      if (termInvoiceV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.eori;
      EditText eoriV = ViewBindings.findChildViewById(rootView, id);
      if (eoriV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.ioss;
      EditText iossV = ViewBindings.findChildViewById(rootView, id);
      if (iossV == null) {
        break missingId;
      }
      // Reached only after every check passes. The root cast requires a LinearLayout, and the
      // argument order must match the constructor's parameter list.
      return new LayoutInternationalOrderDetailBinding((LinearLayout) rootView, shipmentPurposeDropdownV, shipmentPurposeErrorV, commodityRadioGroupV, commodityCheckBoxV, commodityUnder3CErrorV, miesRadioGroupV, miesCheckBoxV, meisGroupErrorV, igstPaymentStatusDropdownV, igstPaymentStatusErrorV, channelInvoiceV, termInvoiceV, eoriV, iossV);
    }
    // Converts the ID that failed into its resource name, giving a message such as the prefix
    // followed by a package:id/eori string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
