// Generated-code form of a view binding for R.layout.dialog_edit_customer_details (written by hand: no data-binding compiler here).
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
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds dialog_edit_customer_details: three name and email TextViews, a title TextView j, a
 * MaterialButton and a close view under a LinearLayout root. Two pairs of factories, c and
 * inflate, behave identically.
 */
public final class DialogEditCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView although the ids end in ET. An EditText found here still fits the type,
   * because EditText extends TextView.
   */
  @NonNull
  public final TextView firstNameET;

  @NonNull
  public final TextView lastNameET;

  @NonNull
  public final TextView emailET;

  @NonNull
  public final TextView j;

  @NonNull
  public final MaterialButton saveTV;

  @NonNull
  public final View closeButton;

  private DialogEditCustomerDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView firstNameET, @NonNull TextView lastNameET, @NonNull TextView emailET, @NonNull TextView j, @NonNull MaterialButton saveTV, @NonNull View closeButton) {
    this.rootView = rootView;
    this.firstNameET = firstNameET;
    this.lastNameET = lastNameET;
    this.emailET = emailET;
    this.j = j;
    this.saveTV = saveTV;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Both one-argument factories call c with a null parent and false, so c(inflater) and
   * inflate(inflater) return equivalent detached bindings.
   */
  @NonNull
  public static DialogEditCustomerDetailsBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  @NonNull
  public static DialogEditCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  @NonNull
  public static DialogEditCustomerDetailsBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_edit_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Repeats the body of the three-argument c line for line instead of delegating to it. Any change
   * to inflation or attaching must be made in both methods to keep them equal.
   */
  @NonNull
  public static DialogEditCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_edit_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Shared by both inflate paths. It performs six lookups in constructor order and throws on the
   * first one that returns null.
   */
  @NonNull
  public static DialogEditCustomerDetailsBinding a(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.firstNameET;
      TextView firstNameETV = ViewBindings.findChildViewById(rootView, id);
      if (firstNameETV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.lastNameET;
      TextView lastNameETV = ViewBindings.findChildViewById(rootView, id);
      if (lastNameETV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.emailET;
      TextView emailETV = ViewBindings.findChildViewById(rootView, id);
      if (emailETV == null) {
        break missingId;
      }
      // The title lookup fills field j. Its place between emailET and saveTV matches the
      // constructor's fifth parameter.
      id = com.cylezo.cylezo.R.id.edit_customer_title;
      TextView jV = ViewBindings.findChildViewById(rootView, id);
      if (jV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.saveTV;
      MaterialButton saveTVV = ViewBindings.findChildViewById(rootView, id);
      if (saveTVV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.closeButton;
      View closeButtonV = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonV == null) {
        break missingId;
      }
      // The cast assumes a LinearLayout root and runs only after all six views are found.
      return new DialogEditCustomerDetailsBinding((LinearLayout) rootView, firstNameETV, lastNameETV, emailETV, jV, saveTVV, closeButtonV);
    }
    // The message names the first absent id in lookup order. If firstNameET is found but
    // lastNameET is not, it ends with id/lastNameET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
