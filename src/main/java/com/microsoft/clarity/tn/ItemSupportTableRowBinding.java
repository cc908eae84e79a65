// Generated view binding for layout item_support_table_row.xml (written by hand in the form of the generated bindings).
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
 * Binds five required child views of item_support_table_row over a LinearLayout root. The public c
 * forwards to the private inflateInternal, which calls the private bindInternal, so binding is
 * reachable only through inflation.
 */
public final class ItemSupportTableRowBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView g;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView e;

  /**
   * Declared as CompoundButton, so any subclass of it is accepted under support_table_row_d.
   */
  @NonNull
  public final android.widget.CompoundButton d;

  /**
   * A child LinearLayout field, separate from the root. Its name matches the static method c
   * without conflict, because fields and methods have separate namespaces.
   */
  @NonNull
  public final android.widget.LinearLayout c;

  private ItemSupportTableRowBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView g, @NonNull android.widget.TextView f, @NonNull android.widget.TextView e, @NonNull android.widget.CompoundButton d, @NonNull android.widget.LinearLayout c) {
    this.rootView = rootView;
    this.g = g;
    this.f = f;
    this.e = e;
    this.d = d;
    this.c = c;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument form, so callers supply parent and attachToParent every time.
   */
  @NonNull
  public static ItemSupportTableRowBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static ItemSupportTableRowBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the row view. parent, if given, only shapes its layout
    // params until the optional addView.
    View root = inflater.inflate(R.layout.item_support_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static ItemSupportTableRowBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first null breaks to the throw with that id. If
    // support_table_row_e and support_table_row_c are both absent, only support_table_row_e is
    // reported.
    missingId: {
      id = R.id.support_table_row_g;
      android.widget.TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.support_table_row_f;
      android.widget.TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.support_table_row_e;
      android.widget.TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.support_table_row_d;
      android.widget.CompoundButton d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.support_table_row_c;
      android.widget.LinearLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. All five children are non-null
      // by this point.
      return new ItemSupportTableRowBinding((android.widget.LinearLayout) rootView, g, f, e, d, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
