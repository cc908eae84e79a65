// Generated-code form of a view binding for R.layout.fragment_ondc_product_detail (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Keeps one final, typed reference for each id that bind requires in fragment_ondc_product_detail,
 * plus the ConstraintLayout root behind getRoot. The constructor is private, so instances come
 * only from inflate or bind. Every field is final, so the references stay tied to the single view
 * tree they were found in, and inflating the layout again needs a new binding.
 */
public final class FragmentOndcProductDetailBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as ConstraintLayout rather than plain View, so callers get
   * the narrower type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView addProductScrollView;

  /**
   * Declared as plain View, so only View methods are reachable without a cast, and bind accepts
   * any view class the layout places at this id.
   */
  @NonNull
  public final View categoryTitle;

  @NonNull
  public final View categoryContainer;

  /**
   * A ConstraintLayout Group is a helper view whose visibility is applied to every view it
   * references in the layout, so setting it can override a visibility set on one of those views
   * individually.
   */
  @NonNull
  public final Group categoryGroup;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final ShimmerFrameLayout categoryShimmer;

  @NonNull
  public final View categoryErrorLayout;

  @NonNull
  public final TextView categoryErrorMessageTv;

  @NonNull
  public final View categoryRetry;

  @NonNull
  public final TextView categoryErrorTv;

  @NonNull
  public final Group subCategoryGroup;

  @NonNull
  public final TextView subCategoryDropdownCta;

  @NonNull
  public final TextView subCategoryErrorTv;

  /**
   * Another Group; like categoryGroup, its visibility is pushed onto the views it references.
   */
  @NonNull
  public final Group productImageGroup;

  @NonNull
  public final View addImageLayout;

  @NonNull
  public final RecyclerView productImageRv;

  @NonNull
  public final View addMoreImageTv;

  /**
   * Declared as View, unlike the TextView fields with the same ErrorTv ending, so setting text on
   * it needs a cast first.
   */
  @NonNull
  public final View imageErrorTv;

  /**
   * EditText fields return their text as an Editable, which is a CharSequence, so callers convert
   * it with toString before parsing numbers such as prices or inventory.
   */
  @NonNull
  public final EditText productTitleEt;

  @NonNull
  public final EditText productDescriptionEt;

  @NonNull
  public final View sellingPriceLayout;

  @NonNull
  public final EditText sellingPriceEt;

  @NonNull
  public final TextView sellingPriceErrorTv;

  @NonNull
  public final View offerPriceLayout;

  @NonNull
  public final EditText offerPriceEt;

  @NonNull
  public final TextView offerPriceErrorTv;

  @NonNull
  public final View taxPercentageLayout;

  @NonNull
  public final EditText taxPercentageEt;

  @NonNull
  public final TextView taxPercentageErrorTv;

  @NonNull
  public final EditText inventoryEt;

  /**
   * Declared as plain View like the increase button below, so bind accepts any view class at
   * either id.
   */
  @NonNull
  public final View decreaseInventoryBtn;

  @NonNull
  public final View increaseInventoryBtn;

  @NonNull
  public final TextView inventoryErrorTv;

  /**
   * The only field typed as LinearLayout, so ViewGroup calls such as addView and removeAllViews
   * work on it without a cast.
   */
  @NonNull
  public final LinearLayout dynamicFieldLayout;

  @NonNull
  public final TextView validationErrorTv;

  @NonNull
  public final View saveProductBtn;

  /**
   * Stores each argument in the matching field. Many parameters share a type (View, TextView,
   * EditText), so the call in bind must pass them in exactly this order: a swap still compiles but
   * leaves fields pointing at the wrong views.
   */
  private FragmentOndcProductDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull NestedScrollView addProductScrollView, @NonNull View categoryTitle, @NonNull View categoryContainer, @NonNull Group categoryGroup, @NonNull RecyclerView categoryRv, @NonNull ShimmerFrameLayout categoryShimmer, @NonNull View categoryErrorLayout, @NonNull TextView categoryErrorMessageTv, @NonNull View categoryRetry, @NonNull TextView categoryErrorTv, @NonNull Group subCategoryGroup, @NonNull TextView subCategoryDropdownCta, @NonNull TextView subCategoryErrorTv, @NonNull Group productImageGroup, @NonNull View addImageLayout, @NonNull RecyclerView productImageRv, @NonNull View addMoreImageTv, @NonNull View imageErrorTv, @NonNull EditText productTitleEt, @NonNull EditText productDescriptionEt, @NonNull View sellingPriceLayout, @NonNull EditText sellingPriceEt, @NonNull TextView sellingPriceErrorTv, @NonNull View offerPriceLayout, @NonNull EditText offerPriceEt, @NonNull TextView offerPriceErrorTv, @NonNull View taxPercentageLayout, @NonNull EditText taxPercentageEt, @NonNull TextView taxPercentageErrorTv, @NonNull EditText inventoryEt, @NonNull View decreaseInventoryBtn, @NonNull View increaseInventoryBtn, @NonNull TextView inventoryErrorTv, @NonNull LinearLayout dynamicFieldLayout, @NonNull TextView validationErrorTv, @NonNull View saveProductBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.addProductScrollView = addProductScrollView;
    this.categoryTitle = categoryTitle;
    this.categoryContainer = categoryContainer;
    this.categoryGroup = categoryGroup;
    this.categoryRv = categoryRv;
    this.categoryShimmer = categoryShimmer;
    this.categoryErrorLayout = categoryErrorLayout;
    this.categoryErrorMessageTv = categoryErrorMessageTv;
    this.categoryRetry = categoryRetry;
    this.categoryErrorTv = categoryErrorTv;
    this.subCategoryGroup = subCategoryGroup;
    this.subCategoryDropdownCta = subCategoryDropdownCta;
    this.subCategoryErrorTv = subCategoryErrorTv;
    this.productImageGroup = productImageGroup;
    this.addImageLayout = addImageLayout;
    this.productImageRv = productImageRv;
    this.addMoreImageTv = addMoreImageTv;
    this.imageErrorTv = imageErrorTv;
    this.productTitleEt = productTitleEt;
    this.productDescriptionEt = productDescriptionEt;
    this.sellingPriceLayout = sellingPriceLayout;
    this.sellingPriceEt = sellingPriceEt;
    this.sellingPriceErrorTv = sellingPriceErrorTv;
    this.offerPriceLayout = offerPriceLayout;
    this.offerPriceEt = offerPriceEt;
    this.offerPriceErrorTv = offerPriceErrorTv;
    this.taxPercentageLayout = taxPercentageLayout;
    this.taxPercentageEt = taxPercentageEt;
    this.taxPercentageErrorTv = taxPercentageErrorTv;
    this.inventoryEt = inventoryEt;
    this.decreaseInventoryBtn = decreaseInventoryBtn;
    this.increaseInventoryBtn = increaseInventoryBtn;
    this.inventoryErrorTv = inventoryErrorTv;
    this.dynamicFieldLayout = dynamicFieldLayout;
    this.validationErrorTv = validationErrorTv;
    this.saveProductBtn = saveProductBtn;
  }

  /**
   * Returns the root passed to bind, the same tree the public fields were looked up in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until some container adds it.
   */
  @NonNull
  public static FragmentOndcProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater builds the root's layout params from it while attaching is left to
   * the check below; attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentOndcProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_ondc_product_detail, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same tree as inflating with attachToRoot true, but the
      // value kept stays the inflated root instead of the parent the inflater would then return.
      parent.addView(root);
    }
    // bind runs on the inflated root, so the lookups search its own subtree whether or not it was
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in field order inside the labeled block. The first
   * lookup that returns null breaks out, skipping the constructor call, and id still holds that
   * view's id for the error. For example, if toolbar and addProductScrollView are found but
   * categoryTitle is not, id is R.id.categoryTitle at the break and the message names it, as in
   * com.cylezo.cylezo:id/categoryTitle.
   */
  @NonNull
  public static FragmentOndcProductDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so the last id tried is still in scope after a break.
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.toolbar;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup. The generic result is cast to the declared type on
      // assignment, so a view of another class at this id throws ClassCastException instead of
      // breaking.
      Toolbar toolbarV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV == null) {
        break missingId;
      }
      // Lookup order decides which id is reported when several are missing; reordering these steps
      // changes the message but not the set of ids required.
      id = com.cylezo.cylezo.R.id.addProductScrollView;
      NestedScrollView addProductScrollViewV = ViewBindings.findChildViewById(rootView, id);
      if (addProductScrollViewV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.categoryTitle;
      View categoryTitleV = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.categoryContainer;
      View categoryContainerV = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainerV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.categoryGroup;
      // A Group is a view in the hierarchy like the rest, so it is found and checked the same way.
      Group categoryGroupV = ViewBindings.findChildViewById(rootView, id);
      if (categoryGroupV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.categoryRv;
      RecyclerView categoryRvV = ViewBindings.findChildViewById(rootView, id);
      if (categoryRvV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.categoryShimmer;
      ShimmerFrameLayout categoryShimmerV = ViewBindings.findChildViewById(rootView, id);
      if (categoryShimmerV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.categoryErrorLayout;
      View categoryErrorLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (categoryErrorLayoutV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.categoryErrorMessageTv;
      TextView categoryErrorMessageTvV = ViewBindings.findChildViewById(rootView, id);
      if (categoryErrorMessageTvV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.categoryRetry;
      View categoryRetryV = ViewBindings.findChildViewById(rootView, id);
      if (categoryRetryV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.categoryErrorTv;
      TextView categoryErrorTvV = ViewBindings.findChildViewById(rootView, id);
      if (categoryErrorTvV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.subCategoryGroup;
      Group subCategoryGroupV = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryGroupV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.subCategoryDropdownCta;
      TextView subCategoryDropdownCtaV = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryDropdownCtaV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.subCategoryErrorTv;
      TextView subCategoryErrorTvV = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryErrorTvV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.productImageGroup;
      Group productImageGroupV = ViewBindings.findChildViewById(rootView, id);
      if (productImageGroupV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addImageLayout;
      View addImageLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (addImageLayoutV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.productImageRv;
      RecyclerView productImageRvV = ViewBindings.findChildViewById(rootView, id);
      if (productImageRvV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addMoreImageTv;
      View addMoreImageTvV = ViewBindings.findChildViewById(rootView, id);
      if (addMoreImageTvV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.imageErrorTv;
      View imageErrorTvV = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorTvV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.productTitleEt;
      EditText productTitleEtV = ViewBindings.findChildViewById(rootView, id);
      if (productTitleEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.productDescriptionEt;
      EditText productDescriptionEtV = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.sellingPriceLayout;
      View sellingPriceLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceLayoutV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.sellingPriceEt;
      EditText sellingPriceEtV = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.sellingPriceErrorTv;
      TextView sellingPriceErrorTvV = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceErrorTvV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.offerPriceLayout;
      View offerPriceLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceLayoutV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.offerPriceEt;
      EditText offerPriceEtV = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.offerPriceErrorTv;
      TextView offerPriceErrorTvV = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceErrorTvV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.taxPercentageLayout;
      View taxPercentageLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (taxPercentageLayoutV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.taxPercentageEt;
      EditText taxPercentageEtV = ViewBindings.findChildViewById(rootView, id);
      if (taxPercentageEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.taxPercentageErrorTv;
      TextView taxPercentageErrorTvV = ViewBindings.findChildViewById(rootView, id);
      if (taxPercentageErrorTvV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.inventoryEt;
      EditText inventoryEtV = ViewBindings.findChildViewById(rootView, id);
      if (inventoryEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.decreaseInventoryBtn;
      View decreaseInventoryBtnV = ViewBindings.findChildViewById(rootView, id);
      if (decreaseInventoryBtnV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.increaseInventoryBtn;
      View increaseInventoryBtnV = ViewBindings.findChildViewById(rootView, id);
      if (increaseInventoryBtnV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.inventoryErrorTv;
      TextView inventoryErrorTvV = ViewBindings.findChildViewById(rootView, id);
      if (inventoryErrorTvV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dynamicFieldLayout;
      LinearLayout dynamicFieldLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFieldLayoutV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.validationErrorTv;
      TextView validationErrorTvV = ViewBindings.findChildViewById(rootView, id);
      if (validationErrorTvV == null) {
        break missingId;
      }
      // Last of the 37 child lookups; reaching the return below means every required id was found.
      id = com.cylezo.cylezo.R.id.saveProductBtn;
      View saveProductBtnV = ViewBindings.findChildViewById(rootView, id);
      if (saveProductBtnV == null) {
        break missingId;
      }
      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException even when every id is present. Arguments follow the
      // constructor's parameter order.
      return new FragmentOndcProductDetailBinding((ConstraintLayout) rootView, toolbarV, addProductScrollViewV, categoryTitleV, categoryContainerV, categoryGroupV, categoryRvV, categoryShimmerV, categoryErrorLayoutV, categoryErrorMessageTvV, categoryRetryV, categoryErrorTvV, subCategoryGroupV, subCategoryDropdownCtaV, subCategoryErrorTvV, productImageGroupV, addImageLayoutV, productImageRvV, addMoreImageTvV, imageErrorTvV, productTitleEtV, productDescriptionEtV, sellingPriceLayoutV, sellingPriceEtV, sellingPriceErrorTvV, offerPriceLayoutV, offerPriceEtV, offerPriceErrorTvV, taxPercentageLayoutV, taxPercentageEtV, taxPercentageErrorTvV, inventoryEtV, decreaseInventoryBtnV, increaseInventoryBtnV, inventoryErrorTvV, dynamicFieldLayoutV, validationErrorTvV, saveProductBtnV);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required id therefore fails here at bind time with
    // NullPointerException, before any field could be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
