// Generated view binding for layout fragment_quick_ship_step_three (written by hand in the generated form).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cylezo.cylezo.databinding.LayoutQuickShipStepThreeDividerViewBinding;
import com.cylezo.cylezo.databinding.LayoutQuickShipStepThreeLayoutAddNewCustomerBinding;
import com.cylezo.cylezo.databinding.LayoutQuickShipStepThreeLayoutInternationAdditionalDetailBinding;
import com.cylezo.cylezo.databinding.LayoutQuickShipStepThreeLayoutInternationalDetailsBinding;
import com.cylezo.cylezo.databinding.LayoutQuickShipStepThreeTBinding;
import com.cylezo.cylezo.databinding.LayoutQuickShipStepThreeToolbarLayoutBinding;
import com.cylezo.cylezo.databinding.LayoutQuickShipStepThreeUBinding;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Collects the views of fragment_quick_ship_step_three into final fields, plus seven nested
 * bindings built from sub-layouts. Construction runs from c to a to the private constructor: c
 * inflates, a resolves each id under the root, and the constructor only stores what a passes in.
 * Several fields are not separate views. Some are the inner etBordered of a
 * BorderedEditTextWithHeader, and a few ids are looked up more than once, so two fields can hold
 * the same object and a change made through one is visible through the other. The root must be a
 * ConstraintLayout.
 */
