// Generated view binding for layout layout_quick_ship_step_three_layout_internation_additional_detail (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds eleven views of layout_quick_ship_step_three_layout_internation_additional_detail beside
 * the root, resolved once in bind: five TextView, three LinearLayout, two RadioGroup and one
 * EditText.
 */
public final class LayoutQuickShipStepThreeLayoutInternationAdditionalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Error field pairs by name with a group field: commodityUnder3CError with
   * commodityUnder3CGroup, meisGroupError with meisGroup, and igstPaymentStatusError with
   * igstPaymentStatusGroup. The binding does not connect them, so showing or hiding an error is
   * left to the caller.
   */
  @NonNull
  public final TextView commodityUnder3CError;

  /**
   * The Group suffix does not fix the type. commodityUnder3CGroup and meisGroup are RadioGroup,
   * while igstAmountGroup, igstPaymentStatusGroup and toIEoriIossGroup are LinearLayout.
   */
  @NonNull
  public final RadioGroup commodityUnder3CGroup;

  /**
   * igstAmount is a TextView, not an input; igstAmountGroup is bound separately from its own id.
   */
  @NonNull
  public final TextView igstAmount;

  @NonNull
  public final LinearLayout igstAmountGroup;

  @NonNull
  public final TextView igstPaymentStatusError;

  @NonNull
  public final LinearLayout igstPaymentStatusGroup;

  /**
   * ioss is the only EditText in this binding.
   */
  @NonNull
  public final EditText ioss;

  @NonNull
  public final RadioGroup meisGroup;

  @NonNull
  public final TextView meisGroupError;

  @NonNull
  public final TextView showMoreTv;

  @NonNull
  public final LinearLayout toIEoriIossGroup;

  /**
   * Parameter order mirrors the fields and the argument order in bind. Five parameters share the
   * TextView type, so swapping two of them compiles silently.
   */
  private LayoutQuickShipStepThreeLayoutInternationAdditionalDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView commodityUnder3CError, @NonNull RadioGroup commodityUnder3CGroup, @NonNull TextView igstAmount, @NonNull LinearLayout igstAmountGroup, @NonNull TextView igstPaymentStatusError, @NonNull LinearLayout igstPaymentStatusGroup, @NonNull EditText ioss, @NonNull RadioGroup meisGroup, @NonNull TextView meisGroupError, @NonNull TextView showMoreTv, @NonNull LinearLayout toIEoriIossGroup) {
    this.rootView = rootView;
    this.commodityUnder3CError = commodityUnder3CError;
    this.commodityUnder3CGroup = commodityUnder3CGroup;
    this.igstAmount = igstAmount;
    this.igstAmountGroup = igstAmountGroup;
    this.igstPaymentStatusError = igstPaymentStatusError;
    this.igstPaymentStatusGroup = igstPaymentStatusGroup;
    this.ioss = ioss;
    this.meisGroup = meisGroup;
    this.meisGroupError = meisGroupError;
    this.showMoreTv = showMoreTv;
    this.toIEoriIossGroup = toIEoriIossGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickShipStepThreeLayoutInternationAdditionalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickShipStepThreeLayoutInternationAdditionalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the inflated root; attaching is done below
    // instead.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_quick_ship_step_three_layout_internation_additional_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all eleven ids with findViewById, which checks rootView and its descendants,
   * including hidden ones. Assignment casts, so a class mismatch throws ClassCastException here.
   */
  @NonNull
  public static LayoutQuickShipStepThreeLayoutInternationAdditionalDetailBinding bind(@NonNull View rootView) {
    // Each id is the layout name without its layout_ prefix plus the snake-cased field name, with
    // digits kept on the preceding word; for example, commodityUnder3CError reads the id ending in
    // _commodity_under3_c_error.
    TextView commodityUnder3CError = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_internation_additional_detail_commodity_under3_c_error);
    RadioGroup commodityUnder3CGroup = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_internation_additional_detail_commodity_under3_c_group);
    TextView igstAmount = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_internation_additional_detail_igst_amount);
    LinearLayout igstAmountGroup = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_internation_additional_detail_igst_amount_group);
    TextView igstPaymentStatusError = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_internation_additional_detail_igst_payment_status_error);
    LinearLayout igstPaymentStatusGroup = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_internation_additional_detail_igst_payment_status_group);
    EditText ioss = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_internation_additional_detail_ioss);
    RadioGroup meisGroup = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_internation_additional_detail_meis_group);
    TextView meisGroupError = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_internation_additional_detail_meis_group_error);
    TextView showMoreTv = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_internation_additional_detail_show_more_tv);
    LinearLayout toIEoriIossGroup = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_internation_additional_detail_to_i_eori_ioss_group);
    // The root cast needs a LinearLayout as the inflated top view.
    return new LayoutQuickShipStepThreeLayoutInternationAdditionalDetailBinding((LinearLayout) rootView, commodityUnder3CError, commodityUnder3CGroup, igstAmount, igstAmountGroup, igstPaymentStatusError, igstPaymentStatusGroup, ioss, meisGroup, meisGroupError, showMoreTv, toIEoriIossGroup);
  }
}
