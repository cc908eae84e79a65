// Generated view binding for layout support_table_element.xml (written by hand in the form of the generated bindings).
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
 * Binds support_table_element directly into a given parent: b inflates the layout's contents into
 * that parent, then bindMerged finds six children there, and the parent itself serves as the root.
 */
public final class SupportTableElementBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  /**
   * b is a RecyclerView; g, f and e are TextViews, d a CompoundButton and c a LinearLayout, each
   * found by the matching support_table_element ID.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView b;

  @NonNull
  public final android.widget.TextView g;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.CompoundButton d;

  @NonNull
  public final android.widget.LinearLayout c;

  private SupportTableElementBinding(@NonNull android.view.View rootView, @NonNull androidx.recyclerview.widget.RecyclerView b, @NonNull android.widget.TextView g, @NonNull android.widget.TextView f, @NonNull android.widget.TextView e, @NonNull android.widget.CompoundButton d, @NonNull android.widget.LinearLayout c) {
    this.rootView = rootView;
    this.b = b;
    this.g = g;
    this.f = f;
    this.e = e;
    this.d = d;
    this.c = c;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTableElementBinding b(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message parent before anything is inflated, since
    // this binding has no root of its own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the views land in parent and no
    // separate root is returned.
    inflater.inflate(R.layout.support_table_element, parent);
    // Lookups search the whole parent, so if it already held a view with one of these IDs from
    // earlier content, that earlier view can be bound instead.
    return bindMerged(parent);
  }

  @NonNull
  private static SupportTableElementBinding bindMerged(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order is b, g, f, e, d, c; id is set before each lookup so the labelled break reports
      // the first one not found.
      id = R.id.support_table_element_b;
      androidx.recyclerview.widget.RecyclerView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.support_table_element_g;
      android.widget.TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.support_table_element_f;
      android.widget.TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.support_table_element_e;
      android.widget.TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.support_table_element_d;
      // The generic lookup casts, so a view under this ID that is not a CompoundButton throws
      // ClassCastException.
      android.widget.CompoundButton d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.support_table_element_c;
      android.widget.LinearLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // rootView is the parent passed to b, so getRoot returns that parent rather than a newly
      // inflated view.
      return new SupportTableElementBinding((android.view.View) rootView, b, g, f, e, d, c);
    }
    // Only the first missing ID in the order above appears in the message, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
