// Generated-code form of a view binding for R.layout.dialog_eway_bill_upload (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds fourteen views of dialog_eway_bill_upload under a LinearLayout root: close views, a title,
 * two BorderedEditTextWithHeader inputs, invoice value and toggle, three error TextViews, history
 * views and action views.
 */
public final class DialogEwayBillUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * c and d are plain Views bound to two separate ids, eway_upload_close and close_button, so the
   * layout must contain both.
   */
  @NonNull
  public final View c;

  @NonNull
  public final TextView b;

  /**
   * g is bound to eway_upload_number and e to eway_upload_invoice_number, both of the custom
   * BorderedEditTextWithHeader type.
   */
  @NonNull
  public final BorderedEditTextWithHeader g;

  @NonNull
  public final BorderedEditTextWithHeader e;

  @NonNull
  public final TextView f;

  /**
   * Typed as CompoundButton for eway_upload_use_invoice, so any subclass placed in the layout
   * binds, for example a CheckBox or a Switch.
   */
  @NonNull
  public final CompoundButton t;

  /**
   * Bound to uploadButton as a TextView, so a Button in the layout also fits because Button
   * extends TextView.
   */
  @NonNull
  public final TextView s;

  @NonNull
  public final View d;

  /**
   * o is bound to showHistoryTV as a plain View, while r is a TextView bound to a different id,
   * eway_upload_history.
   */
  @NonNull
  public final View o;

  /**
   * l, m and q show the file, number and invoice error texts, looked up from
   * eway_upload_file_error, eway_upload_number_error and eway_upload_invoice_error.
   */
  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView u;

  /**
   * The parameter order c, b, g, e, f, t, s, d, o, l, m, q, r, u matches the lookup order in a,
   * not alphabetical order.
   */
  private DialogEwayBillUploadBinding(@NonNull LinearLayout rootView, @NonNull View c, @NonNull TextView b, @NonNull BorderedEditTextWithHeader g, @NonNull BorderedEditTextWithHeader e, @NonNull TextView f, @NonNull CompoundButton t, @NonNull TextView s, @NonNull View d, @NonNull View o, @NonNull TextView l, @NonNull TextView m, @NonNull TextView q, @NonNull TextView r, @NonNull TextView u) {
    this.rootView = rootView;
    this.c = c;
    this.b = b;
    this.g = g;
    this.e = e;
    this.f = f;
    this.t = t;
    this.s = s;
    this.d = d;
    this.o = o;
    this.l = l;
    this.m = m;
    this.q = q;
    this.r = r;
    this.u = u;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEwayBillUploadBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  @NonNull
  public static DialogEwayBillUploadBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The view is added to parent afterwards when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_eway_bill_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static DialogEwayBillUploadBinding a(@NonNull View rootView) {
    int id;
    // All fourteen lookups must succeed. id is set before each one, so the first missing view in
    // this order is the one reported.
    missingId: {
      id = com.cylezo.cylezo.R.id.eway_upload_close;
      View cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.eway_upload_title;
      TextView bV = ViewBindings.findChildViewById(rootView, id);
      if (bV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.eway_upload_number;
      BorderedEditTextWithHeader gV = ViewBindings.findChildViewById(rootView, id);
      if (gV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.eway_upload_invoice_number;
      BorderedEditTextWithHeader eV = ViewBindings.findChildViewById(rootView, id);
      if (eV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.eway_upload_invoice_value;
      TextView fV = ViewBindings.findChildViewById(rootView, id);
      if (fV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.eway_upload_use_invoice;
      CompoundButton tV = ViewBindings.findChildViewById(rootView, id);
      if (tV == null) {
        break missingId;
      }
      // For example, if uploadButton is absent, the first six checks pass, this one breaks, and
      // the exception names uploadButton.
      id = com.cylezo.cylezo.R.id.uploadButton;
      TextView sV = ViewBindings.findChildViewById(rootView, id);
      if (sV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.close_button;
      View dV = ViewBindings.findChildViewById(rootView, id);
      if (dV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.showHistoryTV;
      View oV = ViewBindings.findChildViewById(rootView, id);
      if (oV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.eway_upload_file_error;
      TextView lV = ViewBindings.findChildViewById(rootView, id);
      if (lV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.eway_upload_number_error;
      TextView mV = ViewBindings.findChildViewById(rootView, id);
      if (mV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.eway_upload_invoice_error;
      TextView qV = ViewBindings.findChildViewById(rootView, id);
      if (qV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.eway_upload_history;
      TextView rV = ViewBindings.findChildViewById(rootView, id);
      if (rV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.eway_upload_save;
      TextView uV = ViewBindings.findChildViewById(rootView, id);
      if (uV == null) {
        break missingId;
      }
      // The root cast requires a LinearLayout at the top of the layout.
      return new DialogEwayBillUploadBinding((LinearLayout) rootView, cV, bV, gV, eV, fV, tV, sV, dV, oV, lV, mV, qV, rV, uV);
    }
    // Reached only by a break, with id still holding the failed lookup's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
