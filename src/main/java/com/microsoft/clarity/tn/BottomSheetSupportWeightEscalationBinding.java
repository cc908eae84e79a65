// Generated view binding for layout bottom_sheet_support_weight_escalation.xml (written by hand in the form of the generated bindings).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Holds the LinearLayout root of the bottom_sheet_support_weight_escalation layout and ten
 * required children, resolved once at creation. Instances come only from the static inflate
 * method, since the constructor and both helpers are private.
 */
public final class BottomSheetSupportWeightEscalationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Held as plain View, so a click listener needs no cast, but any button-specific API does.
   */
  @NonNull
  public final android.view.View btnWeightEscalate;

  @NonNull
  public final android.widget.TextView f;

  /**
   * The lookup below throws ClassCastException if the view under this id is not a Spinner.
   */
  @NonNull
  public final android.widget.Spinner m;

  /**
   * First of five fields of the same custom type (imgPackageLength, imgPackageWidth,
   * imgPackageHeight, imgPackageWeight, imgPackageLabel). The constructor accepts them in any
   * order without a compile error, so their positions must match the lookups in bindInternal.
   */
  @NonNull
  public final com.cylezo.cylezo.revamp.ui.customviews.DisputeHistoryImageUploadView imgPackageLength;

  @NonNull
  public final com.cylezo.cylezo.revamp.ui.customviews.DisputeHistoryImageUploadView imgPackageWidth;

  @NonNull
  public final com.cylezo.cylezo.revamp.ui.customviews.DisputeHistoryImageUploadView imgPackageHeight;

  @NonNull
  public final com.cylezo.cylezo.revamp.ui.customviews.DisputeHistoryImageUploadView imgPackageWeight;

  @NonNull
  public final com.cylezo.cylezo.revamp.ui.customviews.DisputeHistoryImageUploadView imgPackageLabel;

  @NonNull
  public final android.view.View closeIconIv;

  @NonNull
  public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader n;

  private BottomSheetSupportWeightEscalationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View btnWeightEscalate, @NonNull android.widget.TextView f, @NonNull android.widget.Spinner m, @NonNull com.cylezo.cylezo.revamp.ui.customviews.DisputeHistoryImageUploadView imgPackageLength, @NonNull com.cylezo.cylezo.revamp.ui.customviews.DisputeHistoryImageUploadView imgPackageWidth, @NonNull com.cylezo.cylezo.revamp.ui.customviews.DisputeHistoryImageUploadView imgPackageHeight, @NonNull com.cylezo.cylezo.revamp.ui.customviews.DisputeHistoryImageUploadView imgPackageWeight, @NonNull com.cylezo.cylezo.revamp.ui.customviews.DisputeHistoryImageUploadView imgPackageLabel, @NonNull android.view.View closeIconIv, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader n) {
    this.rootView = rootView;
    this.btnWeightEscalate = btnWeightEscalate;
    this.f = f;
    this.m = m;
    this.imgPackageLength = imgPackageLength;
    this.imgPackageWidth = imgPackageWidth;
    this.imgPackageHeight = imgPackageHeight;
    this.imgPackageWeight = imgPackageWeight;
    this.imgPackageLabel = imgPackageLabel;
    this.closeIconIv = closeIconIv;
    this.n = n;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Public factory and the only way to obtain an instance. With attachToParent true, parent must
   * be non-null because it is passed to addView.
   */
  @NonNull
  public static BottomSheetSupportWeightEscalationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static BottomSheetSupportWeightEscalationBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's LinearLayout root itself, which
    // bindInternal casts. When given, parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.bottom_sheet_support_weight_escalation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  /**
   * Checks the ten child ids in order, from btn_weight_escalate to
   * bottom_sheet_support_weight_escalation_n, and constructs the binding only if all are found.
   */
  @NonNull
  private static BottomSheetSupportWeightEscalationBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the absent view. For
      // example, without img_package_width, id ends as R.id.img_package_width and the message
      // names id/img_package_width.
      id = R.id.btn_weight_escalate;
      android.view.View btnWeightEscalate = ViewBindings.findChildViewById(rootView, id);
      if (btnWeightEscalate == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_weight_escalation_f;
      android.widget.TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_weight_escalation_m;
      android.widget.Spinner m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.img_package_length;
      com.cylezo.cylezo.revamp.ui.customviews.DisputeHistoryImageUploadView imgPackageLength = ViewBindings.findChildViewById(rootView, id);
      if (imgPackageLength == null) {
        break missingId;
      }

      id = R.id.img_package_width;
      com.cylezo.cylezo.revamp.ui.customviews.DisputeHistoryImageUploadView imgPackageWidth = ViewBindings.findChildViewById(rootView, id);
      if (imgPackageWidth == null) {
        break missingId;
      }

      id = R.id.img_package_height;
      com.cylezo.cylezo.revamp.ui.customviews.DisputeHistoryImageUploadView imgPackageHeight = ViewBindings.findChildViewById(rootView, id);
      if (imgPackageHeight == null) {
        break missingId;
      }

      id = R.id.img_package_weight;
      com.cylezo.cylezo.revamp.ui.customviews.DisputeHistoryImageUploadView imgPackageWeight = ViewBindings.findChildViewById(rootView, id);
      if (imgPackageWeight == null) {
        break missingId;
      }

      id = R.id.img_package_label;
      com.cylezo.cylezo.revamp.ui.customviews.DisputeHistoryImageUploadView imgPackageLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgPackageLabel == null) {
        break missingId;
      }

      id = R.id.close_icon_iv;
      android.view.View closeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIconIv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_weight_escalation_n;
      com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new BottomSheetSupportWeightEscalationBinding((android.widget.LinearLayout) rootView, btnWeightEscalate, f, m, imgPackageLength, imgPackageWidth, imgPackageHeight, imgPackageWeight, imgPackageLabel, closeIconIv, n);
    }
    // Reached only by break. The first missing view in lookup order is reported, even if later
    // ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
