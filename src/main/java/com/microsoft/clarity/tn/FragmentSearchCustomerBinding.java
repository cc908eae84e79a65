// Generated-code form of a view binding for R.layout.fragment_search_customer (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Exposes the views of fragment_search_customer as final fields so callers reach them without
 * repeated lookups. All four are non-null because a throws before the private constructor runs if
 * any one is absent.
 */
public final class FragmentSearchCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View c;

  @NonNull
  public final EditText f;

  @NonNull
  public final RecyclerView e;

  /**
   * Not a raw view: the view found under fragment_search_customer_h is wrapped in its own
   * SearchStateBinding, which gives access to that included layout's children.
   */
  @NonNull
  public final SearchStateBinding h;

  private FragmentSearchCustomerBinding(@NonNull LinearLayout rootView, @NonNull View c, @NonNull EditText f, @NonNull RecyclerView e, @NonNull SearchStateBinding h) {
    this.rootView = rootView;
    this.c = c;
    this.f = f;
    this.e = e;
    this.h = h;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCustomerBinding c(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return c(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCustomerBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed to inflate as false even when attachToParent is set, so inflate returns the
    // layout root rather than the parent, and parent only supplies layout params. The addView
    // below does the attaching.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_search_customer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static FragmentSearchCustomerBinding a(@NonNull View rootView) {
    // Set before each lookup so that, when one fails, id still holds that view's ID for the error
    // message below.
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.search_customer_back;
      View cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.search_customer_input;
      EditText fV = ViewBindings.findChildViewById(rootView, id);
      if (fV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.search_customer_results;
      RecyclerView eV = ViewBindings.findChildViewById(rootView, id);
      if (eV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.fragment_search_customer_h;
      View hView = ViewBindings.findChildViewById(rootView, id);
      if (hView == null) {
        break missingId;
      }
      SearchStateBinding hBinding = SearchStateBinding.a(hView);
      return new FragmentSearchCustomerBinding((LinearLayout) rootView, cV, fV, eV, hBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
