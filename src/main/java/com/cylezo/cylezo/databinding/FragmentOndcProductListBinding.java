// Generated-code form of a view binding for R.layout.fragment_ondc_product_list (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for fragment_ondc_product_list with a LinearLayout root and nine required child views,
 * built only through inflate or bind; each field is final and belongs to one inflated tree.
 */
public final class FragmentOndcProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeProductList;

  @NonNull
  public final RecyclerView productList;

  /**
   * Declared as plain View, so any view class at this id passes bind, and click listeners can be
   * set without a cast.
   */
  @NonNull
  public final View addProductFab;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView errorCta;

  @NonNull
  public final View swipeNoResults;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters after rootView follow the lookup order in bind, which its final new call repeats;
   * errorCta and emptyText are both TextView, so swapping them would still compile.
   */
  private FragmentOndcProductListBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeProductList, @NonNull RecyclerView productList, @NonNull View addProductFab, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView errorCta, @NonNull View swipeNoResults, @NonNull TextView emptyText, @NonNull ImageView emptyImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.swipeProductList = swipeProductList;
    this.productList = productList;
    this.addProductFab = addProductFab;
    this.shimmerViewContainer = shimmerViewContainer;
    this.errorCta = errorCta;
    this.swipeNoResults = swipeNoResults;
    this.emptyText = emptyText;
    this.emptyImage = emptyImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOndcProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws NullPointerException; the root
   * is added after inflation so bind still receives the layout's own root, not parent.
   */
  @NonNull
  public static FragmentOndcProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_ondc_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each id in field order and breaks out of the labeled block at the first miss, leaving
   * id set to it. For example, a layout that has every view but emptyImage reaches the break with
   * id equal to R.id.emptyImage, and toolbar is never looked up.
   */
  @NonNull
  public static FragmentOndcProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.swipeProductList;
      SwipeRefreshLayout swipeProductListV = ViewBindings.findChildViewById(rootView, id);
      if (swipeProductListV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.productList;
      RecyclerView productListV = ViewBindings.findChildViewById(rootView, id);
      if (productListV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addProductFab;
      View addProductFabV = ViewBindings.findChildViewById(rootView, id);
      if (addProductFabV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainerV = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.errorCta;
      TextView errorCtaV = ViewBindings.findChildViewById(rootView, id);
      if (errorCtaV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.swipeNoResults;
      View swipeNoResultsV = ViewBindings.findChildViewById(rootView, id);
      if (swipeNoResultsV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.emptyText;
      TextView emptyTextV = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.emptyImage;
      ImageView emptyImageV = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageV == null) {
        break missingId;
      }
      // toolbar is checked last here, unlike the detail binding where it comes first, so it is
      // named in the error only when all eight views before it exist.
      id = com.cylezo.cylezo.R.id.toolbar;
      Toolbar toolbarV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV == null) {
        break missingId;
      }
      // A root that is not a LinearLayout fails here with ClassCastException, after all lookups
      // have passed.
      return new FragmentOndcProductListBinding((LinearLayout) rootView, swipeProductListV, productListV, addProductFabV, shimmerViewContainerV, errorCtaV, swipeNoResultsV, emptyTextV, emptyImageV, toolbarV);
    }
    // Converts the int id to its resource name for the message; the NullPointerException below is
    // how a missing view reaches callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
