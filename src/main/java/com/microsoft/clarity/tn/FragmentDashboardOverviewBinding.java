// Generated-code form of a view binding for R.layout.fragment_dashboard_overview (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds typed references to the 46 children of fragment_dashboard_overview that a finds, plus the
 * root. Three of them, N, A0 and K0, are DashboardCardHeaderBinding objects built from included
 * headers rather than plain views. c inflates the layout and passes the root to a. a resolves
 * every child in the order the constructor takes them and either returns a full binding or throws.
 * Field declaration order follows that constructor order, not the alphabet. Every field is final
 * and set once.
 */
public final class FragmentDashboardOverviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in a requires the layout's root element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View M;

  /**
   * A nested binding built by DashboardCardHeaderBinding.a from the view under
   * fragment_dashboard_overview_n_u. A0 and K0 are filled the same way from their own ids.
   */
  @NonNull
  public final DashboardCardHeaderBinding N;

  /**
   * ShimmerFrameLayout comes from the com.facebook.shimmer library. a only finds it, so starting
   * or stopping its shimmer is left to callers.
   */
  @NonNull
  public final ShimmerFrameLayout P;

  @NonNull
  public final View z0;

  @NonNull
  public final DashboardCardHeaderBinding A0;

  @NonNull
  public final ShimmerFrameLayout C0;

  @NonNull
  public final View J0;

  @NonNull
  public final DashboardCardHeaderBinding K0;

  @NonNull
  public final ShimmerFrameLayout O0;

  /**
   * The fourth ShimmerFrameLayout, under dashboard_freight_shimmer. Unlike P, C0 and O0, it has no
   * View and header binding looked up directly before it.
   */
  @NonNull
  public final ShimmerFrameLayout V0;

  /**
   * Bound as a TextView from dashboard_orders_filter. A subclass such as a Button also satisfies
   * the assignment.
   */
  @NonNull
  public final TextView O;

  @NonNull
  public final TextView N0;

  @NonNull
  public final TextView z;

  @NonNull
  public final TextView g1;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView b1;

  @NonNull
  public final TextView h1;

  @NonNull
  public final TextView m1;

  @NonNull
  public final TextView D;

  @NonNull
  public final TextView Z;

  @NonNull
  public final TextView q1;

  @NonNull
  public final TextView T0;

  @NonNull
  public final TextView v1;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView i1;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView W;

  @NonNull
  public final TextView J;

  @NonNull
  public final TextView H0;

  /**
   * Declared as plain View, so any widget class under dashboard_bar_picked_up is accepted. v, U, H
   * and F0 are bound the same way.
   */
  @NonNull
  public final View k;

  @NonNull
  public final View v;

  @NonNull
  public final View U;

  @NonNull
  public final View H;

  @NonNull
  public final View F0;

  /**
   * ProgressBar from dashboard_delivered_bar. The binding only holds the reference; progress and
   * max values are left to callers.
   */
  @NonNull
  public final ProgressBar m;

  @NonNull
  public final ProgressBar x;

  @NonNull
  public final ProgressBar V;

  @NonNull
  public final ProgressBar I;

  @NonNull
  public final ProgressBar G0;

  /**
   * Takes the root plus 46 children in lookup order. Apart from N, A0 and K0, which come from
   * DashboardCardHeaderBinding.a, each argument was checked non-null in a.
   */
  private FragmentDashboardOverviewBinding(@NonNull LinearLayout rootView, @NonNull View M, @NonNull DashboardCardHeaderBinding N, @NonNull ShimmerFrameLayout P, @NonNull View z0, @NonNull DashboardCardHeaderBinding A0, @NonNull ShimmerFrameLayout C0, @NonNull View J0, @NonNull DashboardCardHeaderBinding K0, @NonNull ShimmerFrameLayout O0, @NonNull ShimmerFrameLayout V0, @NonNull TextView O, @NonNull TextView N0, @NonNull TextView z, @NonNull TextView g1, @NonNull TextView j, @NonNull TextView e, @NonNull TextView b1, @NonNull TextView h1, @NonNull TextView m1, @NonNull TextView D, @NonNull TextView Z, @NonNull TextView q1, @NonNull TextView T0, @NonNull TextView v1, @NonNull TextView p, @NonNull TextView r, @NonNull TextView s, @NonNull TextView t, @NonNull TextView u, @NonNull TextView q, @NonNull TextView i1, @NonNull TextView l, @NonNull TextView w, @NonNull TextView W, @NonNull TextView J, @NonNull TextView H0, @NonNull View k, @NonNull View v, @NonNull View U, @NonNull View H, @NonNull View F0, @NonNull ProgressBar m, @NonNull ProgressBar x, @NonNull ProgressBar V, @NonNull ProgressBar I, @NonNull ProgressBar G0) {
    this.rootView = rootView;
    this.M = M;
    this.N = N;
    this.P = P;
    this.z0 = z0;
    this.A0 = A0;
    this.C0 = C0;
    this.J0 = J0;
    this.K0 = K0;
    this.O0 = O0;
    this.V0 = V0;
    this.O = O;
    this.N0 = N0;
    this.z = z;
    this.g1 = g1;
    this.j = j;
    this.e = e;
    this.b1 = b1;
    this.h1 = h1;
    this.m1 = m1;
    this.D = D;
    this.Z = Z;
    this.q1 = q1;
    this.T0 = T0;
    this.v1 = v1;
    this.p = p;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.q = q;
    this.i1 = i1;
    this.l = l;
    this.w = w;
    this.W = W;
    this.J = J;
    this.H0 = H0;
    this.k = k;
    this.v = v;
    this.U = U;
    this.H = H;
    this.F0 = F0;
    this.m = m;
    this.x = x;
    this.V = V;
    this.I = I;
    this.G0 = G0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardOverviewBinding c(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return c(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardOverviewBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself even when parent is
    // non-null. The parent, if any, only supplies layout params here.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_dashboard_overview, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static FragmentDashboardOverviewBinding a(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error path can report which view was absent.
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.dashboard_orders_card;
      // findChildViewById looks only below rootView and returns null when rootView is not a
      // ViewGroup, so the first check then fails with this id.
      View MV = ViewBindings.findChildViewById(rootView, id);
      if (MV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.fragment_dashboard_overview_n_u;
      // Only the header's container is null-checked here. Its own children are resolved inside
      // DashboardCardHeaderBinding.a, so this method never inspects them.
      View NView = ViewBindings.findChildViewById(rootView, id);
      if (NView == null) {
        break missingId;
      }
      // Built right after its container is found. If any of the later lookups fails, this nested
      // binding is discarded together with the rest.
      DashboardCardHeaderBinding NBinding = DashboardCardHeaderBinding.a(NView);
      id = com.cylezo.cylezo.R.id.dashboard_orders_shimmer;
      ShimmerFrameLayout PV = ViewBindings.findChildViewById(rootView, id);
      if (PV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_shipments_card;
      View z0V = ViewBindings.findChildViewById(rootView, id);
      if (z0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.fragment_dashboard_overview_a0_u;
      View A0View = ViewBindings.findChildViewById(rootView, id);
      if (A0View == null) {
        break missingId;
      }
      // Same pattern as NBinding: find the container under fragment_dashboard_overview_a0_u, then
      // pass it to DashboardCardHeaderBinding.a.
      DashboardCardHeaderBinding A0Binding = DashboardCardHeaderBinding.a(A0View);
      id = com.cylezo.cylezo.R.id.dashboard_shipments_shimmer;
      ShimmerFrameLayout C0V = ViewBindings.findChildViewById(rootView, id);
      if (C0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_revenue_card;
      View J0V = ViewBindings.findChildViewById(rootView, id);
      if (J0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.fragment_dashboard_overview_k0_u;
      View K0View = ViewBindings.findChildViewById(rootView, id);
      if (K0View == null) {
        break missingId;
      }
      // Third and last nested header. Lookups 9 to 46 still follow, so a later miss throws after
      // all three header bindings have been built.
      DashboardCardHeaderBinding K0Binding = DashboardCardHeaderBinding.a(K0View);
      id = com.cylezo.cylezo.R.id.dashboard_revenue_shimmer;
      ShimmerFrameLayout O0V = ViewBindings.findChildViewById(rootView, id);
      if (O0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_freight_shimmer;
      // The assignment fails with ClassCastException if dashboard_freight_shimmer names a view
      // that is not a ShimmerFrameLayout. That failure is separate from the null-based missing-id
      // path.
      ShimmerFrameLayout V0V = ViewBindings.findChildViewById(rootView, id);
      if (V0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_orders_filter;
      TextView OV = ViewBindings.findChildViewById(rootView, id);
      if (OV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_shipments_filter;
      TextView N0V = ViewBindings.findChildViewById(rootView, id);
      if (N0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_total_orders;
      TextView zV = ViewBindings.findChildViewById(rootView, id);
      if (zV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_orders_today;
      TextView g1V = ViewBindings.findChildViewById(rootView, id);
      if (g1V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_orders_week;
      TextView jV = ViewBindings.findChildViewById(rootView, id);
      if (jV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_orders_month;
      TextView eV = ViewBindings.findChildViewById(rootView, id);
      if (eV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_total_shipments;
      TextView b1V = ViewBindings.findChildViewById(rootView, id);
      if (b1V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_revenue_total;
      TextView h1V = ViewBindings.findChildViewById(rootView, id);
      if (h1V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_revenue_average;
      TextView m1V = ViewBindings.findChildViewById(rootView, id);
      if (m1V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_freight_total;
      TextView DV = ViewBindings.findChildViewById(rootView, id);
      if (DV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_freight_average;
      TextView ZV = ViewBindings.findChildViewById(rootView, id);
      if (ZV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_cod_total;
      TextView q1V = ViewBindings.findChildViewById(rootView, id);
      if (q1V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_prepaid_total;
      TextView T0V = ViewBindings.findChildViewById(rootView, id);
      if (T0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_pending_pickup;
      TextView v1V = ViewBindings.findChildViewById(rootView, id);
      if (v1V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_picked_up_count;
      TextView pV = ViewBindings.findChildViewById(rootView, id);
      if (pV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_in_transit_count;
      TextView rV = ViewBindings.findChildViewById(rootView, id);
      if (rV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_delivered_count;
      TextView sV = ViewBindings.findChildViewById(rootView, id);
      if (sV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_ndr_count;
      TextView tV = ViewBindings.findChildViewById(rootView, id);
      if (tV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_rto_count;
      TextView uV = ViewBindings.findChildViewById(rootView, id);
      if (uV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_lost_count;
      TextView qV = ViewBindings.findChildViewById(rootView, id);
      if (qV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_revenue_label;
      TextView i1V = ViewBindings.findChildViewById(rootView, id);
      if (i1V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_orders_label;
      TextView lV = ViewBindings.findChildViewById(rootView, id);
      if (lV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_shipments_label;
      TextView wV = ViewBindings.findChildViewById(rootView, id);
      if (wV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_freight_label;
      TextView WV = ViewBindings.findChildViewById(rootView, id);
      if (WV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_cod_label;
      TextView JV = ViewBindings.findChildViewById(rootView, id);
      if (JV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_prepaid_label;
      TextView H0V = ViewBindings.findChildViewById(rootView, id);
      if (H0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_bar_picked_up;
      View kV = ViewBindings.findChildViewById(rootView, id);
      if (kV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_bar_in_transit;
      View vV = ViewBindings.findChildViewById(rootView, id);
      if (vV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_bar_delivered;
      View UV = ViewBindings.findChildViewById(rootView, id);
      if (UV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_bar_ndr;
      View HV = ViewBindings.findChildViewById(rootView, id);
      if (HV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_bar_rto;
      View F0V = ViewBindings.findChildViewById(rootView, id);
      if (F0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_delivered_bar;
      // From here to the end, every lookup is assigned to ProgressBar, so each of these five ids
      // must name a ProgressBar or a subclass of it.
      ProgressBar mV = ViewBindings.findChildViewById(rootView, id);
      if (mV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_in_transit_bar;
      ProgressBar xV = ViewBindings.findChildViewById(rootView, id);
      if (xV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_pickup_pending_bar;
      ProgressBar VV = ViewBindings.findChildViewById(rootView, id);
      if (VV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_undelivered_bar;
      ProgressBar IV = ViewBindings.findChildViewById(rootView, id);
      if (IV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard_rto_bar;
      ProgressBar G0V = ViewBindings.findChildViewById(rootView, id);
      if (G0V == null) {
        break missingId;
      }
      // Reached only after all 46 lookups passed their null checks. The LinearLayout cast runs
      // last and throws ClassCastException for any other root class.
      return new FragmentDashboardOverviewBinding((LinearLayout) rootView, MV, NBinding, PV, z0V, A0Binding, C0V, J0V, K0Binding, O0V, V0V, OV, N0V, zV, g1V, jV, eV, b1V, h1V, m1V, DV, ZV, q1V, T0V, v1V, pV, rV, sV, tV, uV, qV, i1V, lV, wV, WV, JV, H0V, kV, vV, UV, HV, F0V, mV, xV, VV, IV, G0V);
    }
    // Example: if dashboard_revenue_shimmer (lookup 9) is missing, the three header bindings
    // already exist, id equals R.id.dashboard_revenue_shimmer, and the message ends with
    // package:id/dashboard_revenue_shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
