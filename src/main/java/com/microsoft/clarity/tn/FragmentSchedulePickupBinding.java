// Generated view binding for layout fragment_schedule_pickup (written by hand in the generated form).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cylezo.cylezo.revamp.ui.customviews.CircularProgressView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds fifty-five views of the fragment_schedule_pickup layout plus its root, each found by ID in
 * a; the field names carry no link to the IDs, so the ID behind each field is noted on it.
 */
public final class FragmentSchedulePickupBinding implements ViewBinding {
  /**
   * Filled by a from the view it is given, after a cast to ConstraintLayout, and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the Toolbar with ID schedule_pickup_toolbar.
   */
  @NonNull
  public final Toolbar B1;

  /**
   * Holds the FrameLayout with ID schedule_pickup_message_anchor.
   */
  @NonNull
  public final FrameLayout h;

  /**
   * Bound to schedule_pickup_courier_card, a ConstraintLayout kept apart from both the root and d.
   */
  @NonNull
  public final ConstraintLayout S;

  /**
   * Bound to schedule_pickup_courier_header.
   */
  @NonNull
  public final LinearLayout b;

  /**
   * x, B, z, A, u and v hold, in that order, schedule_pickup_compact_courier_logo,
   * compact_courier_name, compact_mode_text, compact_mode_icon, compact_rating_ring and
   * compact_rating_text.
   */
  @NonNull
  public final AppCompatImageView x;

  @NonNull
  public final AppCompatTextView B;

  @NonNull
  public final AppCompatTextView z;

  @NonNull
  public final AppCompatImageView A;

  /**
   * u and r are the two CircularProgressView fields, for schedule_pickup_compact_rating_ring and
   * schedule_pickup_rating_ring.
   */
  @NonNull
  public final CircularProgressView u;

  @NonNull
  public final AppCompatTextView v;

  /**
   * N, R, P, Q, r and s hold the same six views under the IDs without compact_, so each compact
   * view has a counterpart bound to a separate field.
   */
  @NonNull
  public final AppCompatImageView N;

  @NonNull
  public final AppCompatTextView R;

  @NonNull
  public final AppCompatTextView P;

  @NonNull
  public final AppCompatImageView Q;

  @NonNull
  public final CircularProgressView r;

  @NonNull
  public final AppCompatTextView s;

  /**
   * Bound to schedule_pickup_min_weight_text.
   */
  @NonNull
  public final AppCompatTextView M0;

  /**
   * LinearLayout with ID schedule_pickup_rto_charges_row.
   */
  @NonNull
  public final LinearLayout j1;

  /**
   * Bound to schedule_pickup_call_before_delivery_text.
   */
  @NonNull
  public final AppCompatTextView m;

  /**
   * Image with ID schedule_pickup_more_details_icon.
   */
  @NonNull
  public final AppCompatImageView B0;

  /**
   * ConstraintLayout with ID schedule_pickup_edit_pickup_layout.
   */
  @NonNull
  public final ConstraintLayout d;

  /**
   * Bound to schedule_pickup_pickup_address_tag.
   */
  @NonNull
  public final AppCompatTextView I0;

  /**
   * q, K, V, Y and Z hold the price, freight, cod, total and eta views, in that order of their
   * schedule_pickup_*_text IDs.
   */
  @NonNull
  public final AppCompatTextView q;

  @NonNull
  public final AppCompatTextView K;

  @NonNull
  public final AppCompatTextView V;

  @NonNull
  public final AppCompatTextView Y;

  @NonNull
  public final AppCompatTextView Z;

  /**
   * Bound to schedule_pickup_delivery_text.
   */
  @NonNull
  public final AppCompatTextView G1;

  /**
   * I1, J1 and C1 hold schedule_pickup_pickup_name_text, pickup_address_text and
   * pickup_phone_text.
   */
  @NonNull
  public final AppCompatTextView I1;

  @NonNull
  public final AppCompatTextView J1;

  @NonNull
  public final AppCompatTextView C1;

  /**
   * c1 and r1 hold schedule_pickup_order_id_text and schedule_pickup_awb_text.
   */
  @NonNull
  public final AppCompatTextView c1;

  @NonNull
  public final AppCompatTextView r1;

  /**
   * v1 and w1 hold schedule_pickup_weight_text and schedule_pickup_dimensions_text.
   */
  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final AppCompatTextView w1;

  /**
   * z0 and P0 hold schedule_pickup_payment_text and schedule_pickup_amount_text.
   */
  @NonNull
  public final AppCompatTextView z0;

  @NonNull
  public final AppCompatTextView P0;

  /**
   * R0, S0 and T0 hold schedule_pickup_customer_text, customer_address_text and
   * customer_phone_text.
   */
  @NonNull
  public final AppCompatTextView R0;

