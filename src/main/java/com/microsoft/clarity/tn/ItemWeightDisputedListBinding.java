// Generated view binding for layout item_weight_disputed_list.xml (written by hand in the form of the generated bindings).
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
 * Caches ten child views of one inflated item_weight_disputed_list layout behind final fields. The
 * private constructor makes c the only way to obtain an instance.
 */
public final class ItemWeightDisputedListBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot. bindInternal casts it to LinearLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView u;

  @NonNull
  public final android.widget.TextView q;

  @NonNull
  public final android.widget.TextView m;

  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.widget.TextView n;

  @NonNull
  public final android.view.View y;

  @NonNull
  public final android.widget.TextView p;

  @NonNull
  public final android.widget.TextView e;

  /**
   * The only ImageView in this binding. Its lookup of weight_disputed_list_l is typed to match, so
   * a view of a different class under that id fails with ClassCastException.
   */
  @NonNull
  public final android.widget.ImageView l;

  /**
   * Parameters arrive in the same order as the lookups in bindInternal. Eight of them share the
   * TextView type, so the compiler would not catch two of them swapped.
   */
  private ItemWeightDisputedListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView u, @NonNull android.widget.TextView q, @NonNull android.widget.TextView m, @NonNull android.widget.TextView j, @NonNull android.widget.TextView c, @NonNull android.widget.TextView n, @NonNull android.view.View y, @NonNull android.widget.TextView p, @NonNull android.widget.TextView e, @NonNull android.widget.ImageView l) {
    this.rootView = rootView;
    this.u = u;
    this.q = q;
    this.m = m;
    this.j = j;
    this.c = c;
    this.n = n;
    this.y = y;
    this.p = p;
    this.e = e;
    this.l = l;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new item_weight_disputed_list hierarchy through inflateInternal and returns its
   * binding.
   */
  @NonNull
  public static ItemWeightDisputedListBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static ItemWeightDisputedListBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, while the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_weight_disputed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  /**
   * Looks up all ten children in field order. A single miss skips construction and ends in the
   * exception below.
   */
  @NonNull
  private static ItemWeightDisputedListBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id set to the id being searched for, and the code after this block turns that
    // id into the error message.
    missingId: {
      id = R.id.weight_disputed_list_u;
      // The search covers rootView's descendants but never rootView itself. The generic result is
      // cast on assignment, so a mismatched view class raises ClassCastException here.
      android.widget.TextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.weight_disputed_list_q;
      android.widget.TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.weight_disputed_list_m;
      android.widget.TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.weight_disputed_list_j;
      android.widget.TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.weight_disputed_list_c;
      android.widget.TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.weight_disputed_list_n;
      android.widget.TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.weight_disputed_list_y;
      android.view.View y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.weight_disputed_list_p;
      android.widget.TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.weight_disputed_list_e;
      android.widget.TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.weight_disputed_list_l;
      android.widget.ImageView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view, so no field of the new binding is null.
      return new ItemWeightDisputedListBinding((android.widget.LinearLayout) rootView, u, q, m, j, c, n, y, p, e, l);
    }
    // For example, if weight_disputed_list_y is absent, id still equals
    // R.id.weight_disputed_list_y and the message ends in id/weight_disputed_list_y.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
