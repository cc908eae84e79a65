// Generated-code form of a view binding for R.layout.dialog_incomplete_customer_detail (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for dialog_incomplete_customer_detail. It holds thirteen required views plus the root
 * LinearLayout, and all are checked in bind before an instance exists.
 */
public final class DialogIncompleteCustomerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, unlike the EditText fields around it. getText on this field yields a
   * CharSequence, not the Editable an EditText returns.
   */
  @NonNull
  public final TextView countryField;

  @NonNull
  public final EditText pincodeField;

  @NonNull
  public final EditText cityField;

  @NonNull
  public final EditText stateField;

  @NonNull
  public final EditText phoneField;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final EditText customerNameField;

  /**
   * Also a TextView, not an EditText, so the same difference in getText applies as for
   * countryField.
   */
  @NonNull
  public final TextView addressLine2Field;

  @NonNull
  public final EditText addressField;

  @NonNull
  public final EditText altPhoneField;

  /**
   * EditInternationalOrderDetailBinding also requires the id name closeDialogOrder. Both layouts
   * therefore refer to the one shared resource id.
   */
  @NonNull
  public final View closeDialogOrder;

  @NonNull
  public final MaterialButton saveNewDeliveryDetails;

  /**
   * Found as a descendant of the root, so the NestedScrollView sits inside the LinearLayout rather
   * than being the root itself.
   */
  @NonNull
  public final NestedScrollView baseScroll;

  /**
   * The parameter order must match the argument order in bind's constructor call. A view added or
   * removed has to change both places together.
   */
  private DialogIncompleteCustomerDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView countryField, @NonNull EditText pincodeField, @NonNull EditText cityField, @NonNull EditText stateField, @NonNull EditText phoneField, @NonNull EditText emailField, @NonNull EditText customerNameField, @NonNull TextView addressLine2Field, @NonNull EditText addressField, @NonNull EditText altPhoneField, @NonNull View closeDialogOrder, @NonNull MaterialButton saveNewDeliveryDetails, @NonNull NestedScrollView baseScroll) {
    this.rootView = rootView;
    this.countryField = countryField;
    this.pincodeField = pincodeField;
    this.cityField = cityField;
    this.stateField = stateField;
    this.phoneField = phoneField;
    this.emailField = emailField;
    this.customerNameField = customerNameField;
    this.addressLine2Field = addressLine2Field;
    this.addressField = addressField;
    this.altPhoneField = altPhoneField;
    this.closeDialogOrder = closeDialogOrder;
    this.saveNewDeliveryDetails = saveNewDeliveryDetails;
    this.baseScroll = baseScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params until the caller places it.
   */
  @NonNull
  public static DialogIncompleteCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView. Pass a parent whenever attaching.
   */
  @NonNull
  public static DialogIncompleteCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_incomplete_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the thirteen ids in declaration order. The first absent one stops binding and is
   * reported by name.
   */
  @NonNull
  public static DialogIncompleteCustomerDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so on a break it still holds the id of the view that
      // was not found.
      id = com.cylezo.cylezo.R.id.countryField;
      TextView countryFieldV = ViewBindings.findChildViewById(rootView, id);
      if (countryFieldV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.pincodeField;
      EditText pincodeFieldV = ViewBindings.findChildViewById(rootView, id);
      if (pincodeFieldV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.cityField;
      EditText cityFieldV = ViewBindings.findChildViewById(rootView, id);
      if (cityFieldV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.stateField;
      EditText stateFieldV = ViewBindings.findChildViewById(rootView, id);
      if (stateFieldV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.phoneField;
      EditText phoneFieldV = ViewBindings.findChildViewById(rootView, id);
      if (phoneFieldV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.emailField;
      EditText emailFieldV = ViewBindings.findChildViewById(rootView, id);
      if (emailFieldV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customerNameField;
      EditText customerNameFieldV = ViewBindings.findChildViewById(rootView, id);
      if (customerNameFieldV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addressLine2Field;
      TextView addressLine2FieldV = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2FieldV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addressField;
      EditText addressFieldV = ViewBindings.findChildViewById(rootView, id);
      if (addressFieldV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.altPhoneField;
      EditText altPhoneFieldV = ViewBindings.findChildViewById(rootView, id);
      if (altPhoneFieldV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.closeDialogOrder;
      View closeDialogOrderV = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogOrderV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.saveNewDeliveryDetails;
      MaterialButton saveNewDeliveryDetailsV = ViewBindings.findChildViewById(rootView, id);
      if (saveNewDeliveryDetailsV == null) {
        break missingId;
      }
      // Checked last. If baseScroll is missing but every earlier view is present, the error names
      // baseScroll.
      id = com.cylezo.cylezo.R.id.baseScroll;
      NestedScrollView baseScrollV = ViewBindings.findChildViewById(rootView, id);
      if (baseScrollV == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new DialogIncompleteCustomerDetailBinding((LinearLayout) rootView, countryFieldV, pincodeFieldV, cityFieldV, stateFieldV, phoneFieldV, emailFieldV, customerNameFieldV, addressLine2FieldV, addressFieldV, altPhoneFieldV, closeDialogOrderV, saveNewDeliveryDetailsV, baseScrollV);
    }
    // Converts the failing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