  @NonNull
  public final AppCompatTextView S0;

  @NonNull
  public final AppCompatTextView T0;

  /**
   * Bound to schedule_pickup_date_selector, which is typed as a text view, not as a layout.
   */
  @NonNull
  public final AppCompatTextView T;

  /**
   * Bound to schedule_pickup_selected_date_text.
   */
  @NonNull
  public final AppCompatTextView Y0;

  /**
   * X0 holds schedule_pickup_dates_layout and H the separate schedule_pickup_dates_list; both are
   * plain LinearLayouts, not list views.
   */
  @NonNull
  public final LinearLayout X0;

  @NonNull
  public final LinearLayout H;

  @NonNull
  public final AppCompatTextView I;

  @NonNull
  public final AppCompatTextView Z0;

  /**
   * G, G0 and W0 hold schedule_pickup_error_text, note_text and info_text.
   */
  @NonNull
  public final AppCompatTextView G;

  @NonNull
  public final AppCompatTextView G0;

  @NonNull
  public final AppCompatTextView W0;

  /**
   * F0, C, O and U hold the compact, scheduled, unscheduled and actions LinearLayouts.
   */
  @NonNull
  public final LinearLayout F0;

  @NonNull
  public final LinearLayout C;

  @NonNull
  public final LinearLayout O;

  @NonNull
  public final LinearLayout U;

  /**
   * k1 is schedule_pickup_secondary_button and l1 is schedule_pickup_button, the two
   * MaterialButton fields.
   */
  @NonNull
  public final MaterialButton k1;

  @NonNull
  public final MaterialButton l1;

