// Generated view binding for layout fragment_invoice.xml (written by hand in the form of the generated bindings).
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
 * Holds the root and four required children; the fourth is kept not as a view but as a nested
 * binding built from the view found under invoice_d.
 */
public final class FragmentInvoiceBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout f;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView e;

  @NonNull
  public final android.view.View c;

  /**
   * Holds the result of LayoutInvoiceEmptyStateBinding.bind applied to the view with id invoice_d,
   * rather than that view itself.
   */
  @NonNull
  public final com.cylezo.cylezo.databinding.LayoutInvoiceEmptyStateBinding d;

  private FragmentInvoiceBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout f, @NonNull androidx.recyclerview.widget.RecyclerView e, @NonNull android.view.View c, @NonNull com.cylezo.cylezo.databinding.LayoutInvoiceEmptyStateBinding d) {
    this.rootView = rootView;
    this.f = f;
    this.e = e;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Sole public entry point; with attachToParent true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static FragmentInvoiceBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static FragmentInvoiceBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent, while a given parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static FragmentInvoiceBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id still set to the failed id. Example: if f and e are found
    // but invoice_c is missing, the exception names invoice_c, and f and e are dropped.
    missingId: {
      id = R.id.invoice_f;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.invoice_e;
      androidx.recyclerview.widget.RecyclerView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.invoice_c;
      android.view.View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.invoice_d;
      // Found as a plain View first so the null check can report invoice_d before the view is
      // handed to bind.
      View d_view = ViewBindings.findChildViewById(rootView, id);
      if (d_view == null) {
        break missingId;
      }
      com.cylezo.cylezo.databinding.LayoutInvoiceEmptyStateBinding d = com.cylezo.cylezo.databinding.LayoutInvoiceEmptyStateBinding.bind(d_view);

      return new FragmentInvoiceBinding((android.widget.LinearLayout) rootView, f, e, c, d);
    }
    // The message carries the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
