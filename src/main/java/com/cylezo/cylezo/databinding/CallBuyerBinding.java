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

/**
 * Binds the eleven views of call_buyer: buyer name and address, buyer and seller number sections
 * with their labels, a call button and a close control.
 */
public final class CallBuyerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView buyerName;

  @NonNull
  public final android.widget.TextView buyerAddress;

  @NonNull
  public final android.widget.TextView buyerNumberTitle;

  @NonNull
  public final android.widget.TextView buyerNumberInfo;

  /**
   * buyerNumber and sellerNumber are EditText, unlike the TextView labels beside them; the layout
   * must declare an EditText or subclass under these ids.
   */
  @NonNull
  public final android.widget.EditText buyerNumber;

  @NonNull
  public final android.widget.TextView sellerNumberTitle;

  @NonNull
  public final android.widget.TextView sellerNumberInfo;

  @NonNull
  public final android.widget.TextView sellerNumberPopup;

  @NonNull
  public final android.widget.EditText sellerNumber;

  @NonNull
  public final com.google.android.material.button.MaterialButton initiateCallBtn;

  /**
   * Typed TextView, so the layout may use a TextView or any subclass of it, buttons included,
   * under cross_button.
   */
  @NonNull
  public final android.widget.TextView crossButton;

  /**
   * Private, called only from bind; several TextView parameters sit side by side, so swapping two
   * of them, such as buyerNumberTitle and buyerNumberInfo, still compiles but binds each field to
   * the other's view.
   */
  private CallBuyerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView buyerName, @NonNull android.widget.TextView buyerAddress, @NonNull android.widget.TextView buyerNumberTitle, @NonNull android.widget.TextView buyerNumberInfo, @NonNull android.widget.EditText buyerNumber, @NonNull android.widget.TextView sellerNumberTitle, @NonNull android.widget.TextView sellerNumberInfo, @NonNull android.widget.TextView sellerNumberPopup, @NonNull android.widget.EditText sellerNumber, @NonNull com.google.android.material.button.MaterialButton initiateCallBtn, @NonNull android.widget.TextView crossButton) {
    this.rootView = rootView;
    this.buyerName = buyerName;
    this.buyerAddress = buyerAddress;
    this.buyerNumberTitle = buyerNumberTitle;
    this.buyerNumberInfo = buyerNumberInfo;
    this.buyerNumber = buyerNumber;
    this.sellerNumberTitle = sellerNumberTitle;
    this.sellerNumberInfo = sellerNumberInfo;
    this.sellerNumberPopup = sellerNumberPopup;
    this.sellerNumber = sellerNumber;
    this.initiateCallBtn = initiateCallBtn;
    this.crossButton = crossButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are dropped until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallBuyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added once, by the branch below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.call_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallBuyerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss: with buyer_name and buyer_address
    // present but buyer_number_title absent, id is left at buyer_number_title and the remaining
    // eight ids are never searched.
    missingId: {
      id = R.id.buyer_name;
      // findChildViewById checks only the descendants of rootView, not rootView itself, and
      // returns the first match in child order.
      android.widget.TextView buyerName = ViewBindings.findChildViewById(rootView, id);
      if (buyerName == null) {
        break missingId;
      }

      id = R.id.buyer_address;
      android.widget.TextView buyerAddress = ViewBindings.findChildViewById(rootView, id);
      if (buyerAddress == null) {
        break missingId;
      }

      id = R.id.buyer_number_title;
      android.widget.TextView buyerNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyerNumberTitle == null) {
        break missingId;
      }

      id = R.id.buyer_number_info;
      android.widget.TextView buyerNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (buyerNumberInfo == null) {
        break missingId;
      }

      id = R.id.buyer_number;
      // The assignment casts to EditText, so a plain TextView under buyer_number throws
      // ClassCastException here instead of being reported as missing.
      android.widget.EditText buyerNumber = ViewBindings.findChildViewById(rootView, id);
      if (buyerNumber == null) {
        break missingId;
      }

      id = R.id.seller_number_title;
      android.widget.TextView sellerNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellerNumberTitle == null) {
        break missingId;
      }

      id = R.id.seller_number_info;
      android.widget.TextView sellerNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (sellerNumberInfo == null) {
        break missingId;
      }

      id = R.id.seller_number_popup;
      android.widget.TextView sellerNumberPopup = ViewBindings.findChildViewById(rootView, id);
      if (sellerNumberPopup == null) {
        break missingId;
      }

      id = R.id.seller_number;
      android.widget.EditText sellerNumber = ViewBindings.findChildViewById(rootView, id);
      if (sellerNumber == null) {
        break missingId;
      }

      id = R.id.initiate_call_btn;
      // initiate_call_btn must be a Material Components MaterialButton or subclass; a framework
      // Button fails the cast.
      com.google.android.material.button.MaterialButton initiateCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (initiateCallBtn == null) {
        break missingId;
      }

      id = R.id.cross_button;
      android.widget.TextView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      // All eleven views are non-null here; the root cast still throws ClassCastException if
      // call_buyer's top-level view is not a LinearLayout.
      return new CallBuyerBinding((android.widget.LinearLayout) rootView, buyerName, buyerAddress, buyerNumberTitle, buyerNumberInfo, buyerNumber, sellerNumberTitle, sellerNumberInfo, sellerNumberPopup, sellerNumber, initiateCallBtn, crossButton);
    }
    // The message names the missing id, e.g. ending in id/seller_number when only that view is
    // absent, since getResourceName returns a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