  /**
   * Takes the views in the same order a finds them; many arguments share a type such as
   * AppCompatTextView, so swapping two still compiles and binds a view to the wrong field, and a
   * and this list must change together.
   */
  private FragmentSchedulePickupBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar B1, @NonNull FrameLayout h, @NonNull ConstraintLayout S, @NonNull LinearLayout b, @NonNull AppCompatImageView x, @NonNull AppCompatTextView B, @NonNull AppCompatTextView z, @NonNull AppCompatImageView A, @NonNull CircularProgressView u, @NonNull AppCompatTextView v, @NonNull AppCompatImageView N, @NonNull AppCompatTextView R, @NonNull AppCompatTextView P, @NonNull AppCompatImageView Q, @NonNull CircularProgressView r, @NonNull AppCompatTextView s, @NonNull AppCompatTextView M0, @NonNull LinearLayout j1, @NonNull AppCompatTextView m, @NonNull AppCompatImageView B0, @NonNull ConstraintLayout d, @NonNull AppCompatTextView I0, @NonNull AppCompatTextView q, @NonNull AppCompatTextView K, @NonNull AppCompatTextView V, @NonNull AppCompatTextView Y, @NonNull AppCompatTextView Z, @NonNull AppCompatTextView G1, @NonNull AppCompatTextView I1, @NonNull AppCompatTextView J1, @NonNull AppCompatTextView C1, @NonNull AppCompatTextView c1, @NonNull AppCompatTextView r1, @NonNull AppCompatTextView v1, @NonNull AppCompatTextView w1, @NonNull AppCompatTextView z0, @NonNull AppCompatTextView P0, @NonNull AppCompatTextView R0, @NonNull AppCompatTextView S0, @NonNull AppCompatTextView T0, @NonNull AppCompatTextView T, @NonNull AppCompatTextView Y0, @NonNull LinearLayout X0, @NonNull LinearLayout H, @NonNull AppCompatTextView I, @NonNull AppCompatTextView Z0, @NonNull AppCompatTextView G, @NonNull AppCompatTextView G0, @NonNull AppCompatTextView W0, @NonNull LinearLayout F0, @NonNull LinearLayout C, @NonNull LinearLayout O, @NonNull LinearLayout U, @NonNull MaterialButton k1, @NonNull MaterialButton l1) {
    this.rootView = rootView;
    this.B1 = B1;
    this.h = h;
    this.S = S;
    this.b = b;
    this.x = x;
    this.B = B;
    this.z = z;
    this.A = A;
    this.u = u;
    this.v = v;
    this.N = N;
    this.R = R;
    this.P = P;
    this.Q = Q;
    this.r = r;
    this.s = s;
    this.M0 = M0;
    this.j1 = j1;
    this.m = m;
    this.B0 = B0;
    this.d = d;
    this.I0 = I0;
    this.q = q;
    this.K = K;
    this.V = V;
    this.Y = Y;
    this.Z = Z;
    this.G1 = G1;
    this.I1 = I1;
    this.J1 = J1;
    this.C1 = C1;
    this.c1 = c1;
    this.r1 = r1;
    this.v1 = v1;
    this.w1 = w1;
    this.z0 = z0;
    this.P0 = P0;
    this.R0 = R0;
    this.S0 = S0;
    this.T0 = T0;
    this.T = T;
    this.Y0 = Y0;
    this.X0 = X0;
    this.H = H;
    this.I = I;
    this.Z0 = Z0;
    this.G = G;
    this.G0 = G0;
    this.W0 = W0;
    this.F0 = F0;
    this.C = C;
    this.O = O;
    this.U = U;
    this.k1 = k1;
    this.l1 = l1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToParent false keeps the returned view the layout root, so the cast in a
   * holds; attaching is done afterwards, and parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentSchedulePickupBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_schedule_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Works on any view it is given, including one inflated elsewhere, as long as that view is a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentSchedulePickupBinding a(@NonNull View rootView) {
    // Lookups here are stored as found: findViewById searches rootView and its descendants and
    // returns null when no view has the ID, and that null reaches the field, so an absent view
    // shows up at its first use rather than here. Each result is cast to the declared type on
    // assignment, so a view of another type under one of these IDs throws ClassCastException.
    Toolbar B1 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_toolbar);
    FrameLayout h = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_message_anchor);
    ConstraintLayout S = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_courier_card);
    LinearLayout b = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_courier_header);
    AppCompatImageView x = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_compact_courier_logo);
    AppCompatTextView B = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_compact_courier_name);
    AppCompatTextView z = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_compact_mode_text);
    AppCompatImageView A = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_compact_mode_icon);
    CircularProgressView u = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_compact_rating_ring);
    AppCompatTextView v = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_compact_rating_text);
    AppCompatImageView N = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_courier_logo);
    AppCompatTextView R = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_courier_name);
    AppCompatTextView P = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_mode_text);
    AppCompatImageView Q = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_mode_icon);
    CircularProgressView r = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_rating_ring);
    AppCompatTextView s = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_rating_text);
    AppCompatTextView M0 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_min_weight_text);
    LinearLayout j1 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_rto_charges_row);
    AppCompatTextView m = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_call_before_delivery_text);
    AppCompatImageView B0 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_more_details_icon);
    ConstraintLayout d = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_edit_pickup_layout);
    AppCompatTextView I0 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_pickup_address_tag);
    AppCompatTextView q = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_price_text);
    AppCompatTextView K = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_freight_text);
    AppCompatTextView V = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_cod_text);
    AppCompatTextView Y = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_total_text);
    AppCompatTextView Z = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_eta_text);
    AppCompatTextView G1 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_delivery_text);
    AppCompatTextView I1 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_pickup_name_text);
    AppCompatTextView J1 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_pickup_address_text);
    AppCompatTextView C1 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_pickup_phone_text);
    AppCompatTextView c1 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_order_id_text);
    AppCompatTextView r1 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_awb_text);
    AppCompatTextView v1 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_weight_text);
    AppCompatTextView w1 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_dimensions_text);
    AppCompatTextView z0 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_payment_text);
    AppCompatTextView P0 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_amount_text);
    AppCompatTextView R0 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_customer_text);
    AppCompatTextView S0 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_customer_address_text);
    AppCompatTextView T0 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_customer_phone_text);
    AppCompatTextView T = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_date_selector);
    AppCompatTextView Y0 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_selected_date_text);
    LinearLayout X0 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_dates_layout);
    LinearLayout H = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_dates_list);
    AppCompatTextView I = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_date_status_text);
    AppCompatTextView Z0 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_date_status_badge);
    AppCompatTextView G = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_error_text);
    AppCompatTextView G0 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_note_text);
    AppCompatTextView W0 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_info_text);
    LinearLayout F0 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_compact_layout);
    LinearLayout C = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_scheduled_layout);
    LinearLayout O = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_unscheduled_layout);
    LinearLayout U = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_actions_layout);
    MaterialButton k1 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_secondary_button);
    MaterialButton l1 = rootView.findViewById(com.cylezo.cylezo.R.id.schedule_pickup_button);
    // Arguments follow the constructor's order exactly; a root that is not a ConstraintLayout
    // throws ClassCastException here.
    return new FragmentSchedulePickupBinding((ConstraintLayout) rootView, B1, h, S, b, x, B, z, A, u, v, N, R, P, Q, r, s, M0, j1, m, B0, d, I0, q, K, V, Y, Z, G1, I1, J1, C1, c1, r1, v1, w1, z0, P0, R0, S0, T0, T, Y0, X0, H, I, Z0, G, G0, W0, F0, C, O, U, k1, l1);
  }
}
