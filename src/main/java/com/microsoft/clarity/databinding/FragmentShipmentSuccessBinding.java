// Generated view binding for layout fragment_shipment_success (written by hand in the generated form).
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Exposes the fourteen child views of the shipment success screen: nine text views, a list, a
 * LinearLayout container and two Material buttons. bind takes each view with one findViewById call
 * and passes every result straight to the constructor without checking it, so a layout missing any
 * of these ids yields an instance with that field null rather than an exception. Field names do
 * not match the layout ids, which all carry a shipment_success_ prefix.
 */
public final class FragmentShipmentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView crossButton;

  @NonNull
  public final TextView txtOrderTitle;

  @NonNull
  public final TextView txtOrderConfirmationMsg;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDescription1;

  @NonNull
  public final TextView txtDescription2;

  @NonNull
  public final TextView txtHourlySechedule;

  @NonNull
  public final TextView txtStepTwo;

  @NonNull
  public final TextView placeholderTxt;

  @NonNull
  public final RecyclerView rvPassbook;

  /**
   * Typed as LinearLayout, so the element at shipment_success_download_label_cta must be a
   * LinearLayout or subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout downloadaLabelCta;

  @NonNull
  public final TextView downloadLabelTxt;

  @NonNull
  public final MaterialButton generateManifestCta;

  @NonNull
  public final MaterialButton shipAnotherOrderCta;

  /**
   * Private; bind is the only caller and supplies the fourteen views in declaration order.
   */
  private FragmentShipmentSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView crossButton, @NonNull TextView txtOrderTitle, @NonNull TextView txtOrderConfirmationMsg, @NonNull TextView txtDescription, @NonNull TextView txtDescription1, @NonNull TextView txtDescription2, @NonNull TextView txtHourlySechedule, @NonNull TextView txtStepTwo, @NonNull TextView placeholderTxt, @NonNull RecyclerView rvPassbook, @NonNull LinearLayout downloadaLabelCta, @NonNull TextView downloadLabelTxt, @NonNull MaterialButton generateManifestCta, @NonNull MaterialButton shipAnotherOrderCta) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.txtOrderTitle = txtOrderTitle;
    this.txtOrderConfirmationMsg = txtOrderConfirmationMsg;
    this.txtDescription = txtDescription;
    this.txtDescription1 = txtDescription1;
    this.txtDescription2 = txtDescription2;
    this.txtHourlySechedule = txtHourlySechedule;
    this.txtStepTwo = txtStepTwo;
    this.placeholderTxt = placeholderTxt;
    this.rvPassbook = rvPassbook;
    this.downloadaLabelCta = downloadaLabelCta;
    this.downloadLabelTxt = downloadLabelTxt;
    this.generateManifestCta = generateManifestCta;
    this.shipAnotherOrderCta = shipAnotherOrderCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters; the view joins it solely
   * through the addView below, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentShipmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_shipment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipmentSuccessBinding bind(@NonNull View rootView) {
    // Each line pairs a field with a differently named id, for example crossButton with
    // shipment_success_close_button, so renaming either side requires editing the pair here.
    TextView crossButton = rootView.findViewById(com.cylezo.cylezo.R.id.shipment_success_close_button);
    TextView txtOrderTitle = rootView.findViewById(com.cylezo.cylezo.R.id.shipment_success_order_title_text);
    TextView txtOrderConfirmationMsg = rootView.findViewById(com.cylezo.cylezo.R.id.shipment_success_confirmation_text);
    TextView txtDescription = rootView.findViewById(com.cylezo.cylezo.R.id.shipment_success_description_text);
    TextView txtDescription1 = rootView.findViewById(com.cylezo.cylezo.R.id.shipment_success_description1_text);
    TextView txtDescription2 = rootView.findViewById(com.cylezo.cylezo.R.id.shipment_success_description2_text);
    TextView txtHourlySechedule = rootView.findViewById(com.cylezo.cylezo.R.id.shipment_success_hourly_schedule_text);
    TextView txtStepTwo = rootView.findViewById(com.cylezo.cylezo.R.id.shipment_success_step_two_text);
    TextView placeholderTxt = rootView.findViewById(com.cylezo.cylezo.R.id.shipment_success_placeholder_text);
    // The list is found like the other views; its adapter and contents are left to the caller.
    RecyclerView rvPassbook = rootView.findViewById(com.cylezo.cylezo.R.id.shipment_success_passbook_recycler);
    LinearLayout downloadaLabelCta = rootView.findViewById(com.cylezo.cylezo.R.id.shipment_success_download_label_cta);
    TextView downloadLabelTxt = rootView.findViewById(com.cylezo.cylezo.R.id.shipment_success_download_label_text);
    // The two MaterialButton lookups require that class or a subclass at their ids, since the
    // generic result is cast on assignment.
    MaterialButton generateManifestCta = rootView.findViewById(com.cylezo.cylezo.R.id.shipment_success_generate_manifest_button);
    MaterialButton shipAnotherOrderCta = rootView.findViewById(com.cylezo.cylezo.R.id.shipment_success_ship_another_button);
    // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
    return new FragmentShipmentSuccessBinding((LinearLayout) rootView, crossButton, txtOrderTitle, txtOrderConfirmationMsg, txtDescription, txtDescription1, txtDescription2, txtHourlySechedule, txtStepTwo, placeholderTxt, rvPassbook, downloadaLabelCta, downloadLabelTxt, generateManifestCta, shipAnotherOrderCta);
  }
}
