// Generated view binding for layout item_tickets.xml (written by hand in the form of the generated bindings).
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
 * Holds references to sixteen views of one inflated item_tickets layout, so callers read them
 * without repeated lookups. Instances come only from the static c method, because the constructor
 * is private and bindInternal is its only caller.
 */
public final class ItemTicketsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bindInternal casts it to LinearLayout, so the top
   * element of item_tickets has to be that type or a subclass.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Filled from the writeToUsButton lookup. Like every field in this class it is final and set
   * once, and bindInternal checks each view for null before the constructor runs.
   */
  @NonNull
  public final android.view.View y;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView x;

  @NonNull
  public final android.view.View w;

  @NonNull
  public final android.widget.TextView u;

  @NonNull
  public final android.widget.TextView s;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView v;

  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final android.widget.TextView q;

  @NonNull
  public final android.widget.TextView m;

  @NonNull
  public final android.view.View h;

  @NonNull
  public final android.widget.TextView o;

  @NonNull
  public final android.widget.TextView k;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.view.View c;

  /**
   * Stores the already resolved views as they are. The argument order must match the call at the
   * end of bindInternal: many parameters share the TextView or View type, so swapping two would
   * still compile but point the fields at the wrong views.
   */
  private ItemTicketsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View y, @NonNull android.widget.TextView f, @NonNull android.widget.TextView x, @NonNull android.view.View w, @NonNull android.widget.TextView u, @NonNull android.widget.TextView s, @NonNull android.widget.TextView e, @NonNull android.widget.TextView v, @NonNull android.widget.TextView i, @NonNull android.widget.TextView q, @NonNull android.widget.TextView m, @NonNull android.view.View h, @NonNull android.widget.TextView o, @NonNull android.widget.TextView k, @NonNull android.view.View b, @NonNull android.view.View c) {
    this.rootView = rootView;
    this.y = y;
    this.f = f;
    this.x = x;
    this.w = w;
    this.u = u;
    this.s = s;
    this.e = e;
    this.v = v;
    this.i = i;
    this.q = q;
    this.m = m;
    this.h = h;
    this.o = o;
    this.k = k;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Public entry point that inflates a new item_tickets hierarchy and binds it. It only forwards
   * to inflateInternal.
   */
  @NonNull
  public static ItemTicketsBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static ItemTicketsBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, and bindInternal needs that root. The parent is still passed so it can supply
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_tickets, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflation, ends with the same attachment as inflating
      // attached, while the variable still holds the layout root.
      parent.addView(root);
    }
    return bindInternal(root);
  }

  /**
   * Resolves each required child by id in a fixed order and builds the binding only when all
   * sixteen are found.
   */
  @NonNull
  private static ItemTicketsBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves id holding the id it searched for and breaks to the code after
    // this block. The error therefore names the first missing view in lookup order, and any later
    // missing views go unreported.
    missingId: {
      id = R.id.writeToUsButton;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the variable's type at this assignment, so a view of another class under
      // this id throws ClassCastException instead of returning null.
      android.view.View y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.callSupportButton;
      android.widget.TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.tickets_x;
      android.widget.TextView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.tickets_w;
      android.view.View w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.tickets_u;
      android.widget.TextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.tickets_s;
      android.widget.TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.tickets_e;
      android.widget.TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tickets_v;
      android.widget.TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.tickets_i;
      android.widget.TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.tickets_q;
      android.widget.TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.tickets_m;
      android.widget.TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.tickets_h;
      android.view.View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.tickets_o;
      android.widget.TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.tickets_k;
      android.widget.TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.tickets_b;
      android.view.View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.attachmentValue;
      android.view.View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ItemTicketsBinding((android.widget.LinearLayout) rootView, y, f, x, w, u, s, e, v, i, q, m, h, o, k, b, c);
    }
    // getResourceName turns the numeric id back into its full resource name. For example, if no
    // tickets_w view exists, id still equals R.id.tickets_w and the message ends in id/tickets_w.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
