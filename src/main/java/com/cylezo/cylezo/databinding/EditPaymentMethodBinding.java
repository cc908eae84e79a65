// Generated-code form of a view binding for R.layout.edit_payment_method (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for edit_payment_method. It holds a save button, a dropdown and a layout view under a
 * LinearLayout root, each checked in bind.
 */
public final class EditPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name refers to a pickup address even though the layout is edit_payment_method. Use
   * it as named, and keep it paired with its id in bind.
   */
  @NonNull
  public final MaterialButton savePickupAddressForOrder;

  /**
   * An AutoCompleteTextView, so the dropdown's choices are supplied through its adapter.
   */
  @NonNull
  public final AutoCompleteTextView paymentMethodDropdown;

  /**
   * Typed as plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View editPickupLayout;

  private EditPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton savePickupAddressForOrder, @NonNull AutoCompleteTextView paymentMethodDropdown, @NonNull View editPickupLayout) {
    this.rootView = rootView;
    this.savePickupAddressForOrder = savePickupAddressForOrder;
    this.paymentMethodDropdown = paymentMethodDropdown;
    this.editPickupLayout = editPickupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null for the addView call.
   */
  @NonNull
  public static EditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.edit_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the button, the dropdown, then the layout. The first absent id is the one reported.
   */
  @NonNull
  public static EditPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.savePickupAddressForOrder;
      MaterialButton savePickupAddressForOrderV = ViewBindings.findChildViewById(rootView, id);
      if (savePickupAddressForOrderV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.paymentMethodDropdown;
      AutoCompleteTextView paymentMethodDropdownV = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDropdownV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.editPickupLayout;
      View editPickupLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (editPickupLayoutV == null) {
        break missingId;
      }
      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new EditPaymentMethodBinding((LinearLayout) rootView, savePickupAddressForOrderV, paymentMethodDropdownV, editPickupLayoutV);
    }
    // id still holds the id of the view that was not found, and it is converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
