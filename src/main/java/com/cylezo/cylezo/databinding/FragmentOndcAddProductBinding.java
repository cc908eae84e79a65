// Generated-code form of a view binding for R.layout.fragment_ondc_add_product (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentOndcAddProductBinding implements ViewBinding {
  /**
   * The root returned by getRoot, obtained by casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names do not match their ids: each field is found under an id prefixed
   * ondc_add_product_. For example, taxPercentageEt comes from ondc_add_product_tax and saveBtn
   * from ondc_add_product_save, so a renamed id must also be updated in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The eight form fields are typed EditText, so a widget that is not an EditText under one of
   * these ids makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText productNameEt;

  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final EditText categoryEt;

  @NonNull
  public final EditText subCategoryEt;

  @NonNull
  public final EditText costPriceEt;

  @NonNull
  public final EditText offerPriceEt;

  @NonNull
  public final EditText taxPercentageEt;

  @NonNull
  public final EditText quantityEt;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentOndcAddProductBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull EditText productNameEt, @NonNull EditText descriptionEt, @NonNull EditText categoryEt, @NonNull EditText subCategoryEt, @NonNull EditText costPriceEt, @NonNull EditText offerPriceEt, @NonNull EditText taxPercentageEt, @NonNull EditText quantityEt, @NonNull MaterialButton saveBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.productNameEt = productNameEt;
    this.descriptionEt = descriptionEt;
    this.categoryEt = categoryEt;
    this.subCategoryEt = subCategoryEt;
    this.costPriceEt = costPriceEt;
    this.offerPriceEt = offerPriceEt;
    this.taxPercentageEt = taxPercentageEt;
    this.quantityEt = quantityEt;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOndcAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout parameters are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOndcAddProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the new root, not the parent, is what reaches bind; the
    // parent only resolves layout parameters.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_ondc_add_product, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOndcAddProductBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failure path can name the view whose lookup failed.
    int id;
    // The V suffix on locals keeps them apart from the fields they fill. Lookups run top to bottom
    // and stop at the first null. For example, if ondc_add_product_cost_price is absent, the
    // toolbar and the four EditTexts before it are found, id holds that id at the break, and the
    // last four lookups never run.
    missingId: {
      id = com.cylezo.cylezo.R.id.ondc_add_product_toolbar;
      // findChildViewById searches rootView's descendants, so the toolbar must sit below the root
      // rather than be the root itself.
      Toolbar toolbarV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.ondc_add_product_name;
      EditText productNameEtV = ViewBindings.findChildViewById(rootView, id);
      if (productNameEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.ondc_add_product_description;
      EditText descriptionEtV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.ondc_add_product_category;
      EditText categoryEtV = ViewBindings.findChildViewById(rootView, id);
      if (categoryEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.ondc_add_product_subcategory;
      EditText subCategoryEtV = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.ondc_add_product_cost_price;
      EditText costPriceEtV = ViewBindings.findChildViewById(rootView, id);
      if (costPriceEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.ondc_add_product_offer_price;
      EditText offerPriceEtV = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.ondc_add_product_tax;
      EditText taxPercentageEtV = ViewBindings.findChildViewById(rootView, id);
      if (taxPercentageEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.ondc_add_product_quantity;
      EditText quantityEtV = ViewBindings.findChildViewById(rootView, id);
      if (quantityEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.ondc_add_product_save;
      MaterialButton saveBtnV = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnV == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout; otherwise every argument is
      // non-null because of the checks above.
      return new FragmentOndcAddProductBinding((LinearLayout) rootView, toolbarV, productNameEtV, descriptionEtV, categoryEtV, subCategoryEtV, costPriceEtV, offerPriceEtV, taxPercentageEtV, quantityEtV, saveBtnV);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException replaces a null return, so no caller gets a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
