// Generated view binding for layout fragment_order_help.xml (written by hand in the form of the generated bindings).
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
 * Wraps the order help layout. c inflates it, and bindInternal collects twenty-one required child
 * views by id, storing each with the root in a final public field. c is the only public way to get
 * an instance: both helpers are private, so no public method binds a view inflated elsewhere.
 */
public final class FragmentOrderHelpBinding implements ViewBinding {
  /**
   * Declared with its fully qualified LinearLayout type. bindInternal casts the bound view to it,
   * so the layout root must be a LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Bound from id order_help_u and typed as Toolbar, the only field not typed as plain View.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar u;

  /**
   * Each remaining field is a plain View bound from order_help_ plus the field's letter, for
   * example e from order_help_e.
   */
  @NonNull
  public final android.view.View e;

  @NonNull
  public final android.view.View l;

  @NonNull
  public final android.view.View k;

  @NonNull
  public final android.view.View m;

  @NonNull
  public final android.view.View d;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.view.View g;

  @NonNull
  public final android.view.View j;

  @NonNull
  public final android.view.View h;

  @NonNull
  public final android.view.View w;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.view.View o;

  @NonNull
  public final android.view.View f;

  @NonNull
  public final android.view.View q;

  @NonNull
  public final android.view.View x;

  @NonNull
  public final android.view.View r;

  @NonNull
  public final android.view.View p;

  @NonNull
  public final android.view.View n;

  @NonNull
  public final android.view.View i;

  @NonNull
  public final android.view.View s;

  /**
   * Twenty of the twenty-one view parameters are View, and bindInternal passes them positionally
   * in this same order. A swap would compile and silently put a view in the wrong field.
   */
  private FragmentOrderHelpBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.Toolbar u, @NonNull android.view.View e, @NonNull android.view.View l, @NonNull android.view.View k, @NonNull android.view.View m, @NonNull android.view.View d, @NonNull android.view.View b, @NonNull android.view.View g, @NonNull android.view.View j, @NonNull android.view.View h, @NonNull android.view.View w, @NonNull android.view.View c, @NonNull android.view.View o, @NonNull android.view.View f, @NonNull android.view.View q, @NonNull android.view.View x, @NonNull android.view.View r, @NonNull android.view.View p, @NonNull android.view.View n, @NonNull android.view.View i, @NonNull android.view.View s) {
    this.rootView = rootView;
    this.u = u;
    this.e = e;
    this.l = l;
    this.k = k;
    this.m = m;
    this.d = d;
    this.b = b;
    this.g = g;
    this.j = j;
    this.h = h;
    this.w = w;
    this.c = c;
    this.o = o;
    this.f = f;
    this.q = q;
    this.x = x;
    this.r = r;
    this.p = p;
    this.n = n;
    this.i = i;
    this.s = s;
  }

  /**
   * Returns the root exactly as it was bound in bindInternal.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards its arguments unchanged, so attachToParent true still needs a non-null parent.
   */
  @NonNull
  public static FragmentOrderHelpBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static FragmentOrderHelpBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, while parent
    // still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_order_help, parent, false);
    // Attaching after inflation places the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the root just inflated above.
    return bindInternal(root);
  }

  /**
   * Private, so binding only ever runs on a root this class has just inflated.
   */
  @NonNull
  private static FragmentOrderHelpBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break leaves this block with id naming the view that was not found. The return at the
    // block's end is the only other way out.
    missingId: {
      // Lookups run in this order and stop at the first null, so when several ids are absent only
      // the earliest in this sequence is reported.
      id = R.id.order_help_u;
      // Assigning the generic result to Toolbar casts it, so another class under order_help_u
      // throws ClassCastException.
      androidx.appcompat.widget.Toolbar u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches beneath the root and returns null for an absent
      // id, which sends control to the error path.
      id = R.id.order_help_e;
      android.view.View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.order_help_l;
      android.view.View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.order_help_k;
      android.view.View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.order_help_m;
      android.view.View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.order_help_d;
      android.view.View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.order_help_b;
      android.view.View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.order_help_g;
      android.view.View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.order_help_j;
      android.view.View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.order_help_h;
      android.view.View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.order_help_w;
      android.view.View w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.order_help_c;
      android.view.View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.order_help_o;
      android.view.View o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.order_help_f;
      android.view.View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.order_help_q;
      android.view.View q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.order_help_x;
      android.view.View x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.order_help_r;
      android.view.View r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.order_help_p;
      android.view.View p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.order_help_n;
      android.view.View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.order_help_i;
      android.view.View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.order_help_s;
      android.view.View s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. Arguments keep the constructor's order.
      return new FragmentOrderHelpBinding((android.widget.LinearLayout) rootView, u, e, l, k, m, d, b, g, j, h, w, c, o, f, q, x, r, p, n, i, s);
    }
    // getResourceName gives the package:id/entry form, for example a name ending in
    // id/order_help_k when k is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps every @NonNull field non-null, since no instance is built with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
