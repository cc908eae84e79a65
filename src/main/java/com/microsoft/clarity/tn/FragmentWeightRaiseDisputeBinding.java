// Generated view binding for layout fragment_weight_raise_dispute.xml (written by hand in the form of the generated bindings).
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
 * Keeps the LinearLayout root of fragment_weight_raise_dispute and eleven child views found by id.
 * These include a MaterialButton, an AutoCompleteTextView, a RecyclerView and a
 * BorderedEditTextWithHeader. All fields are final and are set only by the private constructor
 * after every lookup succeeds.
 */
public final class FragmentWeightRaiseDisputeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView t;

  @NonNull
  public final android.view.View u;

  @NonNull
  public final android.widget.ImageView s;

  @NonNull
  public final android.view.View d;

  @NonNull
  public final android.view.View j;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView k;

  @NonNull
  public final com.google.android.material.button.MaterialButton q;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.widget.AutoCompleteTextView m;

  @NonNull
  public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader g;

  @NonNull
  public final android.widget.TextView f;

  /**
   * Several parameters share the type View or TextView, so the argument order in the call inside
   * bindInternal must match this list; a swap there compiles but binds the wrong view.
   */
  private FragmentWeightRaiseDisputeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView t, @NonNull android.view.View u, @NonNull android.widget.ImageView s, @NonNull android.view.View d, @NonNull android.view.View j, @NonNull androidx.recyclerview.widget.RecyclerView k, @NonNull com.google.android.material.button.MaterialButton q, @NonNull android.view.View c, @NonNull android.widget.AutoCompleteTextView m, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader g, @NonNull android.widget.TextView f) {
    this.rootView = rootView;
    this.t = t;
    this.u = u;
    this.s = s;
    this.d = d;
    this.j = j;
    this.k = k;
    this.q = q;
    this.c = c;
    this.m = m;
    this.g = g;
    this.f = f;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only public method in this class that creates an instance; it delegates to
   * inflateInternal, so bindInternal is reached only after this class has inflated the layout
   * itself.
   */
  @NonNull
  public static FragmentWeightRaiseDisputeBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static FragmentWeightRaiseDisputeBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, with parent used only for layout params.
    // addView attaches it afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weight_raise_dispute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static FragmentWeightRaiseDisputeBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so that after a break it holds the id of the view not
    // found; with several absent, the first in field order is reported.
    missingId: {
      id = R.id.weight_raise_dispute_t;
      android.widget.TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.weight_raise_dispute_u;
      android.view.View u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.weight_raise_dispute_s;
      android.widget.ImageView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.weight_raise_dispute_d;
      android.view.View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.weight_raise_dispute_j;
      android.view.View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.weight_raise_dispute_k;
      androidx.recyclerview.widget.RecyclerView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.weight_raise_dispute_q;
      com.google.android.material.button.MaterialButton q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.weight_raise_dispute_c;
      android.view.View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.weight_raise_dispute_m;
      android.widget.AutoCompleteTextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.weight_raise_dispute_g;
      // The generic lookup result is cast to the declared custom view class at this assignment, so
      // a view of another class under weight_raise_dispute_g throws ClassCastException here
      // instead of reaching the missing-id message.
      com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.weight_raise_dispute_f;
      android.widget.TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null; throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentWeightRaiseDisputeBinding((android.widget.LinearLayout) rootView, t, u, s, d, j, k, q, c, m, g, f);
    }
    // For example, a missing weight_raise_dispute_m leaves id equal to
    // R.id.weight_raise_dispute_m, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
