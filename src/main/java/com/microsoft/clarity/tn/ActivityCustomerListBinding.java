// Generated-code form of a view binding for R.layout.activity_customer_list (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the activity_customer_list layout. a looks up nine required children of a ConstraintLayout
 * root by id, and the two c overloads inflate the layout and then delegate to a. Every field is
 * final and set once in the private constructor, so a binding exists only when every view was
 * found.
 */
public final class ActivityCustomerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but a nested binding, built by GuidelineHeaderBinding.a from the child found under
   * R.id.activity_customer_list_c.
   */
  @NonNull
  public final GuidelineHeaderBinding c;

  @NonNull
  public final Toolbar j;

  @NonNull
  public final EditText l;

  @NonNull
  public final ImageView h;

  @NonNull
  public final View g;

  @NonNull
  public final SwipeRefreshLayout d;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final FloatingActionButton b_4;

  @NonNull
  public final ShimmerFrameLayout e;

  private ActivityCustomerListBinding(@NonNull ConstraintLayout rootView, @NonNull GuidelineHeaderBinding c, @NonNull Toolbar j, @NonNull EditText l, @NonNull ImageView h, @NonNull View g, @NonNull SwipeRefreshLayout d, @NonNull RecyclerView f, @NonNull FloatingActionButton b_4, @NonNull ShimmerFrameLayout e) {
    this.rootView = rootView;
    this.c = c;
    this.j = j;
    this.l = l;
    this.h = h;
    this.g = g;
    this.d = d;
    this.f = f;
    this.b_4 = b_4;
    this.e = e;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListBinding c(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and no attach step runs.
    return c(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attachToRoot false lets the inflater use the parent for
    // the root's layout parameters without adding it. The explicit addView then attaches only when
    // asked, and in that case it needs a non-null parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static ActivityCustomerListBinding a(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's children rather than the root itself and
    // returns null when nothing matches. id is assigned before each search, so a break carries the
    // failing id to the throw.
    missingId: {
      id = com.cylezo.cylezo.R.id.activity_customer_list_c;
      View cRoot = ViewBindings.findChildViewById(rootView, id);
      if (cRoot == null) {
        break missingId;
      }
      // The nested binding is built only after its container was found, and before the toolbar
      // lookup. Any exception GuidelineHeaderBinding.a throws propagates unchanged instead of this
      // method's missing-view message.
      GuidelineHeaderBinding cV = GuidelineHeaderBinding.a(cRoot);
      id = com.cylezo.cylezo.R.id.customer_list_toolbar;
      Toolbar jV = ViewBindings.findChildViewById(rootView, id);
      if (jV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_list_search;
      EditText lV = ViewBindings.findChildViewById(rootView, id);
      if (lV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_list_search_icon;
      ImageView hV = ViewBindings.findChildViewById(rootView, id);
      if (hV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_list_search_clear;
      View gV = ViewBindings.findChildViewById(rootView, id);
      if (gV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_list_refresh;
      SwipeRefreshLayout dV = ViewBindings.findChildViewById(rootView, id);
      if (dV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_list_recycler;
      RecyclerView fV = ViewBindings.findChildViewById(rootView, id);
      if (fV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_list_add_fab;
      FloatingActionButton b_4V = ViewBindings.findChildViewById(rootView, id);
      if (b_4V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_list_shimmer;
      ShimmerFrameLayout eV = ViewBindings.findChildViewById(rootView, id);
      if (eV == null) {
        break missingId;
      }
      // Reaching this point means all nine lookups returned non-null. The cast still throws
      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityCustomerListBinding((ConstraintLayout) rootView, cV, jV, lV, hV, gV, dV, fV, b_4V, eV);
    }
    // Reached only by a break. getResourceName turns the failing id into its full resource name;
    // for example, a missing search box gives a message ending in id/customer_list_search, and the
    // caller gets no binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
