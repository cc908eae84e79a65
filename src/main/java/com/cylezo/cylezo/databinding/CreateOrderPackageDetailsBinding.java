// Generated-code form of a view binding for R.layout.create_order_package_details (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds one reference to each required view of create_order_package_details, plus the root
 * LinearLayout. The constructor is private, so instances come only from bind. By then every field
 * has been checked to be non-null.
 */
public final class CreateOrderPackageDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is how callers put the whole layout on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound in bind from the view with id toolbarOrders, not an id named toolbar. Renaming either
   * the field or the id must keep that pairing.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final ProgressBar stepProgressBar;

  @NonNull
  public final LinearLayout packageDEtailsLayout;

  @NonNull
  public final TextView packageLabel;

  /**
   * Typed as plain View, so bind accepts any view under this id, and callers must cast it before
   * using widget-specific methods.
   */
  @NonNull
  public final View packageDropdown;

  /**
   * An AutoCompleteTextView in spite of its name, so any choice list is given to it through the
   * AutoCompleteTextView API, not a Spinner's.
   */
  @NonNull
  public final AutoCompleteTextView packageSpinner;

  @NonNull
  public final View addPackageCta;

  @NonNull
  public final View infoCtaPackageType;

  @NonNull
  public final EditText lengthInput;

  @NonNull
  public final EditText breadthInput;

  @NonNull
  public final EditText heightInput;

  @NonNull
  public final TextView dimensionsError;

  @NonNull
  public final EditText weightInput;

  @NonNull
  public final TextView weightError;

  /**
   * Like packageDropdown and the other fields typed as View, this one only guarantees that some
   * view exists under its id.
   */
  @NonNull
  public final View volumetricWeightLabel;

  @NonNull
  public final TextView volumetricWeightValue;

  @NonNull
  public final EditText volumetricWeightInput;

  @NonNull
  public final View infoCtaVolWeight;

  @NonNull
  public final View appliedWeightContainer;

  @NonNull
  public final EditText appliedWeightInput;

  @NonNull
  public final View infoCtaAppliedWt;

  @NonNull
  public final MaterialButton createOrderCTa;

  /**
   * Receives views that bind has already found and null-checked, in the same order as bind's
   * constructor call. Adding a view means adding a field, a parameter here, a lookup in bind and
   * an argument in that call, all in matching positions.
   */
  private CreateOrderPackageDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView stepText, @NonNull ProgressBar stepProgressBar, @NonNull LinearLayout packageDEtailsLayout, @NonNull TextView packageLabel, @NonNull View packageDropdown, @NonNull AutoCompleteTextView packageSpinner, @NonNull View addPackageCta, @NonNull View infoCtaPackageType, @NonNull EditText lengthInput, @NonNull EditText breadthInput, @NonNull EditText heightInput, @NonNull TextView dimensionsError, @NonNull EditText weightInput, @NonNull TextView weightError, @NonNull View volumetricWeightLabel, @NonNull TextView volumetricWeightValue, @NonNull EditText volumetricWeightInput, @NonNull View infoCtaVolWeight, @NonNull View appliedWeightContainer, @NonNull EditText appliedWeightInput, @NonNull View infoCtaAppliedWt, @NonNull MaterialButton createOrderCTa) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.stepText = stepText;
    this.stepProgressBar = stepProgressBar;
    this.packageDEtailsLayout = packageDEtailsLayout;
    this.packageLabel = packageLabel;
    this.packageDropdown = packageDropdown;
    this.packageSpinner = packageSpinner;
    this.addPackageCta = addPackageCta;
    this.infoCtaPackageType = infoCtaPackageType;
    this.lengthInput = lengthInput;
    this.breadthInput = breadthInput;
    this.heightInput = heightInput;
    this.dimensionsError = dimensionsError;
    this.weightInput = weightInput;
    this.weightError = weightError;
    this.volumetricWeightLabel = volumetricWeightLabel;
    this.volumetricWeightValue = volumetricWeightValue;
    this.volumetricWeightInput = volumetricWeightInput;
    this.infoCtaVolWeight = infoCtaVolWeight;
    this.appliedWeightContainer = appliedWeightContainer;
    this.appliedWeightInput = appliedWeightInput;
    this.infoCtaAppliedWt = infoCtaAppliedWt;
    this.createOrderCTa = createOrderCTa;
  }

  /**
   * Returns the same LinearLayout that bind cast from the inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params until a caller adds it somewhere.
   */
  @NonNull
  public static CreateOrderPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static CreateOrderPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself. A non-null parent still
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.create_order_package_details, parent, false);
    // Attaching here, after inflation, keeps the root passed to bind the same view whether or not
    // it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails with NullPointerException if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Looks up every required id in a fixed order and stops at the first one that is absent. A
   * mismatch between layout and binding therefore surfaces here, not later when a field is used.
   */
  @NonNull
  public static CreateOrderPackageDetailsBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up. After a break, it therefore names exactly the
    // view that was not found.
    int id;
    // A break from this labeled block jumps past the return to the error path. Reaching the end of
    // the block means all required views were found.
    missingId: {
      // The first absent id in this order is the one reported. For example, if both stepText and
      // weightInput are missing, the message names stepText.
      id = com.cylezo.cylezo.R.id.toolbarOrders;
      Toolbar toolbarV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.toolbarTitle;
      TextView toolbarTitleV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.stepText;
      TextView stepTextV = ViewBindings.findChildViewById(rootView, id);
      if (stepTextV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.stepProgressBar;
      ProgressBar stepProgressBarV = ViewBindings.findChildViewById(rootView, id);
      if (stepProgressBarV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.packageDEtailsLayout;
      LinearLayout packageDEtailsLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (packageDEtailsLayoutV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.packageLabel;
      TextView packageLabelV = ViewBindings.findChildViewById(rootView, id);
      if (packageLabelV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.packageDropdown;
      View packageDropdownV = ViewBindings.findChildViewById(rootView, id);
      if (packageDropdownV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.packageSpinner;
      AutoCompleteTextView packageSpinnerV = ViewBindings.findChildViewById(rootView, id);
      if (packageSpinnerV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addPackageCta;
      View addPackageCtaV = ViewBindings.findChildViewById(rootView, id);
      if (addPackageCtaV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.infoCtaPackageType;
      View infoCtaPackageTypeV = ViewBindings.findChildViewById(rootView, id);
      if (infoCtaPackageTypeV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.lengthInput;
      EditText lengthInputV = ViewBindings.findChildViewById(rootView, id);
      if (lengthInputV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.breadthInput;
      EditText breadthInputV = ViewBindings.findChildViewById(rootView, id);
      if (breadthInputV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.heightInput;
      EditText heightInputV = ViewBindings.findChildViewById(rootView, id);
      if (heightInputV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dimensionsError;
      TextView dimensionsErrorV = ViewBindings.findChildViewById(rootView, id);
      if (dimensionsErrorV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.weightInput;
      EditText weightInputV = ViewBindings.findChildViewById(rootView, id);
      if (weightInputV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.weightError;
      TextView weightErrorV = ViewBindings.findChildViewById(rootView, id);
      if (weightErrorV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.volumetricWeightLabel;
      View volumetricWeightLabelV = ViewBindings.findChildViewById(rootView, id);
      if (volumetricWeightLabelV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.volumetricWeightValue;
      TextView volumetricWeightValueV = ViewBindings.findChildViewById(rootView, id);
      if (volumetricWeightValueV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.volumetricWeightInput;
      EditText volumetricWeightInputV = ViewBindings.findChildViewById(rootView, id);
      if (volumetricWeightInputV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.infoCtaVolWeight;
      View infoCtaVolWeightV = ViewBindings.findChildViewById(rootView, id);
      if (infoCtaVolWeightV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.appliedWeightContainer;
      View appliedWeightContainerV = ViewBindings.findChildViewById(rootView, id);
      if (appliedWeightContainerV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.appliedWeightInput;
      EditText appliedWeightInputV = ViewBindings.findChildViewById(rootView, id);
      if (appliedWeightInputV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.infoCtaAppliedWt;
      View infoCtaAppliedWtV = ViewBindings.findChildViewById(rootView, id);
      if (infoCtaAppliedWtV == null) {
        break missingId;
      }
      // Last lookup. Only after it succeeds are all required views known to be present.
      id = com.cylezo.cylezo.R.id.createOrderCTa;
      MaterialButton createOrderCTaV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderCTaV == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new CreateOrderPackageDetailsBinding((LinearLayout) rootView, toolbarV, toolbarTitleV, stepTextV, stepProgressBarV, packageDEtailsLayoutV, packageLabelV, packageDropdownV, packageSpinnerV, addPackageCtaV, infoCtaPackageTypeV, lengthInputV, breadthInputV, heightInputV, dimensionsErrorV, weightInputV, weightErrorV, volumetricWeightLabelV, volumetricWeightValueV, volumetricWeightInputV, infoCtaVolWeightV, appliedWeightContainerV, appliedWeightInputV, infoCtaAppliedWtV, createOrderCTaV);
    }
    // Turns the int id into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
