// Generated view binding for layout bottom_sheet_support_pod_dispute.xml (written by hand in the form of the generated bindings).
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
 * Holds direct references to the 32 required child views of the bottom_sheet_support_pod_dispute
 * layout and to its LinearLayout root. Each reference is resolved and checked once when the
 * instance is created, and none changes afterwards. The static method c is the only way to get an
 * instance, because the constructor and both helpers are private.
 */
public final class BottomSheetSupportPodDisputeBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, exposed only through getRoot(). Every other field points to a
   * view found under this root.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * First of six ImageView fields (Z, v0, w0, x0, y0, z0). In the field list, the constructor and
   * the lookup order, each is followed by two plain View fields, so the fields form six
   * ImageView-View-View triples. Keep that order in all three places when adding or removing one.
   */
  @NonNull
  public final android.widget.ImageView Z;

  /**
   * Typed only as View, so callers get the base View API, such as visibility and click listeners,
   * and must cast for anything more specific. The same holds for every other View-typed field.
   */
  @NonNull
  public final android.view.View o;

  @NonNull
  public final android.view.View T;

  @NonNull
  public final android.widget.ImageView v0;

  @NonNull
  public final android.view.View p;

  @NonNull
  public final android.view.View U;

  @NonNull
  public final android.widget.ImageView w0;

  @NonNull
  public final android.view.View q;

  @NonNull
  public final android.view.View V;

  @NonNull
  public final android.widget.ImageView x0;

  @NonNull
  public final android.view.View r;

  @NonNull
  public final android.view.View W;

  @NonNull
  public final android.widget.ImageView y0;

  @NonNull
  public final android.view.View s;

  @NonNull
  public final android.view.View X;

  @NonNull
  public final android.widget.ImageView z0;

  @NonNull
  public final android.view.View t;

  @NonNull
  public final android.view.View Y;

  @NonNull
  public final android.view.View L;

  @NonNull
  public final android.view.View B;

  @NonNull
  public final android.widget.TextView A;

  @NonNull
  public final android.widget.TextView z;

  @NonNull
  public final android.view.View F;

  @NonNull
  public final android.widget.TextView E;

  @NonNull
  public final android.widget.TextView D;

  @NonNull
  public final android.widget.TextView M;

  @NonNull
  public final android.view.View d;

  @NonNull
  public final android.widget.TextView w;

  @NonNull
  public final android.view.View n;

  /**
   * The only AutoCompleteTextView in this binding, so its text, adapter and dropdown are reached
   * through this field directly.
   */
  @NonNull
  public final android.widget.AutoCompleteTextView H;

  /**
   * The lookup returns whatever view carries this id, typed by the variable it is assigned to. A
   * layout that puts a plain Button here therefore fails with ClassCastException during binding,
   * not later when the field is used.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton J;

  @NonNull
  public final android.widget.TextView c;

  /**
   * Takes the root first, then the children in exactly the order bindInternal passes them. Many
   * parameters share a type, so swapping two of the same type would still compile but wire fields
   * to the wrong views.
   */
  private BottomSheetSupportPodDisputeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView Z, @NonNull android.view.View o, @NonNull android.view.View T, @NonNull android.widget.ImageView v0, @NonNull android.view.View p, @NonNull android.view.View U, @NonNull android.widget.ImageView w0, @NonNull android.view.View q, @NonNull android.view.View V, @NonNull android.widget.ImageView x0, @NonNull android.view.View r, @NonNull android.view.View W, @NonNull android.widget.ImageView y0, @NonNull android.view.View s, @NonNull android.view.View X, @NonNull android.widget.ImageView z0, @NonNull android.view.View t, @NonNull android.view.View Y, @NonNull android.view.View L, @NonNull android.view.View B, @NonNull android.widget.TextView A, @NonNull android.widget.TextView z, @NonNull android.view.View F, @NonNull android.widget.TextView E, @NonNull android.widget.TextView D, @NonNull android.widget.TextView M, @NonNull android.view.View d, @NonNull android.widget.TextView w, @NonNull android.view.View n, @NonNull android.widget.AutoCompleteTextView H, @NonNull com.google.android.material.button.MaterialButton J, @NonNull android.widget.TextView c) {
    this.rootView = rootView;
    this.Z = Z;
    this.o = o;
    this.T = T;
    this.v0 = v0;
    this.p = p;
    this.U = U;
    this.w0 = w0;
    this.q = q;
    this.V = V;
    this.x0 = x0;
    this.r = r;
    this.W = W;
    this.y0 = y0;
    this.s = s;
    this.X = X;
    this.z0 = z0;
    this.t = t;
    this.Y = Y;
    this.L = L;
    this.B = B;
    this.A = A;
    this.z = z;
    this.F = F;
    this.E = E;
    this.D = D;
    this.M = M;
    this.d = d;
    this.w = w;
    this.n = n;
    this.H = H;
    this.J = J;
    this.c = c;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed to LinearLayout, which holds because
   * bindInternal casts the root before this object is built.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Public entry point: it inflates the layout and resolves all child views. When attachToParent
   * is true, parent must be non-null because it is passed to addView. When it is false, parent
   * only supplies layout parameters and may be null.
   */
  @NonNull
  public static BottomSheetSupportPodDisputeBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static BottomSheetSupportPodDisputeBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent. With true it would return parent, and the LinearLayout cast in
    // bindInternal would fail.
    View root = inflater.inflate(R.layout.bottom_sheet_support_pod_dispute, parent, false);
    // Attachment is done by hand after inflation. With attachToParent true and a null parent, this
    // line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // root already added to parent.
    return bindInternal(root);
  }

  /**
   * Looks up every child id in a fixed order and builds the binding only if all 32 are found. The
   * first absent id stops the lookups and is the one reported.
   */
  @NonNull
  private static BottomSheetSupportPodDisputeBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any failed lookup leaves it with break, which skips the constructor call and
    // falls through to the exception code. One error path thus serves all 32 checks.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.bottom_sheet_support_pod_dispute_Z;
      // findChildViewById returns null when no view under rootView has this id. The result type is
      // inferred from the variable, so a view of another class causes ClassCastException here
      // instead of a null.
      android.widget.ImageView Z = ViewBindings.findChildViewById(rootView, id);
      if (Z == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_o;
      android.view.View o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_T;
      android.view.View T = ViewBindings.findChildViewById(rootView, id);
      if (T == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_v0;
      android.widget.ImageView v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_p;
      android.view.View p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_U;
      android.view.View U = ViewBindings.findChildViewById(rootView, id);
      if (U == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_w0;
      android.widget.ImageView w0 = ViewBindings.findChildViewById(rootView, id);
      if (w0 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_q;
      android.view.View q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_V;
      android.view.View V = ViewBindings.findChildViewById(rootView, id);
      if (V == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_x0;
      android.widget.ImageView x0 = ViewBindings.findChildViewById(rootView, id);
      if (x0 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_r;
      android.view.View r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_W;
      android.view.View W = ViewBindings.findChildViewById(rootView, id);
      if (W == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_y0;
      android.widget.ImageView y0 = ViewBindings.findChildViewById(rootView, id);
      if (y0 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_s;
      android.view.View s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_X;
      android.view.View X = ViewBindings.findChildViewById(rootView, id);
      if (X == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_z0;
      android.widget.ImageView z0 = ViewBindings.findChildViewById(rootView, id);
      if (z0 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_t;
      android.view.View t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_Y;
      android.view.View Y = ViewBindings.findChildViewById(rootView, id);
      if (Y == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_L;
      android.view.View L = ViewBindings.findChildViewById(rootView, id);
      if (L == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_B;
      android.view.View B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_A;
      android.widget.TextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_z;
      android.widget.TextView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_F;
      android.view.View F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_E;
      android.widget.TextView E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_D;
      android.widget.TextView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_M;
      android.widget.TextView M = ViewBindings.findChildViewById(rootView, id);
      if (M == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_d;
      android.view.View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_w;
      android.widget.TextView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_n;
      android.view.View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_H;
      android.widget.AutoCompleteTextView H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_pod_dispute_J;
      com.google.android.material.button.MaterialButton J = ViewBindings.findChildViewById(rootView, id);
      if (J == null) {
        break missingId;
      }

      // Last lookup. A new view in this binding needs a lookup here, a constructor parameter and a
      // field, all in matching positions.
      id = R.id.bottom_sheet_support_pod_dispute_c;
      android.widget.TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's top element to be
      // a LinearLayout, otherwise ClassCastException is thrown.
      return new BottomSheetSupportPodDisputeBinding((android.widget.LinearLayout) rootView, Z, o, T, v0, p, U, w0, q, V, x0, r, W, y0, s, X, z0, t, Y, L, B, A, z, F, E, D, M, d, w, n, H, J, c);
    }
    // Reached only through a break. Turns the id left by the failed step into its resource name,
    // in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the lookup of R.id.bottom_sheet_support_pod_dispute_o returns null, id keeps
    // that value and the message ends with id/bottom_sheet_support_pod_dispute_o.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
