// Generated view binding for layout layout_invoice_empty_state.xml (written by hand in the form of the generated bindings).
package com.cylezo.cylezo.databinding;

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
 * Each instance pins one inflated tree: the root plus four views resolved by id in bindInternal,
 * all kept in final fields that only the private constructor sets.
 */
public final class LayoutInvoiceEmptyStateBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Fields c and f are declared as plain View, so whatever widget class sits at those ids binds
   * without a narrowing cast.
   */
  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.widget.ImageView d;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.view.View f;

  private LayoutInvoiceEmptyStateBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View c, @NonNull android.widget.ImageView d, @NonNull android.widget.TextView e, @NonNull android.view.View f) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  private static LayoutInvoiceEmptyStateBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching. The root is added
    // below only when attachToParent is true, and that path needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_invoice_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  public static LayoutInvoiceEmptyStateBinding bind(@NonNull View rootView) {
    return bindInternal(rootView);
  }

  /**
   * Lookups run in field order and stop at the first id that is not found. Because id is assigned
   * before each search, on failure it names exactly the missing view.
   */
  @NonNull
  private static LayoutInvoiceEmptyStateBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labeled block skips the constructor and lands on the throw below. Only a
    // run where all four lookups succeed reaches the return.
    missingId: {
      id = R.id.invoice_empty_state;
      android.view.View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.invoice_empty_image;
      android.widget.ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.invoice_empty_message;
      android.widget.TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.invoice_empty_retry;
      android.view.View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child was found.
      return new LayoutInvoiceEmptyStateBinding((android.widget.LinearLayout) rootView, c, d, e, f);
    }
    // Example: with invoice_empty_message absent, id still holds R.id.invoice_empty_message.
    // getResourceName returns its package:type/entry form, and the exception message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
