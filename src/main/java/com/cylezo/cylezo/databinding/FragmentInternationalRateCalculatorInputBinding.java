// Generated view binding for layout fragment_international_rate_calculator_input (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds fifteen views of fragment_international_rate_calculator_input plus its LinearLayout root.
 * Field names differ from the ids they come from, for example weightTil from
 * international_rate_weight_input and calculateShipmentRateTv from
 * international_rate_calculate_button, so match fields to the layout by the ids used in bind.
 */
public final class FragmentInternationalRateCalculatorInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from international_rate_scroll_view.
   */
  @NonNull
  public final NestedScrollView rateCalculatorContainerScrollView;

  @NonNull
  public final LinearLayout cardContainer;

  /**
   * A view class from the app's own customviews package; what it offers is defined by that class,
   * not by this binding.
   */
  @NonNull
  public final BorderedEditTextWithHeader pickupPincodeEt;

  /**
   * Bound from international_rate_country_dropdown; bind sets no adapter, so the dropdown has no
   * entries until a caller supplies them.
   */
  @NonNull
  public final AutoCompleteTextView countryDropdown;

  @NonNull
  public final TextInputEditText pinCodeInput;

  @NonNull
  public final TextView weightLabel;

  /**
   * Typed TextInputEditText, the editable field itself, and bound from
   * international_rate_weight_input.
   */
  @NonNull
  public final TextInputEditText weightTil;

  @NonNull
  public final TextView dimensionsLabel;

  @NonNull
  public final TextInputEditText lengthTil;

  @NonNull
  public final TextInputEditText breadthTil;

  @NonNull
  public final TextInputEditText heightTil;

  @NonNull
  public final TextView dimensionErrorTv;

  /**
   * A TextView bound from the id international_rate_volumetric_info_icon.
   */
  @NonNull
  public final TextView infoCtaVolWeight;

  /**
   * An editable TextInputEditText even though its name ends in Tv; bound from
   * international_rate_volumetric_weight_input.
   */
  @NonNull
  public final TextInputEditText volumetricWeightTv;

  /**
   * MaterialButton bound from international_rate_calculate_button.
   */
  @NonNull
  public final MaterialButton calculateShipmentRateTv;

  /**
   * Private, so only bind builds instances, passing the sixteen views in this order.
   */
  private FragmentInternationalRateCalculatorInputBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView rateCalculatorContainerScrollView, @NonNull LinearLayout cardContainer, @NonNull BorderedEditTextWithHeader pickupPincodeEt, @NonNull AutoCompleteTextView countryDropdown, @NonNull TextInputEditText pinCodeInput, @NonNull TextView weightLabel, @NonNull TextInputEditText weightTil, @NonNull TextView dimensionsLabel, @NonNull TextInputEditText lengthTil, @NonNull TextInputEditText breadthTil, @NonNull TextInputEditText heightTil, @NonNull TextView dimensionErrorTv, @NonNull TextView infoCtaVolWeight, @NonNull TextInputEditText volumetricWeightTv, @NonNull MaterialButton calculateShipmentRateTv) {
    this.rootView = rootView;
    this.rateCalculatorContainerScrollView = rateCalculatorContainerScrollView;
    this.cardContainer = cardContainer;
    this.pickupPincodeEt = pickupPincodeEt;
    this.countryDropdown = countryDropdown;
    this.pinCodeInput = pinCodeInput;
    this.weightLabel = weightLabel;
    this.weightTil = weightTil;
    this.dimensionsLabel = dimensionsLabel;
    this.lengthTil = lengthTil;
    this.breadthTil = breadthTil;
    this.heightTil = heightTil;
    this.dimensionErrorTv = dimensionErrorTv;
    this.infoCtaVolWeight = infoCtaVolWeight;
    this.volumetricWeightTv = volumetricWeightTv;
    this.calculateShipmentRateTv = calculateShipmentRateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternationalRateCalculatorInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. Inflating with attachToRoot false returns
   * the layout root that bind needs rather than parent.
   */
  @NonNull
  public static FragmentInternationalRateCalculatorInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_international_rate_calculator_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No lookup result is tested here: each findViewById result is stored exactly as returned, so an
   * absent id gives a null field and raises no exception in this method.
   */
  @NonNull
  public static FragmentInternationalRateCalculatorInputBinding bind(@NonNull View rootView) {
    // Each generic lookup result is cast to the declared local type at assignment, so a widget of
    // another class under one of these ids throws ClassCastException.
    NestedScrollView rateCalculatorContainerScrollView = rootView.findViewById(com.cylezo.cylezo.R.id.international_rate_scroll_view);
    LinearLayout cardContainer = rootView.findViewById(com.cylezo.cylezo.R.id.international_rate_card_container);
    BorderedEditTextWithHeader pickupPincodeEt = rootView.findViewById(com.cylezo.cylezo.R.id.international_rate_pickup_pincode);
    AutoCompleteTextView countryDropdown = rootView.findViewById(com.cylezo.cylezo.R.id.international_rate_country_dropdown);
    TextInputEditText pinCodeInput = rootView.findViewById(com.cylezo.cylezo.R.id.international_rate_delivery_pincode_input);
    TextView weightLabel = rootView.findViewById(com.cylezo.cylezo.R.id.international_rate_weight_label);
    TextInputEditText weightTil = rootView.findViewById(com.cylezo.cylezo.R.id.international_rate_weight_input);
    TextView dimensionsLabel = rootView.findViewById(com.cylezo.cylezo.R.id.international_rate_dimensions_label);
    TextInputEditText lengthTil = rootView.findViewById(com.cylezo.cylezo.R.id.international_rate_length_input);
    TextInputEditText breadthTil = rootView.findViewById(com.cylezo.cylezo.R.id.international_rate_breadth_input);
    TextInputEditText heightTil = rootView.findViewById(com.cylezo.cylezo.R.id.international_rate_height_input);
    TextView dimensionErrorTv = rootView.findViewById(com.cylezo.cylezo.R.id.international_rate_dimension_error_text);
    TextView infoCtaVolWeight = rootView.findViewById(com.cylezo.cylezo.R.id.international_rate_volumetric_info_icon);
    TextInputEditText volumetricWeightTv = rootView.findViewById(com.cylezo.cylezo.R.id.international_rate_volumetric_weight_input);
    MaterialButton calculateShipmentRateTv = rootView.findViewById(com.cylezo.cylezo.R.id.international_rate_calculate_button);
    // The root is cast to LinearLayout, which throws ClassCastException for any other root class.
    return new FragmentInternationalRateCalculatorInputBinding((LinearLayout) rootView, rateCalculatorContainerScrollView, cardContainer, pickupPincodeEt, countryDropdown, pinCodeInput, weightLabel, weightTil, dimensionsLabel, lengthTil, breadthTil, heightTil, dimensionErrorTv, infoCtaVolWeight, volumetricWeightTv, calculateShipmentRateTv);
  }
}
