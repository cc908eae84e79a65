// Generated-code form of a view binding for R.layout.fragment_create_order_address_details (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds typed references to the 41 children of fragment_create_order_address_details that a finds,
 * plus the root. One of them, M, is a nested binding built from an included sub-layout rather than
 * a plain view. Instances exist only through the static c and a methods: c inflates the layout and
 * hands the root to a, and a either returns a complete binding or throws. Every public field is
 * final and is set once in the constructor. The fields expose the same view objects that sit in
 * the hierarchy, so changes made through them show on screen.
 */
public final class FragmentCreateOrderAddressDetailsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. a casts the root to LinearLayout, so the layout's top element
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final TextView f;

  @NonNull
  public final View k;

  @NonNull
  public final View l;

  /**
   * Typed as CompoundButton, so the view under address_details_same_as_billing can be any
   * CompoundButton subclass; a view of any other class fails the assignment in a.
   */
  @NonNull
  public final CompoundButton o;

  @NonNull
  public final View p;

  @NonNull
  public final EditText q;

  @NonNull
  public final View r;

  @NonNull
  public final TextView s;

  @NonNull
  public final AutoCompleteTextView t;

  @NonNull
  public final View u;

  @NonNull
  public final TextInputLayout v;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView x0;

  @NonNull
  public final EditText y;

  @NonNull
  public final EditText z;

  @NonNull
  public final EditText w0;

  @NonNull
  public final ProgressBar y0;

  @NonNull
  public final Toolbar z0;

  /**
   * Typed as TextView although its id is address_details_city. A subclass such as an EditText also
   * satisfies the assignment in a.
   */
  @NonNull
  public final TextView A;

  @NonNull
  public final TextView A0;

  @NonNull
  public final BorderedEditTextWithHeader B;

  @NonNull
  public final View I;

  @NonNull
  public final BorderedEditTextWithHeader K;

  /**
   * Not a View but the binding object that CreateOrderPickupCardBinding.a returned for the view
   * found under fragment_create_order_address_details_m_u. Callers reach the included card's
   * children through this object.
   */
  @NonNull
  public final CreateOrderPickupCardBinding M;

  @NonNull
  public final BorderedEditTextWithHeader N;

  @NonNull
  public final View O;

  @NonNull
  public final AutoCompleteTextView P;

  @NonNull
  public final TextInputLayout Q;

  @NonNull
  public final TextView R;

  @NonNull
  public final EditText S;

  @NonNull
  public final RecyclerView T;

  @NonNull
  public final View U;

  @NonNull
  public final View V;

  @NonNull
  public final TextView W;

  @NonNull
  public final TextView Y;

  @NonNull
  public final View Z;

  @NonNull
  public final BorderedEditTextWithHeader L;

  /**
   * Takes the root plus 41 children, in the same order a looks them up. All parameters are
   * references already checked non-null by a, except M, which is whatever
   * CreateOrderPickupCardBinding.a returned.
   */
  private FragmentCreateOrderAddressDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView b, @NonNull View c, @NonNull View d, @NonNull View e, @NonNull TextView f, @NonNull View k, @NonNull View l, @NonNull CompoundButton o, @NonNull View p, @NonNull EditText q, @NonNull View r, @NonNull TextView s, @NonNull AutoCompleteTextView t, @NonNull View u, @NonNull TextInputLayout v, @NonNull TextView w, @NonNull TextView x0, @NonNull EditText y, @NonNull EditText z, @NonNull EditText w0, @NonNull ProgressBar y0, @NonNull Toolbar z0, @NonNull TextView A, @NonNull TextView A0, @NonNull BorderedEditTextWithHeader B, @NonNull View I, @NonNull BorderedEditTextWithHeader K, @NonNull CreateOrderPickupCardBinding M, @NonNull BorderedEditTextWithHeader N, @NonNull View O, @NonNull AutoCompleteTextView P, @NonNull TextInputLayout Q, @NonNull TextView R, @NonNull EditText S, @NonNull RecyclerView T, @NonNull View U, @NonNull View V, @NonNull TextView W, @NonNull TextView Y, @NonNull View Z, @NonNull BorderedEditTextWithHeader L) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.k = k;
    this.l = l;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x0 = x0;
    this.y = y;
    this.z = z;
    this.w0 = w0;
    this.y0 = y0;
    this.z0 = z0;
    this.A = A;
    this.A0 = A0;
    this.B = B;
    this.I = I;
    this.K = K;
    this.M = M;
    this.N = N;
    this.O = O;
    this.P = P;
    this.Q = Q;
    this.R = R;
    this.S = S;
    this.T = T;
    this.U = U;
    this.V = V;
    this.W = W;
    this.Y = Y;
    this.Z = Z;
    this.L = L;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateOrderAddressDetailsBinding c(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated standalone and nothing is
    // attached.
    return c(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateOrderAddressDetailsBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the layout's own top view. A non-null parent
    // still lends its layout params to root.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_create_order_address_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static FragmentCreateOrderAddressDetailsBinding a(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the id of the first view
    // that could not be found.
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.address_details_next;
      // Each lookup searches the descendants of rootView through ViewBindings.findChildViewById
      // and yields null on a miss. The null check then breaks out of the labelled block.
      TextView bV = ViewBindings.findChildViewById(rootView, id);
      if (bV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_customer_section;
      View cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.fragment_create_order_address_details_d;
      View dV = ViewBindings.findChildViewById(rootView, id);
      if (dV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_domestic_section;
      View eV = ViewBindings.findChildViewById(rootView, id);
      if (eV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_pincode_status;
      TextView fV = ViewBindings.findChildViewById(rootView, id);
      if (fV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_return_section;
      View kV = ViewBindings.findChildViewById(rootView, id);
      if (kV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_pickup_section;
      View lV = ViewBindings.findChildViewById(rootView, id);
      if (lV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_same_as_billing;
      CompoundButton oV = ViewBindings.findChildViewById(rootView, id);
      if (oV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_billing_section;
      View pV = ViewBindings.findChildViewById(rootView, id);
      if (pV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_customer_name;
      EditText qV = ViewBindings.findChildViewById(rootView, id);
      if (qV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_billing_header;
      View rV = ViewBindings.findChildViewById(rootView, id);
      if (rV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_title;
      TextView sV = ViewBindings.findChildViewById(rootView, id);
      if (sV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_customer_search;
      AutoCompleteTextView tV = ViewBindings.findChildViewById(rootView, id);
      if (tV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_gst_section;
      View uV = ViewBindings.findChildViewById(rootView, id);
      if (uV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_phone_layout;
      // The assignment to TextInputLayout throws ClassCastException if
      // address_details_phone_layout names a view of another class. That exception escapes a
      // directly rather than going through the missing-id message.
      TextInputLayout vV = ViewBindings.findChildViewById(rootView, id);
      if (vV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_pickup_name;
      TextView wV = ViewBindings.findChildViewById(rootView, id);
      if (wV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_pickup_address;
      TextView x0V = ViewBindings.findChildViewById(rootView, id);
      if (x0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_phone;
      EditText yV = ViewBindings.findChildViewById(rootView, id);
      if (yV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_alt_phone;
      EditText zV = ViewBindings.findChildViewById(rootView, id);
      if (zV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_email;
      EditText w0V = ViewBindings.findChildViewById(rootView, id);
      if (w0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_progress;
      ProgressBar y0V = ViewBindings.findChildViewById(rootView, id);
      if (y0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.toolbarOrders;
      // Toolbar here is the AppCompat class, so the view under toolbarOrders must be an
      // androidx.appcompat.widget.Toolbar or a subclass of it.
      Toolbar z0V = ViewBindings.findChildViewById(rootView, id);
      if (z0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_city;
      TextView AV = ViewBindings.findChildViewById(rootView, id);
      if (AV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_toolbar_title;
      TextView A0V = ViewBindings.findChildViewById(rootView, id);
      if (A0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_pincode;
      BorderedEditTextWithHeader BV = ViewBindings.findChildViewById(rootView, id);
      if (BV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_shipping_section;
      View IV = ViewBindings.findChildViewById(rootView, id);
      if (IV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_address_line1;
      BorderedEditTextWithHeader KV = ViewBindings.findChildViewById(rootView, id);
      if (KV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.fragment_create_order_address_details_m_u;
      // Only the container found under this id is null-checked. Its children are resolved inside
      // CreateOrderPickupCardBinding.a, not here.
      View MRoot = ViewBindings.findChildViewById(rootView, id);
      if (MRoot == null) {
        break missingId;
      }
      // Runs only after MRoot is found non-null. Lookups 29 to 41 come after this call, so a later
      // missing id discards the nested binding already built.
      CreateOrderPickupCardBinding MV = CreateOrderPickupCardBinding.a(MRoot);
      id = com.cylezo.cylezo.R.id.address_details_address_line2;
      BorderedEditTextWithHeader NV = ViewBindings.findChildViewById(rootView, id);
      if (NV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_pickup_dropdown_layout;
      View OV = ViewBindings.findChildViewById(rootView, id);
      if (OV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_pickup_dropdown;
      AutoCompleteTextView PV = ViewBindings.findChildViewById(rootView, id);
      if (PV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_country;
      // address_details_country is bound as a TextInputLayout, while address_details_state is
      // bound as a TextView; each lookup enforces only its own declared type.
      TextInputLayout QV = ViewBindings.findChildViewById(rootView, id);
      if (QV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_state;
      TextView RV = ViewBindings.findChildViewById(rootView, id);
      if (RV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_billing_pincode;
      EditText SV = ViewBindings.findChildViewById(rootView, id);
      if (SV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_address_list;
      // Bound as a RecyclerView. a only finds the view and never sets an adapter or layout
      // manager, so callers must set those.
      RecyclerView TV = ViewBindings.findChildViewById(rootView, id);
      if (TV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_divider;
      View UV = ViewBindings.findChildViewById(rootView, id);
      if (UV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_billing_address;
      View VV = ViewBindings.findChildViewById(rootView, id);
      if (VV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_billing_city;
      TextView WV = ViewBindings.findChildViewById(rootView, id);
      if (WV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_billing_state;
      TextView YV = ViewBindings.findChildViewById(rootView, id);
      if (YV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_return_note;
      View ZV = ViewBindings.findChildViewById(rootView, id);
      if (ZV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address_details_billing_landmark;
      BorderedEditTextWithHeader LV = ViewBindings.findChildViewById(rootView, id);
      if (LV == null) {
        break missingId;
      }
      // Reached only when all 41 lookups succeeded. The LinearLayout cast is checked only at this
      // point, after every lookup has run.
      return new FragmentCreateOrderAddressDetailsBinding((LinearLayout) rootView, bV, cV, dV, eV, fV, kV, lV, oV, pV, qV, rV, sV, tV, uV, vV, wV, x0V, yV, zV, w0V, y0V, z0V, AV, A0V, BV, IV, KV, MV, NV, OV, PV, QV, RV, SV, TV, UV, VV, WV, YV, ZV, LV);
    }
    // Example: if address_details_country (lookup 32) is missing, lookups 1 to 31 have run, id
    // equals R.id.address_details_country, and the message ends with
    // package:id/address_details_country. getResourceName needs the id to exist in the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
