// Generated view binding for layout call_buyer.xml (written by hand in the form of the generated bindings).
package com.cylezo.cylezo.databinding;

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

public final class CallBuyerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView sellerNumber;

  @NonNull
  public final android.widget.TextView sellerNumberPopup;

  @NonNull
  public final android.widget.TextView buyerNumber;

  @NonNull
  public final com.google.android.material.button.MaterialButton initiateCallBtn;

  private CallBuyerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView sellerNumber, @NonNull android.widget.TextView sellerNumberPopup, @NonNull android.widget.TextView buyerNumber, @NonNull com.google.android.material.button.MaterialButton initiateCallBtn) {
    this.rootView = rootView;
    this.sellerNumber = sellerNumber;
    this.sellerNumberPopup = sellerNumberPopup;
    this.buyerNumber = buyerNumber;
    this.initiateCallBtn = initiateCallBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  public static CallBuyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static CallBuyerBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static CallBuyerBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.seller_number;
      android.widget.TextView sellerNumber = ViewBindings.findChildViewById(rootView, id);
      if (sellerNumber == null) {
        break missingId;
      }

      id = R.id.seller_number_popup;
      android.widget.TextView sellerNumberPopup = ViewBindings.findChildViewById(rootView, id);
      if (sellerNumberPopup == null) {
        break missingId;
      }

      id = R.id.buyer_number;
      android.widget.TextView buyerNumber = ViewBindings.findChildViewById(rootView, id);
      if (buyerNumber == null) {
        break missingId;
      }

      id = R.id.initiate_call_btn;
      com.google.android.material.button.MaterialButton initiateCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (initiateCallBtn == null) {
        break missingId;
      }

      return new CallBuyerBinding((android.widget.LinearLayout) rootView, sellerNumber, sellerNumberPopup, buyerNumber, initiateCallBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
