// Generated-code form of a view binding for R.layout.fragment_ondc_integration_progress (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of the ONDC progress layout, found once in a and kept as final public fields.
 * For each of the names addAddress, kyc, logo and addProduct there is a Card plus Loader,
 * Completed and NotCompleted views, and there is one Toolbar, making seventeen views besides the
 * root.
 */
public final class FragmentOndcIntegrationProgressBinding implements ViewBinding {
  /**
   * a casts the bound view to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View addAddressCard;

  @NonNull
  public final View kycCard;

  @NonNull
  public final View logoCard;

  @NonNull
  public final View addProductCard;

  /**
   * Bound from id ondc_progress_toolbar. It is the only field typed as Toolbar, so a rejects any
   * other view class under that id.
   */
  @NonNull
  public final Toolbar G;

  /**
   * The Loader, Completed and NotCompleted fields are plain Views, so callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View addAddressLoader;

  @NonNull
  public final View addAddressCompleted;

  @NonNull
  public final View addAddressNotCompleted;

  @NonNull
  public final View kycLoader;

  @NonNull
  public final View kycCompleted;

  @NonNull
  public final View kycNotCompleted;

  @NonNull
  public final View logoLoader;

  @NonNull
  public final View logoCompleted;

  @NonNull
  public final View logoNotCompleted;

  @NonNull
  public final View addProductLoader;

  @NonNull
  public final View addProductCompleted;

  @NonNull
  public final View addProductNotCompleted;

  /**
   * Sixteen of the seventeen view parameters are plain View, and a passes them positionally.
   * Reordering here without matching a would still compile but would bind views to the wrong
   * fields.
   */
  private FragmentOndcIntegrationProgressBinding(@NonNull LinearLayout rootView, @NonNull View addAddressCard, @NonNull View kycCard, @NonNull View logoCard, @NonNull View addProductCard, @NonNull Toolbar G, @NonNull View addAddressLoader, @NonNull View addAddressCompleted, @NonNull View addAddressNotCompleted, @NonNull View kycLoader, @NonNull View kycCompleted, @NonNull View kycNotCompleted, @NonNull View logoLoader, @NonNull View logoCompleted, @NonNull View logoNotCompleted, @NonNull View addProductLoader, @NonNull View addProductCompleted, @NonNull View addProductNotCompleted) {
    this.rootView = rootView;
    this.addAddressCard = addAddressCard;
    this.kycCard = kycCard;
    this.logoCard = logoCard;
    this.addProductCard = addProductCard;
    this.G = G;
    this.addAddressLoader = addAddressLoader;
    this.addAddressCompleted = addAddressCompleted;
    this.addAddressNotCompleted = addAddressNotCompleted;
    this.kycLoader = kycLoader;
    this.kycCompleted = kycCompleted;
    this.kycNotCompleted = kycNotCompleted;
    this.logoLoader = logoLoader;
    this.logoCompleted = logoCompleted;
    this.logoNotCompleted = logoNotCompleted;
    this.addProductLoader = addProductLoader;
    this.addProductCompleted = addProductCompleted;
    this.addProductNotCompleted = addProductNotCompleted;
  }

  /**
   * Returns the root exactly as it was bound in a.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no parent-derived layout parameters.
   */
  @NonNull
  public static FragmentOndcIntegrationProgressBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static FragmentOndcIntegrationProgressBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not parent. a must receive the
    // root, and parent still supplies layout parameters for it.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_ondc_integration_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Also usable on a view inflated elsewhere. Lookups go through ViewBindings.findChildViewById,
   * which yields null for an absent id.
   */
  @NonNull
  public static FragmentOndcIntegrationProgressBinding a(@NonNull View rootView) {
    // Declared before the block so the code after it can read the id that failed.
    int id;
    // break missingId leaves this block with id naming the failed lookup. The only other exit is
    // the return at its end.
    missingId: {
      id = com.cylezo.cylezo.R.id.addAddressCard;
      View addAddressCardV = ViewBindings.findChildViewById(rootView, id);
      if (addAddressCardV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.kycCard;
      View kycCardV = ViewBindings.findChildViewById(rootView, id);
      if (kycCardV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.logoCard;
      View logoCardV = ViewBindings.findChildViewById(rootView, id);
      if (logoCardV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addProductCard;
      View addProductCardV = ViewBindings.findChildViewById(rootView, id);
      if (addProductCardV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.ondc_progress_toolbar;
      // Assigning to Toolbar casts the found view, so a different class under
      // ondc_progress_toolbar throws ClassCastException here.
      Toolbar GV = ViewBindings.findChildViewById(rootView, id);
      if (GV == null) {
        break missingId;
      }
      // Lookup order sets which missing id is reported. With both addAddressLoader and
      // addProductNotCompleted absent, only addAddressLoader is named.
      id = com.cylezo.cylezo.R.id.addAddressLoader;
      View addAddressLoaderV = ViewBindings.findChildViewById(rootView, id);
      if (addAddressLoaderV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addAddressCompleted;
      View addAddressCompletedV = ViewBindings.findChildViewById(rootView, id);
      if (addAddressCompletedV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addAddressNotCompleted;
      View addAddressNotCompletedV = ViewBindings.findChildViewById(rootView, id);
      if (addAddressNotCompletedV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.kycLoader;
      View kycLoaderV = ViewBindings.findChildViewById(rootView, id);
      if (kycLoaderV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.kycCompleted;
      View kycCompletedV = ViewBindings.findChildViewById(rootView, id);
      if (kycCompletedV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.kycNotCompleted;
      View kycNotCompletedV = ViewBindings.findChildViewById(rootView, id);
      if (kycNotCompletedV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.logoLoader;
      View logoLoaderV = ViewBindings.findChildViewById(rootView, id);
      if (logoLoaderV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.logoCompleted;
      View logoCompletedV = ViewBindings.findChildViewById(rootView, id);
      if (logoCompletedV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.logoNotCompleted;
      View logoNotCompletedV = ViewBindings.findChildViewById(rootView, id);
      if (logoNotCompletedV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addProductLoader;
      View addProductLoaderV = ViewBindings.findChildViewById(rootView, id);
      if (addProductLoaderV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addProductCompleted;
      View addProductCompletedV = ViewBindings.findChildViewById(rootView, id);
      if (addProductCompletedV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addProductNotCompleted;
      View addProductNotCompletedV = ViewBindings.findChildViewById(rootView, id);
      if (addProductNotCompletedV == null) {
        break missingId;
      }
      // Reached only after all seventeen lookups succeed. Arguments follow the constructor's
      // parameter order.
      return new FragmentOndcIntegrationProgressBinding((LinearLayout) rootView, addAddressCardV, kycCardV, logoCardV, addProductCardV, GV, addAddressLoaderV, addAddressCompletedV, addAddressNotCompletedV, kycLoaderV, kycCompletedV, kycNotCompletedV, logoLoaderV, logoCompletedV, logoNotCompletedV, addProductLoaderV, addProductCompletedV, addProductNotCompletedV);
    }
    // Turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast means no instance ever exists with a null field behind the @NonNull
    // annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
