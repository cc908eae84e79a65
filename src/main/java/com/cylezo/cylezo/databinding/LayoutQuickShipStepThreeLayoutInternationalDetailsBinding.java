// Generated view binding for layout layout_quick_ship_step_three_layout_international_details (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;

/**
 * Holds the international details form as final fields: five BorderedEditTextWithHeader inputs,
 * two CheckBoxes and one LinearLayout, all resolved once in bind under a LinearLayout root.
 */
public final class LayoutQuickShipStepThreeLayoutInternationalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public but final, so a binding keeps pointing at the views it was built with; callers read and
   * change the views, never the references.
   */
  @NonNull
  public final BorderedEditTextWithHeader channelInvoiceNoEt;

  @NonNull
  public final CheckBox commodityCheckbox;

  @NonNull
  public final BorderedEditTextWithHeader eoriEt;

  @NonNull
  public final BorderedEditTextWithHeader igstAmountEt;

  /**
   * The only container among the fields; the other seven are input widgets.
   */
  @NonNull
  public final LinearLayout igstPaymentStatusLayout;

  @NonNull
  public final BorderedEditTextWithHeader iossEt;

  @NonNull
  public final CheckBox miesCheckbox;

  @NonNull
  public final BorderedEditTextWithHeader termsOfInvoiceEt;

  /**
   * Private, so instances come only through bind; argument order matches the field order and the
   * call at the end of bind.
   */
  private LayoutQuickShipStepThreeLayoutInternationalDetailsBinding(@NonNull LinearLayout rootView, @NonNull BorderedEditTextWithHeader channelInvoiceNoEt, @NonNull CheckBox commodityCheckbox, @NonNull BorderedEditTextWithHeader eoriEt, @NonNull BorderedEditTextWithHeader igstAmountEt, @NonNull LinearLayout igstPaymentStatusLayout, @NonNull BorderedEditTextWithHeader iossEt, @NonNull CheckBox miesCheckbox, @NonNull BorderedEditTextWithHeader termsOfInvoiceEt) {
    this.rootView = rootView;
    this.channelInvoiceNoEt = channelInvoiceNoEt;
    this.commodityCheckbox = commodityCheckbox;
    this.eoriEt = eoriEt;
    this.igstAmountEt = igstAmountEt;
    this.igstPaymentStatusLayout = igstPaymentStatusLayout;
    this.iossEt = iossEt;
    this.miesCheckbox = miesCheckbox;
    this.termsOfInvoiceEt = termsOfInvoiceEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickShipStepThreeLayoutInternationalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickShipStepThreeLayoutInternationalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the parent's layout params
    // while leaving attachment to the flag.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_quick_ship_step_three_layout_international_details, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickShipStepThreeLayoutInternationalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup uses findViewById, which checks rootView itself and then its descendants; the
    // lookups do not depend on each other, so their order has no effect.
    BorderedEditTextWithHeader channelInvoiceNoEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_international_details_channel_invoice_no_et);
    CheckBox commodityCheckbox = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_international_details_commodity_checkbox);
    BorderedEditTextWithHeader eoriEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_international_details_eori_et);
    BorderedEditTextWithHeader igstAmountEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_international_details_igst_amount_et);
    LinearLayout igstPaymentStatusLayout = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_international_details_igst_payment_status_layout);
    BorderedEditTextWithHeader iossEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_international_details_ioss_et);
    CheckBox miesCheckbox = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_international_details_mies_checkbox);
    BorderedEditTextWithHeader termsOfInvoiceEt = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_international_details_terms_of_invoice_et);
    // rootView must be a LinearLayout, or this cast throws ClassCastException; the eight views go
    // in the constructor's parameter order.
    return new LayoutQuickShipStepThreeLayoutInternationalDetailsBinding((LinearLayout) rootView, channelInvoiceNoEt, commodityCheckbox, eoriEt, igstAmountEt, igstPaymentStatusLayout, iossEt, miesCheckbox, termsOfInvoiceEt);
  }
}
