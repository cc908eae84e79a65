// Generated-code form of a view binding for R.layout.fragment_order_success (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for fragment_order_success with a LinearLayout root and ten required child views;
 * instances come only from inflate or bind, and the fields are final.
 */
public final class FragmentOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton rather than TextView, so the layout must place a MaterialButton at
   * this id or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton downloadInvoiceTxt;

  @NonNull
  public final View forwardInfoLayout;

  /**
   * Declared as plain View even though other Txt fields are TextView, so setting text on it needs
   * a cast.
   */
  @NonNull
  public final View forwardInfoTxt;

  @NonNull
  public final TextView shipNowInfoTxt;

  @NonNull
  public final TextView orderSuccessTxt;

  @NonNull
  public final View crossButton;

  @NonNull
  public final MaterialButton shipNowCta;

  @NonNull
  public final MaterialButton addOrderCta;

  @NonNull
  public final View detailsCardView;

  @NonNull
  public final TextView kycInfoTxt;

  /**
   * Argument order matters: forwardInfoLayout and forwardInfoTxt are both View, and shipNowCta and
   * addOrderCta are both MaterialButton, so swapped arguments would compile and bind the wrong
   * views.
   */
  private FragmentOrderSuccessBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton downloadInvoiceTxt, @NonNull View forwardInfoLayout, @NonNull View forwardInfoTxt, @NonNull TextView shipNowInfoTxt, @NonNull TextView orderSuccessTxt, @NonNull View crossButton, @NonNull MaterialButton shipNowCta, @NonNull MaterialButton addOrderCta, @NonNull View detailsCardView, @NonNull TextView kycInfoTxt) {
    this.rootView = rootView;
    this.downloadInvoiceTxt = downloadInvoiceTxt;
    this.forwardInfoLayout = forwardInfoLayout;
    this.forwardInfoTxt = forwardInfoTxt;
    this.shipNowInfoTxt = shipNowInfoTxt;
    this.orderSuccessTxt = orderSuccessTxt;
    this.crossButton = crossButton;
    this.shipNowCta = shipNowCta;
    this.addOrderCta = addOrderCta;
    this.detailsCardView = detailsCardView;
    this.kycInfoTxt = kycInfoTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but adds the root only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static FragmentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same labeled-block scheme: lookups run in field order and the first null breaks out with id
   * naming that view. If only kycInfoTxt is absent, all nine earlier lookups succeed and the error
   * names R.id.kycInfoTxt.
   */
  @NonNull
  public static FragmentOrderSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.downloadInvoiceTxt;
      // findChildViewById searches beneath rootView only, and the result is cast to MaterialButton
      // on assignment.
      MaterialButton downloadInvoiceTxtV = ViewBindings.findChildViewById(rootView, id);
      if (downloadInvoiceTxtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.forwardInfoLayout;
      View forwardInfoLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (forwardInfoLayoutV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.forwardInfoTxt;
      View forwardInfoTxtV = ViewBindings.findChildViewById(rootView, id);
      if (forwardInfoTxtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.shipNowInfoTxt;
      TextView shipNowInfoTxtV = ViewBindings.findChildViewById(rootView, id);
      if (shipNowInfoTxtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orderSuccessTxt;
      TextView orderSuccessTxtV = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessTxtV == null) {
        break missingId;
      }
      // crossButton is a plain View, so any view class at this id is accepted.
      id = com.cylezo.cylezo.R.id.crossButton;
      View crossButtonV = ViewBindings.findChildViewById(rootView, id);
      if (crossButtonV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.shipNowCta;
      MaterialButton shipNowCtaV = ViewBindings.findChildViewById(rootView, id);
      if (shipNowCtaV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addOrderCta;
      MaterialButton addOrderCtaV = ViewBindings.findChildViewById(rootView, id);
      if (addOrderCtaV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.detailsCardView;
      View detailsCardViewV = ViewBindings.findChildViewById(rootView, id);
      if (detailsCardViewV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.kycInfoTxt;
      TextView kycInfoTxtV = ViewBindings.findChildViewById(rootView, id);
      if (kycInfoTxtV == null) {
        break missingId;
      }
      // Casts the root to LinearLayout only after every child was found; another root class throws
      // ClassCastException here.
      return new FragmentOrderSuccessBinding((LinearLayout) rootView, downloadInvoiceTxtV, forwardInfoLayoutV, forwardInfoTxtV, shipNowInfoTxtV, orderSuccessTxtV, crossButtonV, shipNowCtaV, addOrderCtaV, detailsCardViewV, kycInfoTxtV);
    }
    // Built from the last id assigned before the break, which is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
