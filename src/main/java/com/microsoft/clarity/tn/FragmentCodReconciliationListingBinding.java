// Generated view binding for layout fragment_cod_reconciliation_listing.xml (written by hand in the form of the generated bindings).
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
 * Holds typed references to the fragment_cod_reconciliation_listing root LinearLayout and ten
 * descendants: a Toolbar, a SwipeRefreshLayout, a RecyclerView, a ShimmerFrameLayout, two
 * TextViews, an ImageView and three views typed only as View. Instances come only from c, which
 * inflates the layout, because bindInternal is private.
 */
public final class FragmentCodReconciliationListingBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar e;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout m;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView d;

  @NonNull
  public final android.view.View g;

  @NonNull
  public final android.view.View b_4;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout n;

  @NonNull
  public final android.view.View o;

  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.widget.ImageView i;

  private FragmentCodReconciliationListingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.Toolbar e, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout m, @NonNull androidx.recyclerview.widget.RecyclerView d, @NonNull android.view.View g, @NonNull android.view.View b_4, @NonNull com.facebook.shimmer.ShimmerFrameLayout n, @NonNull android.view.View o, @NonNull android.widget.TextView j, @NonNull android.widget.TextView c, @NonNull android.widget.ImageView i) {
    this.rootView = rootView;
    this.e = e;
    this.m = m;
    this.d = d;
    this.g = g;
    this.b_4 = b_4;
    this.n = n;
    this.o = o;
    this.j = j;
    this.c = c;
    this.i = i;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodReconciliationListingBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Public entry point; it forwards to the private inflateInternal with the same arguments.
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static FragmentCodReconciliationListingBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only supplies the root's layout params.
    // The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cod_reconciliation_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  /**
   * Reached only through inflateInternal, so rootView is always a freshly inflated root of this
   * layout.
   */
  @NonNull
  private static FragmentCodReconciliationListingBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block exits at the first id with no matching descendant, checked in the order e,
    // m, d, g, b_4, n, o, j, c, i, and id keeps that value. If m and i are both missing, only m is
    // named.
    missingId: {
      id = R.id.cod_reconciliation_listing_e;
      androidx.appcompat.widget.Toolbar e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_listing_m;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_listing_d;
      androidx.recyclerview.widget.RecyclerView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_listing_g;
      android.view.View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_listing_b_4;
      android.view.View b_4 = ViewBindings.findChildViewById(rootView, id);
      if (b_4 == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_listing_n;
      // The generic lookup casts to ShimmerFrameLayout, so the view with this id must be of that
      // class or this line throws ClassCastException.
      com.facebook.shimmer.ShimmerFrameLayout n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_listing_o;
      android.view.View o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_listing_j;
      android.widget.TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_listing_c;
      android.widget.TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_listing_i;
      android.widget.ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      // At this point all ten views are non-null; the root cast still needs a LinearLayout.
      return new FragmentCodReconciliationListingBinding((android.widget.LinearLayout) rootView, e, m, d, g, b_4, n, o, j, c, i);
    }
    // Builds the message from the id's resource name, for example the full name of
    // cod_reconciliation_listing_e when the Toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
