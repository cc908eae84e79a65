// Generated view binding for layout fragment_weight_detail.xml (written by hand in the form of the generated bindings).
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
 * Keeps the LinearLayout root of fragment_weight_detail and nineteen children found by id. J and K
 * are bindings of included layouts rather than views; the rest are views of various types,
 * including an ImageView, a RecyclerView and a ShimmerFrameLayout. All fields are final and
 * non-null once built.
 */
public final class FragmentWeightDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Holds the binding built from the view with id weight_detail_J, not that view itself; reach the
   * view through this binding.
   */
  @NonNull
  public final com.cylezo.cylezo.databinding.LayoutWeightDetailSummaryBinding J;

  @NonNull
  public final android.widget.TextView h;

  @NonNull
  public final android.widget.TextView c;

  /**
   * Like J, this is a binding built from the view with id weight_detail_K rather than the view.
   */
  @NonNull
  public final com.cylezo.cylezo.databinding.LayoutWeightDetailChargesBinding K;

  @NonNull
  public final android.view.View b_4;

  @NonNull
  public final android.view.View j;

  @NonNull
  public final android.widget.TextView E;

  @NonNull
  public final android.view.View x;

  @NonNull
  public final android.view.View q;

  @NonNull
  public final android.view.View D;

  @NonNull
  public final android.view.View F;

  @NonNull
  public final android.view.View w;

  @NonNull
  public final android.widget.ImageView g;

  @NonNull
  public final android.widget.TextView s;

  @NonNull
  public final android.widget.TextView n;

  @NonNull
  public final android.view.View G;

  @NonNull
  public final android.view.View o;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView k;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout f;

  /**
   * Most parameters share the type View or TextView, so a misordered argument in the call inside
   * bindInternal compiles but binds the wrong view to a field. The order there must match this
   * list.
   */
  private FragmentWeightDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.cylezo.cylezo.databinding.LayoutWeightDetailSummaryBinding J, @NonNull android.widget.TextView h, @NonNull android.widget.TextView c, @NonNull com.cylezo.cylezo.databinding.LayoutWeightDetailChargesBinding K, @NonNull android.view.View b_4, @NonNull android.view.View j, @NonNull android.widget.TextView E, @NonNull android.view.View x, @NonNull android.view.View q, @NonNull android.view.View D, @NonNull android.view.View F, @NonNull android.view.View w, @NonNull android.widget.ImageView g, @NonNull android.widget.TextView s, @NonNull android.widget.TextView n, @NonNull android.view.View G, @NonNull android.view.View o, @NonNull androidx.recyclerview.widget.RecyclerView k, @NonNull com.facebook.shimmer.ShimmerFrameLayout f) {
    this.rootView = rootView;
    this.J = J;
    this.h = h;
    this.c = c;
    this.K = K;
    this.b_4 = b_4;
    this.j = j;
    this.E = E;
    this.x = x;
    this.q = q;
    this.D = D;
    this.F = F;
    this.w = w;
    this.g = g;
    this.s = s;
    this.n = n;
    this.G = G;
    this.o = o;
    this.k = k;
    this.f = f;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  private static FragmentWeightDetailBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root while parent supplies layout params; addView
    // attaches it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weight_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  public static FragmentWeightDetailBinding a(@NonNull View rootView) {
    // The public entry point; rootView must be this layout's LinearLayout root, or the cast at the
    // end of bindInternal throws.
    return bindInternal(rootView);
  }

  @NonNull
  private static FragmentWeightDetailBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that after a break it names the view that was not found;
    // lookups follow field order, so only the first absent view is reported.
    missingId: {
      id = R.id.weight_detail_J;
      View J_view = ViewBindings.findChildViewById(rootView, id);
      if (J_view == null) {
        break missingId;
      }
      // The found view is passed to the included layout's bind before the remaining lookups run,
      // so if a later view is missing, this binding is built and then discarded with the
      // exception. An exception thrown by bind itself propagates directly, not through the message
      // below.
      com.cylezo.cylezo.databinding.LayoutWeightDetailSummaryBinding J = com.cylezo.cylezo.databinding.LayoutWeightDetailSummaryBinding.bind(J_view);

      id = R.id.weight_detail_h;
      android.widget.TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.weight_detail_c;
      android.widget.TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.weight_detail_K;
      View K_view = ViewBindings.findChildViewById(rootView, id);
      if (K_view == null) {
        break missingId;
      }
      // Same pattern as J: the included layout's binding is built from K_view immediately, ahead
      // of the later lookups.
      com.cylezo.cylezo.databinding.LayoutWeightDetailChargesBinding K = com.cylezo.cylezo.databinding.LayoutWeightDetailChargesBinding.bind(K_view);

      id = R.id.weight_detail_b_4;
      android.view.View b_4 = ViewBindings.findChildViewById(rootView, id);
      if (b_4 == null) {
        break missingId;
      }

      id = R.id.weight_detail_j;
      android.view.View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.weight_detail_E;
      android.widget.TextView E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      id = R.id.weight_detail_x;
      android.view.View x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      // These ids do not share the weight_detail_ prefix; only their presence under rootView
      // matters to the search.
      id = R.id.disputeHistoryLayout;
      android.view.View q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.tvAcceptCta;
      android.view.View D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.tvDisputeCta;
      android.view.View F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = R.id.getHelpLayout;
      android.view.View w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.weight_detail_g;
      // The result is cast to ImageView at this assignment, so a different view class under
      // weight_detail_g throws ClassCastException here rather than through the missing-id path.
      android.widget.ImageView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.weight_detail_s;
      android.widget.TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.weight_detail_n;
      android.widget.TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.weight_detail_G;
      android.view.View G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = R.id.weight_detail_o;
      android.view.View o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.weight_detail_k;
      androidx.recyclerview.widget.RecyclerView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.weight_detail_f;
      com.facebook.shimmer.ShimmerFrameLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; throws ClassCastException if rootView is
      // not a LinearLayout.
      return new FragmentWeightDetailBinding((android.widget.LinearLayout) rootView, J, h, c, K, b_4, j, E, x, q, D, F, w, g, s, n, G, o, k, f);
    }
    // For example, if tvDisputeCta is absent, the break happens with id equal to
    // R.id.tvDisputeCta, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
