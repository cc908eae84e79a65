// Generated view binding for layout bottom_sheet_support_buyer_comm.xml (written by hand in the form of the generated bindings).
package com.microsoft.clarity.tn;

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
 * Holds the twenty-five views of bottom_sheet_support_buyer_comm; each field is bound from the ID
 * made of the bottom_sheet_support_buyer_comm_ prefix plus the field's name.
 */
public final class BottomSheetSupportBuyerCommBinding implements ViewBinding {
  /**
   * Root view returned by getRoot(); bindInternal casts to LinearLayout, so the layout's top
   * element must be one or binding throws ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton E;

  @NonNull
  public final android.widget.EditText x;

  @NonNull
  public final android.view.View o;

  @NonNull
  public final android.view.View G;

  @NonNull
  public final android.view.View I;

  @NonNull
  public final android.widget.ImageView H;

  @NonNull
  public final android.view.View k;

  @NonNull
  public final android.view.View J;

  @NonNull
  public final android.widget.TextView r;

  @NonNull
  public final android.widget.TextView t;

  @NonNull
  public final android.widget.TextView D;

  @NonNull
  public final android.widget.EditText w;

  @NonNull
  public final android.widget.EditText b_4;

  @NonNull
  public final android.widget.EditText d;

  @NonNull
  public final android.widget.TextView l;

  @NonNull
  public final android.widget.TextView m;

  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.EditText i;

  @NonNull
  public final android.view.View n;

  @NonNull
  public final android.view.View p;

  @NonNull
  public final android.view.View q;

  @NonNull
  public final android.view.View v;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.view.View e;

  @NonNull
  public final android.view.View A;

  /**
   * Private and positional: twelve parameters are plain View, six are TextView and five are
   * EditText, so swapped arguments compile and silently bind the wrong views; keep this order in
   * step with the call in bindInternal.
   */
  private BottomSheetSupportBuyerCommBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.button.MaterialButton E, @NonNull android.widget.EditText x, @NonNull android.view.View o, @NonNull android.view.View G, @NonNull android.view.View I, @NonNull android.widget.ImageView H, @NonNull android.view.View k, @NonNull android.view.View J, @NonNull android.widget.TextView r, @NonNull android.widget.TextView t, @NonNull android.widget.TextView D, @NonNull android.widget.EditText w, @NonNull android.widget.EditText b_4, @NonNull android.widget.EditText d, @NonNull android.widget.TextView l, @NonNull android.widget.TextView m, @NonNull android.widget.TextView j, @NonNull android.widget.EditText i, @NonNull android.view.View n, @NonNull android.view.View p, @NonNull android.view.View q, @NonNull android.view.View v, @NonNull android.view.View c, @NonNull android.view.View e, @NonNull android.view.View A) {
    this.rootView = rootView;
    this.E = E;
    this.x = x;
    this.o = o;
    this.G = G;
    this.I = I;
    this.H = H;
    this.k = k;
    this.J = J;
    this.r = r;
    this.t = t;
    this.D = D;
    this.w = w;
    this.b_4 = b_4;
    this.d = d;
    this.l = l;
    this.m = m;
    this.j = j;
    this.i = i;
    this.n = n;
    this.p = p;
    this.q = q;
    this.v = v;
    this.c = c;
    this.e = e;
    this.A = A;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSupportBuyerCommBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build LayoutParams for it without
    // attaching the view yet.
    View root = inflater.inflate(R.layout.bottom_sheet_support_buyer_comm, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static BottomSheetSupportBuyerCommBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this label skips the constructor call and reaches the throw, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.bottom_sheet_support_buyer_comm_E;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so an ID on the root element would not match.
      com.google.android.material.button.MaterialButton E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_x;
      android.widget.EditText x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_o;
      android.view.View o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_G;
      android.view.View G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_I;
      android.view.View I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_H;
      android.widget.ImageView H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_k;
      android.view.View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_J;
      android.view.View J = ViewBindings.findChildViewById(rootView, id);
      if (J == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_r;
      android.widget.TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_t;
      android.widget.TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_D;
      android.widget.TextView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_w;
      android.widget.EditText w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_b_4;
      android.widget.EditText b_4 = ViewBindings.findChildViewById(rootView, id);
      if (b_4 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_d;
      android.widget.EditText d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_l;
      android.widget.TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_m;
      android.widget.TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_j;
      android.widget.TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_i;
      android.widget.EditText i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_n;
      android.view.View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_p;
      android.view.View p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_q;
      android.view.View q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_v;
      android.view.View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_c;
      android.view.View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_e;
      android.view.View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_A;
      android.view.View A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view, which is what makes the
      // @NonNull fields hold.
      return new BottomSheetSupportBuyerCommBinding((android.widget.LinearLayout) rootView, E, x, o, G, I, H, k, J, r, t, D, w, b_4, d, l, m, j, i, n, p, q, v, c, e, A);
    }
    // Only the first missing ID is reported. Example: if both _x and _d are absent, the lookup of
    // _x, second in order, breaks out first, so the message names _x; once that view exists, the
    // next run names _d.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
