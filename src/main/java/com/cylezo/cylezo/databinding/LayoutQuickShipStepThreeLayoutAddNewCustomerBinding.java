// Generated view binding for layout layout_quick_ship_step_three_layout_add_new_customer (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;

/**
 * Holds twenty-two views of layout_quick_ship_step_three_layout_add_new_customer beside the root:
 * twenty-one BorderedEditTextWithHeader fields and one TextView, all resolved once in bind.
 */
public final class LayoutQuickShipStepThreeLayoutAddNewCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in ASCII order of their names, where uppercase letters sort before
   * lowercase; that is why pincodeET precedes pincodeEt.
   */
  @NonNull
  public final BorderedEditTextWithHeader addressEtCustomer;

  /**
   * The binding only stores references and never reads or sets field contents, so all validation
   * and value handling happen in the code that uses these fields.
   */
  @NonNull
  public final BorderedEditTextWithHeader addressLineOneET;

  @NonNull
  public final BorderedEditTextWithHeader addressLineThreeET;

  @NonNull
  public final BorderedEditTextWithHeader addressLineTwoET;

  @NonNull
  public final BorderedEditTextWithHeader addressLookupEt;

  @NonNull
  public final BorderedEditTextWithHeader alternatePhoneEtCustomer;

  @NonNull
  public final BorderedEditTextWithHeader alternatePhoneNumberEt;

  @NonNull
  public final BorderedEditTextWithHeader cityCustomerEt;

  @NonNull
  public final BorderedEditTextWithHeader contactLastNameEt;

  @NonNull
  public final BorderedEditTextWithHeader contactNameEt;

  @NonNull
  public final BorderedEditTextWithHeader emailEt;

  @NonNull
  public final BorderedEditTextWithHeader emailIdEt;

  /**
   * The international fields sit beside their domestic counterparts such as cityCustomerEt and
   * stateEtCustomer. Both sets are resolved on every bind regardless of visibility, since
   * findViewById also matches hidden views.
   */
  @NonNull
  public final BorderedEditTextWithHeader internationalCityCustomerEt;

  @NonNull
  public final BorderedEditTextWithHeader internationalStateEtCustomer;

  /**
   * The only field that is not a BorderedEditTextWithHeader; its id is that of
   * internationalStateEtCustomer with _error appended.
   */
  @NonNull
  public final TextView internationalStateEtCustomerError;

  @NonNull
  public final BorderedEditTextWithHeader mobileEtCustomer;

  @NonNull
  public final BorderedEditTextWithHeader optionalEt;

  @NonNull
  public final BorderedEditTextWithHeader phoneNumberEt;

  /**
   * pincodeET and pincodeEt differ only in the case of one letter and are separate fields, so a
   * case slip in calling code compiles against the other one.
   */
  @NonNull
  public final BorderedEditTextWithHeader pincodeET;

  @NonNull
  public final BorderedEditTextWithHeader pincodeEt;

  @NonNull
  public final BorderedEditTextWithHeader pincodeEtCustomer;

  @NonNull
  public final BorderedEditTextWithHeader stateEtCustomer;

  /**
   * Parameters mirror the field order, and bind passes arguments in that same order. Twenty-one of
   * them share one type, so swapping any two of those compiles silently and only shows as the
   * wrong view at run time.
   */
  private LayoutQuickShipStepThreeLayoutAddNewCustomerBinding(@NonNull LinearLayout rootView, @NonNull BorderedEditTextWithHeader addressEtCustomer, @NonNull BorderedEditTextWithHeader addressLineOneET, @NonNull BorderedEditTextWithHeader addressLineThreeET, @NonNull BorderedEditTextWithHeader addressLineTwoET, @NonNull BorderedEditTextWithHeader addressLookupEt, @NonNull BorderedEditTextWithHeader alternatePhoneEtCustomer, @NonNull BorderedEditTextWithHeader alternatePhoneNumberEt, @NonNull BorderedEditTextWithHeader cityCustomerEt, @NonNull BorderedEditTextWithHeader contactLastNameEt, @NonNull BorderedEditTextWithHeader contactNameEt, @NonNull BorderedEditTextWithHeader emailEt, @NonNull BorderedEditTextWithHeader emailIdEt, @NonNull BorderedEditTextWithHeader internationalCityCustomerEt, @NonNull BorderedEditTextWithHeader internationalStateEtCustomer, @NonNull TextView internationalStateEtCustomerError, @NonNull BorderedEditTextWithHeader mobileEtCustomer, @NonNull BorderedEditTextWithHeader optionalEt, @NonNull BorderedEditTextWithHeader phoneNumberEt, @NonNull BorderedEditTextWithHeader pincodeET, @NonNull BorderedEditTextWithHeader pincodeEt, @NonNull BorderedEditTextWithHeader pincodeEtCustomer, @NonNull BorderedEditTextWithHeader stateEtCustomer) {
    this.rootView = rootView;
    this.addressEtCustomer = addressEtCustomer;
    this.addressLineOneET = addressLineOneET;
    this.addressLineThreeET = addressLineThreeET;
    this.addressLineTwoET = addressLineTwoET;
    this.addressLookupEt = addressLookupEt;
    this.alternatePhoneEtCustomer = alternatePhoneEtCustomer;
    this.alternatePhoneNumberEt = alternatePhoneNumberEt;
    this.cityCustomerEt = cityCustomerEt;
    this.contactLastNameEt = contactLastNameEt;
    this.contactNameEt = contactNameEt;
    this.emailEt = emailEt;
    this.emailIdEt = emailIdEt;
    this.internationalCityCustomerEt = internationalCityCustomerEt;
    this.internationalStateEtCustomer = internationalStateEtCustomer;
    this.internationalStateEtCustomerError = internationalStateEtCustomerError;
    this.mobileEtCustomer = mobileEtCustomer;
    this.optionalEt = optionalEt;
    this.phoneNumberEt = phoneNumberEt;
    this.pincodeET = pincodeET;
    this.pincodeEt = pincodeEt;
    this.pincodeEtCustomer = pincodeEtCustomer;
    this.stateEtCustomer = stateEtCustomer;
  }

  /**
   * Returns the same LinearLayout instance that bind received; that is the view to add to a
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickShipStepThreeLayoutAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickShipStepThreeLayoutAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the inflated root. Attaching is done below
    // only when attachToParent is true.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_quick_ship_step_three_layout_add_new_customer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent on this path, otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each of the twenty-two ids under rootView in declaration order, then wraps the
   * results. findViewById checks rootView first and then its descendants.
   */
  @NonNull
  public static LayoutQuickShipStepThreeLayoutAddNewCustomerBinding bind(@NonNull View rootView) {
    // Most ids are this layout's prefix plus the field name in snake case with every capital split
    // out; for example, addressLineOneET is read from the id ending in _address_line_one_e_t.
    BorderedEditTextWithHeader addressEtCustomer = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_address_et_customer);
    BorderedEditTextWithHeader addressLineOneET = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_address_line_one_e_t);
    BorderedEditTextWithHeader addressLineThreeET = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_address_line_three_e_t);
    BorderedEditTextWithHeader addressLineTwoET = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_address_line_two_e_t);
    BorderedEditTextWithHeader addressLookupEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_address_lookup_et);
    BorderedEditTextWithHeader alternatePhoneEtCustomer = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_alternate_phone_et_customer);
    BorderedEditTextWithHeader alternatePhoneNumberEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_alternate_phone_number_et);
    BorderedEditTextWithHeader cityCustomerEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_city_customer_et);
    BorderedEditTextWithHeader contactLastNameEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_contact_last_name_et);
    BorderedEditTextWithHeader contactNameEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_contact_name_et);
    BorderedEditTextWithHeader emailEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_email_et);
    BorderedEditTextWithHeader emailIdEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_email_et);
    BorderedEditTextWithHeader internationalCityCustomerEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_international_city_customer_et);
    BorderedEditTextWithHeader internationalStateEtCustomer = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_international_state_et_customer);
    // Assignment to TextView here, and to BorderedEditTextWithHeader elsewhere, casts the found
    // view. A class mismatch at any id therefore throws ClassCastException during bind, not later.
    TextView internationalStateEtCustomerError = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_international_state_et_customer_error);
    BorderedEditTextWithHeader mobileEtCustomer = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_mobile_et_customer);
    BorderedEditTextWithHeader optionalEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_optional_et);
    BorderedEditTextWithHeader phoneNumberEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_phone_number_et);
    BorderedEditTextWithHeader pincodeET = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_pincode_et);
    BorderedEditTextWithHeader pincodeEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_pincode_et);
    BorderedEditTextWithHeader pincodeEtCustomer = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_pincode_et_customer);
    BorderedEditTextWithHeader stateEtCustomer = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_state_et_customer);
    // Argument order must match the constructor's parameter list exactly, and the root cast needs
    // a LinearLayout as the inflated top view.
    return new LayoutQuickShipStepThreeLayoutAddNewCustomerBinding((LinearLayout) rootView, addressEtCustomer, addressLineOneET, addressLineThreeET, addressLineTwoET, addressLookupEt, alternatePhoneEtCustomer, alternatePhoneNumberEt, cityCustomerEt, contactLastNameEt, contactNameEt, emailEt, emailIdEt, internationalCityCustomerEt, internationalStateEtCustomer, internationalStateEtCustomerError, mobileEtCustomer, optionalEt, phoneNumberEt, pincodeET, pincodeEt, pincodeEtCustomer, stateEtCustomer);
  }
}
