// Generated-code form of a view binding for R.layout.activity_add_update_customer (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the inflated add/update-customer layout's root and one final reference per required child
 * view, so callers read views as fields instead of repeating findViewById. The constructor is
 * private and a is its only caller, which passes only views that passed its null checks, so a
 * built instance has no null fields.
 */
public final class ActivityAddUpdateCustomerBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the inflated top-level view itself, cast to LinearLayout, not a
   * child looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the add_customer_toolbar child; each public field likewise holds the child that a
   * looks up into the matching V-suffixed local, for example s from add_customer_title and P from
   * add_customer_save.
   */
  @NonNull
  public final Toolbar T;

  @NonNull
  public final TextView s;

  @NonNull
  public final EditText l;

  @NonNull
  public final EditText k;

  @NonNull
  public final EditText p;

  @NonNull
  public final EditText e;

  @NonNull
  public final EditText K;

  @NonNull
  public final TextView u;

  /**
   * C, H and L share the BorderedEditTextWithHeader type and come from add_customer_address_line1,
   * add_customer_address_line2 and add_customer_pincode; M is a separate EditText bound from
   * add_customer_pincode_input.
   */
  @NonNull
  public final BorderedEditTextWithHeader C;

  @NonNull
  public final BorderedEditTextWithHeader H;

  @NonNull
  public final BorderedEditTextWithHeader L;

  @NonNull
  public final EditText j;

  @NonNull
  public final EditText S;

  @NonNull
  public final EditText M;

  @NonNull
  public final EditText x;

  @NonNull
  public final EditText y;

  @NonNull
  public final EditText i;

  @NonNull
  public final EditText R;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView N;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView t;

  /**
   * c, g, E, d and W are typed only as View, so subtype methods need a cast; they come from the
   * billing section, shipping section, loader, content and locate ids.
   */
  @NonNull
  public final View c;

  @NonNull
  public final View g;

  @NonNull
  public final View E;

  @NonNull
  public final View d;

  @NonNull
  public final View W;

  @NonNull
  public final MaterialButton P;

  /**
   * Arguments must follow the field order. Many parameters share a type, so a swapped argument
   * would still compile and would bind the wrong view to a field.
   */
  private ActivityAddUpdateCustomerBinding(@NonNull LinearLayout rootView, @NonNull Toolbar T, @NonNull TextView s, @NonNull EditText l, @NonNull EditText k, @NonNull EditText p, @NonNull EditText e, @NonNull EditText K, @NonNull TextView u, @NonNull BorderedEditTextWithHeader C, @NonNull BorderedEditTextWithHeader H, @NonNull BorderedEditTextWithHeader L, @NonNull EditText j, @NonNull EditText S, @NonNull EditText M, @NonNull EditText x, @NonNull EditText y, @NonNull EditText i, @NonNull EditText R, @NonNull TextView v, @NonNull TextView r, @NonNull TextView w, @NonNull TextView N, @NonNull TextView m, @NonNull TextView t, @NonNull View c, @NonNull View g, @NonNull View E, @NonNull View d, @NonNull View W, @NonNull MaterialButton P) {
    this.rootView = rootView;
    this.T = T;
    this.s = s;
    this.l = l;
    this.k = k;
    this.p = p;
    this.e = e;
    this.K = K;
    this.u = u;
    this.C = C;
    this.H = H;
    this.L = L;
    this.j = j;
    this.S = S;
    this.M = M;
    this.x = x;
    this.y = y;
    this.i = i;
    this.R = R;
    this.v = v;
    this.r = r;
    this.w = w;
    this.N = N;
    this.m = m;
    this.t = t;
    this.c = c;
    this.g = g;
    this.E = E;
    this.d = d;
    this.W = W;
    this.P = P;
  }

  /**
   * Returns the same LinearLayout that a received and cast, which is what the ViewBinding contract
   * asks for.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so inflate has no container from which to build LayoutParams for the
   * root's layout_ attributes, and the root is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityAddUpdateCustomerBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself only when asked. Handing parent to
   * inflate still lets the root's layout_ attributes become LayoutParams suited to that parent.
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityAddUpdateCustomerBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_add_update_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Looks up every required child in a fixed order inside the labeled block. The first null breaks
   * out with id still holding that child's id and skips the return, so the message names the first
   * missing view. For example, if the toolbar and title resolve but add_customer_first_name does
   * not, id equals R.id.add_customer_first_name at the break, and later missing ids go unreported.
   */
  @NonNull
  public static ActivityAddUpdateCustomerBinding a(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.add_customer_toolbar;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself. Assigning its generic result to Toolbar inserts a cast, so a view of
      // another type under this id throws ClassCastException here instead of yielding null.
      Toolbar TV = ViewBindings.findChildViewById(rootView, id);
      if (TV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_title;
      TextView sV = ViewBindings.findChildViewById(rootView, id);
      if (sV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_first_name;
      EditText lV = ViewBindings.findChildViewById(rootView, id);
      if (lV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_last_name;
      EditText kV = ViewBindings.findChildViewById(rootView, id);
      if (kV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_email;
      EditText pV = ViewBindings.findChildViewById(rootView, id);
      if (pV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_phone;
      EditText eV = ViewBindings.findChildViewById(rootView, id);
      if (eV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_alt_phone;
      EditText KV = ViewBindings.findChildViewById(rootView, id);
      if (KV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_address_title;
      TextView uV = ViewBindings.findChildViewById(rootView, id);
      if (uV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_address_line1;
      BorderedEditTextWithHeader CV = ViewBindings.findChildViewById(rootView, id);
      if (CV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_address_line2;
      BorderedEditTextWithHeader HV = ViewBindings.findChildViewById(rootView, id);
      if (HV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_pincode;
      BorderedEditTextWithHeader LV = ViewBindings.findChildViewById(rootView, id);
      if (LV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_city;
      EditText jV = ViewBindings.findChildViewById(rootView, id);
      if (jV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_state;
      EditText SV = ViewBindings.findChildViewById(rootView, id);
      if (SV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_pincode_input;
      EditText MV = ViewBindings.findChildViewById(rootView, id);
      if (MV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_gstin;
      EditText xV = ViewBindings.findChildViewById(rootView, id);
      if (xV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_company;
      EditText yV = ViewBindings.findChildViewById(rootView, id);
      if (yV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_country;
      EditText iV = ViewBindings.findChildViewById(rootView, id);
      if (iV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_landmark;
      EditText RV = ViewBindings.findChildViewById(rootView, id);
      if (RV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_billing_title;
      TextView vV = ViewBindings.findChildViewById(rootView, id);
      if (vV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_shipping_title;
      TextView rV = ViewBindings.findChildViewById(rootView, id);
      if (rV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_email_hint;
      TextView wV = ViewBindings.findChildViewById(rootView, id);
      if (wV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_error;
      TextView NV = ViewBindings.findChildViewById(rootView, id);
      if (NV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_phone_hint;
      TextView mV = ViewBindings.findChildViewById(rootView, id);
      if (mV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_section_title;
      TextView tV = ViewBindings.findChildViewById(rootView, id);
      if (tV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_billing_section;
      View cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_shipping_section;
      View gV = ViewBindings.findChildViewById(rootView, id);
      if (gV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_loader;
      View EV = ViewBindings.findChildViewById(rootView, id);
      if (EV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_content;
      View dV = ViewBindings.findChildViewById(rootView, id);
      if (dV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_locate;
      View WV = ViewBindings.findChildViewById(rootView, id);
      if (WV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.add_customer_save;
      MaterialButton PV = ViewBindings.findChildViewById(rootView, id);
      if (PV == null) {
        break missingId;
      }
      // Reached only when all thirty lookups succeed. The cast requires the layout's top-level
      // element to be a LinearLayout; otherwise this throws ClassCastException, not the
      // NullPointerException below.
      return new ActivityAddUpdateCustomerBinding((LinearLayout) rootView, TV, sV, lV, kV, pV, eV, KV, uV, CV, HV, LV, jV, SV, MV, xV, yV, iV, RV, vV, rV, wV, NV, mV, tV, cV, gV, EV, dV, WV, PV);
    }
    // Reached only through break. getResourceName turns the int id into its package:type/entry
    // name for the message, and it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked exception at bind time, so callers never receive a
    // binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
