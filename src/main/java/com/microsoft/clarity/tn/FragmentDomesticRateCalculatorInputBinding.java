// Generated view binding for layout fragment_domestic_rate_calculator_input (written by hand in the generated form).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds direct references to the views of the fragment_domestic_rate_calculator_input layout. bind
 * builds it once, so callers read fields instead of repeating lookups. Each instance wraps one
 * inflated view tree and keeps no other state.
 */
public final class FragmentDomesticRateCalculatorInputBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's root must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to domestic_rate_scroll_view. The other public fields follow the same pattern: each is
   * set from one R.id lookup in bind and, being final, is never reassigned.
   */
  @NonNull
  public final NestedScrollView rateCalculatorContainerScrollView;

  @NonNull
  public final LinearLayout O;

  @NonNull
  public final TextInputLayout F;

  @NonNull
  public final AutoCompleteTextView E;

  @NonNull
  public final BorderedEditTextWithHeader pickupPincodeEt;

  @NonNull
  public final BorderedEditTextWithHeader deliveryPincodeEt;

  @NonNull
  public final TextInputEditText deadWeightTil;

  @NonNull
  public final TextView S;

  @NonNull
  public final TextInputEditText lengthTil;

  @NonNull
  public final TextInputEditText d;

  @NonNull
  public final TextInputEditText w;

  @NonNull
  public final TextView J;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView infoCtaVolWeight;

  @NonNull
  public final TextInputEditText T;

  @NonNull
  public final RadioButton N;

  @NonNull
  public final RadioButton h;

  @NonNull
  public final BorderedEditTextWithHeader orderValueEt;

  @NonNull
  public final RadioGroup dangerousGoodRg;

  @NonNull
  public final RadioButton n;

  @NonNull
  public final RadioButton m;

  @NonNull
  public final TextView dangerousGoodIngoIcon;

  @NonNull
  public final TextView dangerousGoodsErrTv;

  @NonNull
  public final MaterialButton calculateShipmentRateTv;

  /**
   * Private, so instances come only from bind, which does the lookups. The constructor just stores
   * its arguments and checks none of them.
   */
  private FragmentDomesticRateCalculatorInputBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView rateCalculatorContainerScrollView, @NonNull LinearLayout O, @NonNull TextInputLayout F, @NonNull AutoCompleteTextView E, @NonNull BorderedEditTextWithHeader pickupPincodeEt, @NonNull BorderedEditTextWithHeader deliveryPincodeEt, @NonNull TextInputEditText deadWeightTil, @NonNull TextView S, @NonNull TextInputEditText lengthTil, @NonNull TextInputEditText d, @NonNull TextInputEditText w, @NonNull TextView J, @NonNull TextView v, @NonNull TextView infoCtaVolWeight, @NonNull TextInputEditText T, @NonNull RadioButton N, @NonNull RadioButton h, @NonNull BorderedEditTextWithHeader orderValueEt, @NonNull RadioGroup dangerousGoodRg, @NonNull RadioButton n, @NonNull RadioButton m, @NonNull TextView dangerousGoodIngoIcon, @NonNull TextView dangerousGoodsErrTv, @NonNull MaterialButton calculateShipmentRateTv) {
    this.rootView = rootView;
    this.rateCalculatorContainerScrollView = rateCalculatorContainerScrollView;
    this.O = O;
    this.F = F;
    this.E = E;
    this.pickupPincodeEt = pickupPincodeEt;
    this.deliveryPincodeEt = deliveryPincodeEt;
    this.deadWeightTil = deadWeightTil;
    this.S = S;
    this.lengthTil = lengthTil;
    this.d = d;
    this.w = w;
    this.J = J;
    this.v = v;
    this.infoCtaVolWeight = infoCtaVolWeight;
    this.T = T;
    this.N = N;
    this.h = h;
    this.orderValueEt = orderValueEt;
    this.dangerousGoodRg = dangerousGoodRg;
    this.n = n;
    this.m = m;
    this.dangerousGoodIngoIcon = dangerousGoodIngoIcon;
    this.dangerousGoodsErrTv = dangerousGoodsErrTv;
    this.calculateShipmentRateTv = calculateShipmentRateTv;
  }

  /**
   * Returns the view that was passed to bind, the top of this binding's tree; it is never replaced
   * after construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentDomesticRateCalculatorInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it if asked, and binds it. Every overload ends in bind, so the
   * lookups happen in one place.
   */
  @NonNull
  public static FragmentDomesticRateCalculatorInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs. The parent is still passed so the root's layout params can be
    // generated from it.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_domestic_rate_calculator_input, parent, false);
    // Attachment is done by hand after inflation. If attachToParent is true while parent is null,
    // parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view with findViewById, which also matches the root itself, and passes the
   * results straight to the constructor without checking them. A field whose ID is absent from the
   * tree therefore holds null, instead of raising the missing-view exception the other bindings
   * here throw.
   */
  @NonNull
  public static FragmentDomesticRateCalculatorInputBinding bind(@NonNull View rootView) {
    // The lookups are independent of one another, so a failed lookup does not stop the later ones
    // and their order has no effect.
    NestedScrollView rateCalculatorContainerScrollView = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_scroll_view);
    LinearLayout O = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_card_container);
    TextInputLayout F = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_order_type_layout);
    AutoCompleteTextView E = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_order_type_dropdown);
    BorderedEditTextWithHeader pickupPincodeEt = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_pickup_pincode);
    BorderedEditTextWithHeader deliveryPincodeEt = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_delivery_pincode);
    TextInputEditText deadWeightTil = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_dead_weight_input);
    TextView S = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_dimensions_label);
    TextInputEditText lengthTil = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_length_input);
    TextInputEditText d = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_breadth_input);
    TextInputEditText w = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_height_input);
    TextView J = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_dimension_error_text);
    TextView v = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_volumetric_weight_label);
    TextView infoCtaVolWeight = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_volumetric_info_icon);
    TextInputEditText T = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_volumetric_weight_input);
    RadioButton N = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_prepaid_radio);
    RadioButton h = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_cod_radio);
    BorderedEditTextWithHeader orderValueEt = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_order_value);
    RadioGroup dangerousGoodRg = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_dangerous_goods_group);
    RadioButton n = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_dangerous_goods_yes_radio);
    RadioButton m = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_dangerous_goods_no_radio);
    TextView dangerousGoodIngoIcon = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_dangerous_goods_info_icon);
    TextView dangerousGoodsErrTv = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_dangerous_goods_error_text);
    MaterialButton calculateShipmentRateTv = rootView.findViewById(com.cylezo.cylezo.R.id.domestic_rate_calculate_button);
    // The cast happens only here, after all lookups; if rootView is not a LinearLayout,
    // ClassCastException is thrown and the lookups done so far are discarded.
    return new FragmentDomesticRateCalculatorInputBinding((LinearLayout) rootView, rateCalculatorContainerScrollView, O, F, E, pickupPincodeEt, deliveryPincodeEt, deadWeightTil, S, lengthTil, d, w, J, v, infoCtaVolWeight, T, N, h, orderValueEt, dangerousGoodRg, n, m, dangerousGoodIngoIcon, dangerousGoodsErrTv, calculateShipmentRateTv);
  }
}
