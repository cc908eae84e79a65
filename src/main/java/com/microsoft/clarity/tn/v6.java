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

public final class v6 implements ViewBinding {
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

  @NonNull
  public final Toolbar G;

  private v6(@NonNull LinearLayout rootView, @NonNull View addAddressCard, @NonNull View kycCard, @NonNull View logoCard, @NonNull View addProductCard, @NonNull Toolbar G) {
    this.rootView = rootView;
    this.addAddressCard = addAddressCard;
    this.kycCard = kycCard;
    this.logoCard = logoCard;
    this.addProductCard = addProductCard;
    this.G = G;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static v6 c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  @NonNull
  public static v6 c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_ondc_integration_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static v6 a(@NonNull View rootView) {
    int id;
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
      Toolbar GV = ViewBindings.findChildViewById(rootView, id);
      if (GV == null) {
        break missingId;
      }
      return new v6((LinearLayout) rootView, addAddressCardV, kycCardV, logoCardV, addProductCardV, GV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
