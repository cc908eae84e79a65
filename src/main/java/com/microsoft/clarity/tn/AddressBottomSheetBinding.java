// Generated-code form of a view binding for R.layout.layout_customer_address_sheet (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class AddressBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView n;

  @NonNull
  public final BorderedEditTextWithHeader houseCustomer;

  @NonNull
  public final BorderedEditTextWithHeader localityCustomer;

  @NonNull
  public final BorderedEditTextWithHeader pincodeCustomer;

  @NonNull
  public final BorderedEditTextWithHeader cityCustomerEt;

  @NonNull
  public final BorderedEditTextWithHeader stateEtCustomer;

  @NonNull
  public final BorderedEditTextWithHeader countryEtCustomer;

  @NonNull
  public final MaterialButton savePickupAddress;

  /**
   * Private, so instances come only from a(), which checks every argument for null first; three
   * parameters are TextView and six are BorderedEditTextWithHeader, so swapped arguments still
   * compile and silently bind the wrong views.
   */
  private AddressBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLayout, @NonNull TextView c, @NonNull TextView k, @NonNull TextView n, @NonNull BorderedEditTextWithHeader houseCustomer, @NonNull BorderedEditTextWithHeader localityCustomer, @NonNull BorderedEditTextWithHeader pincodeCustomer, @NonNull BorderedEditTextWithHeader cityCustomerEt, @NonNull BorderedEditTextWithHeader stateEtCustomer, @NonNull BorderedEditTextWithHeader countryEtCustomer, @NonNull MaterialButton savePickupAddress) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.c = c;
    this.k = k;
    this.n = n;
    this.houseCustomer = houseCustomer;
    this.localityCustomer = localityCustomer;
    this.pincodeCustomer = pincodeCustomer;
    this.cityCustomerEt = cityCustomerEt;
    this.stateEtCustomer = stateEtCustomer;
    this.countryEtCustomer = countryEtCustomer;
    this.savePickupAddress = savePickupAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBottomSheetBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  @NonNull
  public static AddressBottomSheetBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build LayoutParams for that
    // parent without attaching; attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_customer_address_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static AddressBottomSheetBinding a(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the exception message then names.
    int id;
    // A break out of this label skips the constructor call and falls through to the throw;
    // reaching the return means every lookup found its view.
    missingId: {
      id = com.cylezo.cylezo.R.id.customer_address_sheet_base;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so an ID placed on the root element would never match here.
      LinearLayout baseLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_address_sheet_title;
      TextView cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_address_sheet_location;
      TextView kV = ViewBindings.findChildViewById(rootView, id);
      if (kV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_address_sheet_subtitle;
      TextView nV = ViewBindings.findChildViewById(rootView, id);
      if (nV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.houseCustomer;
      BorderedEditTextWithHeader houseCustomerV = ViewBindings.findChildViewById(rootView, id);
      if (houseCustomerV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.localityCustomer;
      BorderedEditTextWithHeader localityCustomerV = ViewBindings.findChildViewById(rootView, id);
      if (localityCustomerV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.pincodeCustomer;
      BorderedEditTextWithHeader pincodeCustomerV = ViewBindings.findChildViewById(rootView, id);
      if (pincodeCustomerV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.cityCustomerEt;
      BorderedEditTextWithHeader cityCustomerEtV = ViewBindings.findChildViewById(rootView, id);
      if (cityCustomerEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.stateEtCustomer;
      BorderedEditTextWithHeader stateEtCustomerV = ViewBindings.findChildViewById(rootView, id);
      if (stateEtCustomerV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.countryEtCustomer;
      BorderedEditTextWithHeader countryEtCustomerV = ViewBindings.findChildViewById(rootView, id);
      if (countryEtCustomerV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.savePickupAddress;
      MaterialButton savePickupAddressV = ViewBindings.findChildViewById(rootView, id);
      if (savePickupAddressV == null) {
        break missingId;
      }
      return new AddressBottomSheetBinding((LinearLayout) rootView, baseLayoutV, cV, kV, nV, houseCustomerV, localityCustomerV, pincodeCustomerV, cityCustomerEtV, stateEtCustomerV, countryEtCustomerV, savePickupAddressV);
    }
    // Example: if pincodeCustomer is absent, the base layout, the three TextViews, houseCustomer
    // and localityCustomer are found, id is left at R.id.pincodeCustomer, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