public final class FragmentQuickShipStepThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set in a from the etBordered of the view with id quick_ship_step_three_pincode_billing_e_t,
   * the same view stored in pincodeBillingET. B0 and pincodeBillingET.etBordered therefore refer
   * to one object as long as etBordered is not reassigned.
   */
  @NonNull
  public final EditText B0;

  @NonNull
  public final EditText C0;

  @NonNull
  public final RecyclerView E0;

  @NonNull
  public final EditText F;

  @NonNull
  public final LinearLayout I;

  @NonNull
  public final LinearLayout I0;

  /**
   * Taken from addressBillingET's etBordered during a, so text set through K appears in the same
   * widget that addressBillingET wraps.
   */
  @NonNull
  public final EditText K;

  /**
   * The etBordered of the view under quick_ship_step_three_state_billing_e_t, which is also stored
   * in stateBillingET; both fields reach the same input widget.
   */
  @NonNull
  public final EditText K0;

  @NonNull
  public final LinearLayout M;

  @NonNull
  public final EditText N;

  @NonNull
  public final ChipGroup N0;

  @NonNull
  public final TextView O;

  @NonNull
  public final LinearLayout P;

  @NonNull
  public final TextView Q;

  @NonNull
  public final LinearLayout R;

  @NonNull
  public final LayoutQuickShipStepThreeTBinding T;

  @NonNull
  public final LayoutQuickShipStepThreeUBinding U;

  @NonNull
  public final EditText V;

  /**
   * Declared as TextView but holds the etBordered of the orderDate view, the same object later
   * stored in orderDateTv. Either field can be used, and both see the same text.
   */
  @NonNull
  public final TextView X;

  @NonNull
  public final LinearLayout addNewCustomerAddress;

  @NonNull
  public final LinearLayout addNewCustomerButton;

  @NonNull
  public final BorderedEditTextWithHeader address2Et;

  @NonNull
  public final BorderedEditTextWithHeader addressBillingET;

  @NonNull
  public final BorderedEditTextWithHeader addressEt;

  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final TextView b_4;

  @NonNull
  public final BorderedEditTextWithHeader billingAddressEt;

  /**
   * The same CheckBox as j: both are found by quick_ship_step_three_billing_same_as_shipping, and
   * findViewById returns the same view for the same id in one tree.
   */
  @NonNull
  public final CheckBox billingSameAsShipping;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final AutoCompleteTextView channelDropdown;

  @NonNull
  public final TextInputLayout channelField;

  @NonNull
  public final AutoCompleteTextView channelSelector;

  @NonNull
  public final LinearLayout chooseAddressGroup;

  /**
   * Bound from quick_ship_step_three_city_billing_e_t, whereas cityBillingEt below uses
   * quick_ship_step_three_city_billing_et. The names differ only in case, but the ids differ, so
   * these are two distinct views.
   */
  @NonNull
  public final BorderedEditTextWithHeader cityBillingET;

  @NonNull
  public final BorderedEditTextWithHeader cityBillingEt;

  @NonNull
  public final BorderedEditTextWithHeader cityEt;

  @NonNull
  public final LinearLayout clearSelectedCustomer;

  @NonNull
  public final BorderedEditTextWithHeader countryEtCustomer;

  @NonNull
  public final MaterialButton createOrderButton;

  @NonNull
  public final LinearLayout customerAddressAutocomplete;

  @NonNull
  public final LinearLayout customerAddressContainer;

  @NonNull
  public final TextView customerAddressError;

  @NonNull
  public final LinearLayout customerCard;

  @NonNull
  public final LinearLayout customerDetailsContainer;

  @NonNull
  public final LinearLayout customerPromptText;

  @NonNull
  public final TextInputLayout customerSearchLayout;

  @NonNull
  public final AutoCompleteTextView customerSearchView;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final LayoutQuickShipStepThreeDividerViewBinding dividerView;

  @NonNull
  public final BorderedEditTextWithHeader emailBillingET;

  @NonNull
  public final BorderedEditTextWithHeader emailEt;

  @NonNull
  public final LinearLayout generateOrderId;

  @NonNull
  public final BorderedEditTextWithHeader gstNumber;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final LinearLayout headingChooseAddress;

  @NonNull
  public final LinearLayout internationalAdditionalDetailCardView;

  @NonNull
  public final BorderedEditTextWithHeader internationalCityBillingET;

  @NonNull
  public final TextView internationalCityBillingETError;

  /**
   * Same situation as the non-international pair: internationalCityBillingET (id ending _e_t) and
   * this field (id ending _et) are separate views with near-identical names.
   */
  @NonNull
  public final BorderedEditTextWithHeader internationalCityBillingEt;

  @NonNull
  public final BorderedEditTextWithHeader internationalCityEt;

  @NonNull
  public final TextView internationalCountryEtCustomer;

  @NonNull
  public final TextView internationalCountryEtCustomerError;

  @NonNull
  public final TextView internationalStateBillingET;

  @NonNull
  public final TextView internationalStateBillingETError;

  /**
   * j and billingSameAsShipping are found through the same id and hold the same CheckBox, so
   * checking it through one field shows through the other.
   */
  @NonNull
  public final CheckBox j;

  @NonNull
  public final LayoutQuickShipStepThreeLayoutAddNewCustomerBinding layoutAddNewCustomer;

  @NonNull
  public final LayoutQuickShipStepThreeLayoutInternationAdditionalDetailBinding layoutInternationAdditionalDetail;

  @NonNull
  public final LayoutQuickShipStepThreeLayoutInternationalDetailsBinding layoutInternationalDetails;

  /**
   * The etBordered of the view under quick_ship_step_three_city_billing_e_t, which is also stored
   * whole in cityBillingET, not the one in cityBillingEt.
   */
  @NonNull
  public final EditText n;

  @NonNull
  public final BorderedEditTextWithHeader nameBillingET;

  @NonNull
  public final BorderedEditTextWithHeader nameEt;

  @NonNull
  public final TextView noAddressesErrorText;

  @NonNull
  public final BorderedEditTextWithHeader orderDate;

  /**
   * Read from orderDate.etBordered after orderDate is assigned in a, giving the same object
   * already held in X.
   */
  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final AutoCompleteTextView orderDetailsAutocomplete;

  @NonNull
  public final LinearLayout orderDetailsGroup;

  @NonNull
  public final TextView orderDetailsHeader;

  @NonNull
  public final BorderedEditTextWithHeader orderId;

  @NonNull
  public final TextView p;

  @NonNull
  public final BorderedEditTextWithHeader phoneBillingET;

  @NonNull
  public final BorderedEditTextWithHeader phoneEt;

  @NonNull
  public final BorderedEditTextWithHeader pincodeBillingET;

  @NonNull
  public final BorderedEditTextWithHeader pincodeEt;

  /**
   * rootScrollView and scrollView come from different ids, so they are two separate
   * NestedScrollView instances, one possibly nested in the other.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final LinearLayout s;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchCustomerImageView;

  @NonNull
  public final BorderedEditTextWithHeader searchPhoneEt;

  @NonNull
  public final LinearLayout showMoreAddress;

  @NonNull
  public final BorderedEditTextWithHeader stateBillingET;

  @NonNull
  public final BorderedEditTextWithHeader stateEt;

  @NonNull
  public final ProgressBar stepProgressBar;

  @NonNull
  public final LinearLayout t;

  @NonNull
  public final LayoutQuickShipStepThreeToolbarLayoutBinding toolbarLayout;

  /**
   * orderId's etBordered, captured once during a. If BorderedEditTextWithHeader later assigns a
   * new etBordered, this field keeps the object it read at bind time.
   */
  @NonNull
  public final TextView v0;

  /**
   * w, x and z each hold the etBordered of a billing view that is also stored whole: w from
   * emailBillingET, x from nameBillingET and z from phoneBillingET.
   */
  @NonNull
  public final EditText w;

  @NonNull
  public final EditText x;

  @NonNull
  public final AutoCompleteTextView x0;

  @NonNull
  public final EditText y;

  @NonNull
  public final EditText z;

  /**
   * Matched by position against the long call at the end of a. Dozens of parameters share the
   * types BorderedEditTextWithHeader, LinearLayout, EditText or TextView, and several names differ
   * only by case (cityBillingET and cityBillingEt). A swap of two same-typed arguments compiles
   * and silently binds the wrong views, so both lists must change together.
   */
  private FragmentQuickShipStepThreeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText B0, @NonNull EditText C0, @NonNull RecyclerView E0, @NonNull EditText F, @NonNull LinearLayout I, @NonNull LinearLayout I0, @NonNull EditText K, @NonNull EditText K0, @NonNull LinearLayout M, @NonNull EditText N, @NonNull ChipGroup N0, @NonNull TextView O, @NonNull LinearLayout P, @NonNull TextView Q, @NonNull LinearLayout R, @NonNull LayoutQuickShipStepThreeTBinding T, @NonNull LayoutQuickShipStepThreeUBinding U, @NonNull EditText V, @NonNull TextView X, @NonNull LinearLayout addNewCustomerAddress, @NonNull LinearLayout addNewCustomerButton, @NonNull BorderedEditTextWithHeader address2Et, @NonNull BorderedEditTextWithHeader addressBillingET, @NonNull BorderedEditTextWithHeader addressEt, @NonNull RecyclerView addressRecyclerView, @NonNull TextView b_4, @NonNull BorderedEditTextWithHeader billingAddressEt, @NonNull CheckBox billingSameAsShipping, @NonNull LinearLayout c, @NonNull AutoCompleteTextView channelDropdown, @NonNull TextInputLayout channelField, @NonNull AutoCompleteTextView channelSelector, @NonNull LinearLayout chooseAddressGroup, @NonNull BorderedEditTextWithHeader cityBillingET, @NonNull BorderedEditTextWithHeader cityBillingEt, @NonNull BorderedEditTextWithHeader cityEt, @NonNull LinearLayout clearSelectedCustomer, @NonNull BorderedEditTextWithHeader countryEtCustomer, @NonNull MaterialButton createOrderButton, @NonNull LinearLayout customerAddressAutocomplete, @NonNull LinearLayout customerAddressContainer, @NonNull TextView customerAddressError, @NonNull LinearLayout customerCard, @NonNull LinearLayout customerDetailsContainer, @NonNull LinearLayout customerPromptText, @NonNull TextInputLayout customerSearchLayout, @NonNull AutoCompleteTextView customerSearchView, @NonNull LinearLayout d, @NonNull LayoutQuickShipStepThreeDividerViewBinding dividerView, @NonNull BorderedEditTextWithHeader emailBillingET, @NonNull BorderedEditTextWithHeader emailEt, @NonNull LinearLayout generateOrderId, @NonNull BorderedEditTextWithHeader gstNumber, @NonNull LinearLayout h, @NonNull LinearLayout headingChooseAddress, @NonNull LinearLayout internationalAdditionalDetailCardView, @NonNull BorderedEditTextWithHeader internationalCityBillingET, @NonNull TextView internationalCityBillingETError, @NonNull BorderedEditTextWithHeader internationalCityBillingEt, @NonNull BorderedEditTextWithHeader internationalCityEt, @NonNull TextView internationalCountryEtCustomer, @NonNull TextView internationalCountryEtCustomerError, @NonNull TextView internationalStateBillingET, @NonNull TextView internationalStateBillingETError, @NonNull CheckBox j, @NonNull LayoutQuickShipStepThreeLayoutAddNewCustomerBinding layoutAddNewCustomer, @NonNull LayoutQuickShipStepThreeLayoutInternationAdditionalDetailBinding layoutInternationAdditionalDetail, @NonNull LayoutQuickShipStepThreeLayoutInternationalDetailsBinding layoutInternationalDetails, @NonNull EditText n, @NonNull BorderedEditTextWithHeader nameBillingET, @NonNull BorderedEditTextWithHeader nameEt, @NonNull TextView noAddressesErrorText, @NonNull BorderedEditTextWithHeader orderDate, @NonNull TextView orderDateTv, @NonNull AutoCompleteTextView orderDetailsAutocomplete, @NonNull LinearLayout orderDetailsGroup, @NonNull TextView orderDetailsHeader, @NonNull BorderedEditTextWithHeader orderId, @NonNull TextView p, @NonNull BorderedEditTextWithHeader phoneBillingET, @NonNull BorderedEditTextWithHeader phoneEt, @NonNull BorderedEditTextWithHeader pincodeBillingET, @NonNull BorderedEditTextWithHeader pincodeEt, @NonNull NestedScrollView rootScrollView, @NonNull LinearLayout s, @NonNull NestedScrollView scrollView, @NonNull LinearLayout searchCustomerImageView, @NonNull BorderedEditTextWithHeader searchPhoneEt, @NonNull LinearLayout showMoreAddress, @NonNull BorderedEditTextWithHeader stateBillingET, @NonNull BorderedEditTextWithHeader stateEt, @NonNull ProgressBar stepProgressBar, @NonNull LinearLayout t, @NonNull LayoutQuickShipStepThreeToolbarLayoutBinding toolbarLayout, @NonNull TextView v0, @NonNull EditText w, @NonNull EditText x, @NonNull AutoCompleteTextView x0, @NonNull EditText y, @NonNull EditText z) {
    this.rootView = rootView;
    this.B0 = B0;
    this.C0 = C0;
    this.E0 = E0;
    this.F = F;
    this.I = I;
    this.I0 = I0;
    this.K = K;
    this.K0 = K0;
    this.M = M;
    this.N = N;
    this.N0 = N0;
    this.O = O;
    this.P = P;
    this.Q = Q;
    this.R = R;
    this.T = T;
    this.U = U;
    this.V = V;
    this.X = X;
    this.addNewCustomerAddress = addNewCustomerAddress;
    this.addNewCustomerButton = addNewCustomerButton;
    this.address2Et = address2Et;
    this.addressBillingET = addressBillingET;
    this.addressEt = addressEt;
    this.addressRecyclerView = addressRecyclerView;
    this.b_4 = b_4;
    this.billingAddressEt = billingAddressEt;
    this.billingSameAsShipping = billingSameAsShipping;
    this.c = c;
    this.channelDropdown = channelDropdown;
    this.channelField = channelField;
    this.channelSelector = channelSelector;
    this.chooseAddressGroup = chooseAddressGroup;
    this.cityBillingET = cityBillingET;
    this.cityBillingEt = cityBillingEt;
    this.cityEt = cityEt;
    this.clearSelectedCustomer = clearSelectedCustomer;
    this.countryEtCustomer = countryEtCustomer;
    this.createOrderButton = createOrderButton;
    this.customerAddressAutocomplete = customerAddressAutocomplete;
    this.customerAddressContainer = customerAddressContainer;
    this.customerAddressError = customerAddressError;
    this.customerCard = customerCard;
    this.customerDetailsContainer = customerDetailsContainer;
    this.customerPromptText = customerPromptText;
    this.customerSearchLayout = customerSearchLayout;
    this.customerSearchView = customerSearchView;
    this.d = d;
    this.dividerView = dividerView;
    this.emailBillingET = emailBillingET;
    this.emailEt = emailEt;
    this.generateOrderId = generateOrderId;
    this.gstNumber = gstNumber;
    this.h = h;
    this.headingChooseAddress = headingChooseAddress;
    this.internationalAdditionalDetailCardView = internationalAdditionalDetailCardView;
    this.internationalCityBillingET = internationalCityBillingET;
    this.internationalCityBillingETError = internationalCityBillingETError;
    this.internationalCityBillingEt = internationalCityBillingEt;
    this.internationalCityEt = internationalCityEt;
    this.internationalCountryEtCustomer = internationalCountryEtCustomer;
    this.internationalCountryEtCustomerError = internationalCountryEtCustomerError;
    this.internationalStateBillingET = internationalStateBillingET;
    this.internationalStateBillingETError = internationalStateBillingETError;
    this.j = j;
    this.layoutAddNewCustomer = layoutAddNewCustomer;
    this.layoutInternationAdditionalDetail = layoutInternationAdditionalDetail;
    this.layoutInternationalDetails = layoutInternationalDetails;
    this.n = n;
    this.nameBillingET = nameBillingET;
    this.nameEt = nameEt;
    this.noAddressesErrorText = noAddressesErrorText;
    this.orderDate = orderDate;
    this.orderDateTv = orderDateTv;
    this.orderDetailsAutocomplete = orderDetailsAutocomplete;
    this.orderDetailsGroup = orderDetailsGroup;
    this.orderDetailsHeader = orderDetailsHeader;
    this.orderId = orderId;
    this.p = p;
    this.phoneBillingET = phoneBillingET;
    this.phoneEt = phoneEt;
    this.pincodeBillingET = pincodeBillingET;
    this.pincodeEt = pincodeEt;
    this.rootScrollView = rootScrollView;
    this.s = s;
    this.scrollView = scrollView;
    this.searchCustomerImageView = searchCustomerImageView;
    this.searchPhoneEt = searchPhoneEt;
    this.showMoreAddress = showMoreAddress;
    this.stateBillingET = stateBillingET;
    this.stateEt = stateEt;
    this.stepProgressBar = stepProgressBar;
    this.t = t;
    this.toolbarLayout = toolbarLayout;
    this.v0 = v0;
    this.w = w;
    this.x = x;
    this.x0 = x0;
    this.y = y;
    this.z = z;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickShipStepThreeBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attachToRoot false. It supplies layout params for
    // the root, while attaching stays under the control of the addView below.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_quick_ship_step_three, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static FragmentQuickShipStepThreeBinding a(@NonNull View rootView) {
    // The looked-up view is cast to BorderedEditTextWithHeader and its etBordered read in the same
    // expression. If the id is absent, findViewById returns null and this line throws
    // NullPointerException. A plain lookup such as C0 on the next line would instead store null
    // and carry on. The same holds for K, K0, X, n, w, x and z.
    EditText B0 = ((BorderedEditTextWithHeader) rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_pincode_billing_e_t)).etBordered;
    EditText C0 = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_c0_u);
    RecyclerView E0 = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_e0_u);
    EditText F = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_f_u);
    LinearLayout I = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_i_u);
    LinearLayout I0 = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_i0_u);
    EditText K = ((BorderedEditTextWithHeader) rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_address_billing_e_t)).etBordered;
    EditText K0 = ((BorderedEditTextWithHeader) rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_state_billing_e_t)).etBordered;
    LinearLayout M = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_m_u);
    EditText N = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_n_u);
    ChipGroup N0 = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_n0_u);
    TextView O = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_o_u);
    LinearLayout P = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_p_u);
    TextView Q = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_q_u);
    LinearLayout R = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_r_u);
    // The view found under each of these ids goes to the matching binding's bind method, so T and
    // U expose their sub-layouts through those bindings' fields. dividerView, the three layout...
    // bindings and toolbarLayout follow the same pattern.
    LayoutQuickShipStepThreeTBinding T = LayoutQuickShipStepThreeTBinding.bind(rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_t_u));
    LayoutQuickShipStepThreeUBinding U = LayoutQuickShipStepThreeUBinding.bind(rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_u_u));
    EditText V = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_v_u);
    // This repeats the quick_ship_step_three_order_date lookup done again for orderDate further
    // down. Both return the same view, so X and orderDateTv end up as the same object.
    TextView X = ((BorderedEditTextWithHeader) rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_order_date)).etBordered;
    LinearLayout addNewCustomerAddress = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_add_new_customer_address);
    LinearLayout addNewCustomerButton = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_add_new_customer_button);
    BorderedEditTextWithHeader address2Et = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_address2_et);
    // addressBillingET is the view whose etBordered was already taken into K above. Storing it
    // whole as well gives callers access to the wrapper and to its inner field.
    BorderedEditTextWithHeader addressBillingET = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_address_billing_e_t);
    BorderedEditTextWithHeader addressEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_address_et);
    RecyclerView addressRecyclerView = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_address_recycler_view);
    TextView b_4 = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_b_4);
    BorderedEditTextWithHeader billingAddressEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_billing_address_et);
    CheckBox billingSameAsShipping = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_billing_same_as_shipping);
    LinearLayout c = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_c);
    AutoCompleteTextView channelDropdown = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_channel_dropdown);
    TextInputLayout channelField = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_channel_field);
    AutoCompleteTextView channelSelector = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_channel_selector);
    LinearLayout chooseAddressGroup = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_choose_address_group);
    BorderedEditTextWithHeader cityBillingET = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_city_billing_e_t);
    // Note the id suffix _et here against _e_t on the previous line. Changing either id in the
    // layout requires telling the two apart.
    BorderedEditTextWithHeader cityBillingEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_city_billing_et);
    BorderedEditTextWithHeader cityEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_city_et);
    LinearLayout clearSelectedCustomer = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_clear_selected_customer);
    BorderedEditTextWithHeader countryEtCustomer = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_country_et_customer);
    MaterialButton createOrderButton = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_create_order_button);
    LinearLayout customerAddressAutocomplete = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_customer_address_autocomplete);
    LinearLayout customerAddressContainer = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_customer_address_container);
    TextView customerAddressError = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_customer_address_error);
    LinearLayout customerCard = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_customer_card);
    LinearLayout customerDetailsContainer = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_customer_details_container);
    LinearLayout customerPromptText = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_customer_prompt_text);
    TextInputLayout customerSearchLayout = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_customer_search_layout);
    AutoCompleteTextView customerSearchView = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_customer_search_view);
    LinearLayout d = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_d);
    LayoutQuickShipStepThreeDividerViewBinding dividerView = LayoutQuickShipStepThreeDividerViewBinding.bind(rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_divider_view));
    BorderedEditTextWithHeader emailBillingET = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_email_billing_e_t);
    BorderedEditTextWithHeader emailEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_email_et);
    LinearLayout generateOrderId = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_generate_order_id);
    BorderedEditTextWithHeader gstNumber = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_gst_number);
    LinearLayout h = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_h);
    LinearLayout headingChooseAddress = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_heading_choose_address);
    LinearLayout internationalAdditionalDetailCardView = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_international_additional_detail_card_view);
    BorderedEditTextWithHeader internationalCityBillingET = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_international_city_billing_e_t);
    TextView internationalCityBillingETError = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_international_city_billing_e_t_error);
    BorderedEditTextWithHeader internationalCityBillingEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_international_city_billing_et);
    BorderedEditTextWithHeader internationalCityEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_international_city_et);
    TextView internationalCountryEtCustomer = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_international_country_et_customer);
    TextView internationalCountryEtCustomerError = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_international_country_et_customer_error);
    TextView internationalStateBillingET = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_international_state_billing_e_t);
    TextView internationalStateBillingETError = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_international_state_billing_e_t_error);
    // A second lookup of quick_ship_step_three_billing_same_as_shipping, already bound to
    // billingSameAsShipping, so j gets that same CheckBox.
    CheckBox j = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_billing_same_as_shipping);
    LayoutQuickShipStepThreeLayoutAddNewCustomerBinding layoutAddNewCustomer = LayoutQuickShipStepThreeLayoutAddNewCustomerBinding.bind(rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer));
    LayoutQuickShipStepThreeLayoutInternationAdditionalDetailBinding layoutInternationAdditionalDetail = LayoutQuickShipStepThreeLayoutInternationAdditionalDetailBinding.bind(rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_internation_additional_detail));
    LayoutQuickShipStepThreeLayoutInternationalDetailsBinding layoutInternationalDetails = LayoutQuickShipStepThreeLayoutInternationalDetailsBinding.bind(rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_international_details));
    // n comes from quick_ship_step_three_city_billing_e_t, the id of cityBillingET, not the _et id
    // of cityBillingEt.
    EditText n = ((BorderedEditTextWithHeader) rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_city_billing_e_t)).etBordered;
    BorderedEditTextWithHeader nameBillingET = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_name_billing_e_t);
    BorderedEditTextWithHeader nameEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_name_et);
    TextView noAddressesErrorText = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_no_addresses_error_text);
    BorderedEditTextWithHeader orderDate = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_order_date);
    // orderDate must already be assigned on the line above; moving this read earlier would not
    // compile, and a missing orderDate view makes it throw NullPointerException.
    TextView orderDateTv = orderDate.etBordered;
    AutoCompleteTextView orderDetailsAutocomplete = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_order_details_autocomplete);
    LinearLayout orderDetailsGroup = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_order_details_group);
    TextView orderDetailsHeader = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_order_details_header);
    BorderedEditTextWithHeader orderId = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_order_id);
    TextView p = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_p);
    BorderedEditTextWithHeader phoneBillingET = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_phone_billing_e_t);
    BorderedEditTextWithHeader phoneEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_phone_et);
    // This is the same view whose etBordered became B0 at the start of a; the wrapper and the
    // inner field are stored separately.
    BorderedEditTextWithHeader pincodeBillingET = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_pincode_billing_e_t);
    BorderedEditTextWithHeader pincodeEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_pincode_et);
    NestedScrollView rootScrollView = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_root_scroll_view);
    LinearLayout s = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_s);
    NestedScrollView scrollView = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_scroll_view);
    LinearLayout searchCustomerImageView = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_search_customer_image_view);
    BorderedEditTextWithHeader searchPhoneEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_search_phone_et);
    LinearLayout showMoreAddress = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_show_more_address);
    BorderedEditTextWithHeader stateBillingET = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_state_billing_e_t);
    BorderedEditTextWithHeader stateEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_state_et);
    ProgressBar stepProgressBar = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_step_progress_bar);
    LinearLayout t = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_t);
    LayoutQuickShipStepThreeToolbarLayoutBinding toolbarLayout = LayoutQuickShipStepThreeToolbarLayoutBinding.bind(rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_toolbar_layout));
    // Depends on orderId from the order-id lookup above, so it has to stay after that declaration.
    // A null orderId throws NullPointerException here.
    TextView v0 = orderId.etBordered;
    // Like B0 and K, these read etBordered straight off a cast lookup of a billing field that is
    // also stored whole. They share the null behaviour described for B0.
    EditText w = ((BorderedEditTextWithHeader) rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_email_billing_e_t)).etBordered;
    EditText x = ((BorderedEditTextWithHeader) rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_name_billing_e_t)).etBordered;
    AutoCompleteTextView x0 = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_x0);
    EditText y = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_y);
    EditText z = ((BorderedEditTextWithHeader) rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_phone_billing_e_t)).etBordered;
    // The cast throws ClassCastException unless the layout root is a ConstraintLayout. Every
    // argument after it must stay in the exact order of the constructor's parameters.
    return new FragmentQuickShipStepThreeBinding((ConstraintLayout) rootView, B0, C0, E0, F, I, I0, K, K0, M, N, N0, O, P, Q, R, T, U, V, X, addNewCustomerAddress, addNewCustomerButton, address2Et, addressBillingET, addressEt, addressRecyclerView, b_4, billingAddressEt, billingSameAsShipping, c, channelDropdown, channelField, channelSelector, chooseAddressGroup, cityBillingET, cityBillingEt, cityEt, clearSelectedCustomer, countryEtCustomer, createOrderButton, customerAddressAutocomplete, customerAddressContainer, customerAddressError, customerCard, customerDetailsContainer, customerPromptText, customerSearchLayout, customerSearchView, d, dividerView, emailBillingET, emailEt, generateOrderId, gstNumber, h, headingChooseAddress, internationalAdditionalDetailCardView, internationalCityBillingET, internationalCityBillingETError, internationalCityBillingEt, internationalCityEt, internationalCountryEtCustomer, internationalCountryEtCustomerError, internationalStateBillingET, internationalStateBillingETError, j, layoutAddNewCustomer, layoutInternationAdditionalDetail, layoutInternationalDetails, n, nameBillingET, nameEt, noAddressesErrorText, orderDate, orderDateTv, orderDetailsAutocomplete, orderDetailsGroup, orderDetailsHeader, orderId, p, phoneBillingET, phoneEt, pincodeBillingET, pincodeEt, rootScrollView, s, scrollView, searchCustomerImageView, searchPhoneEt, showMoreAddress, stateBillingET, stateEt, stepProgressBar, t, toolbarLayout, v0, w, x, x0, y, z);
  }
}
