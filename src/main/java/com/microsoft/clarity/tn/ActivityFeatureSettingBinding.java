/*
 * Binds activity_feature_setting, whose LinearLayout root yields 53 required references:
 * TextViews, CheckBoxes, ShimmerFrameLayouts, plain Views, a Toolbar, a RecyclerView and five
 * nested bindings built from included layouts. The c overloads inflate the layout and hand the
 * root to a. a walks the ids in the same order as the fields and the constructor parameters. Every
 * lookup must succeed; the first failure aborts with a NullPointerException naming that id, and no
 * binding is created.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding for layout activity_feature_setting.xml (generated-code form). */
public final class ActivityFeatureSettingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. a assigns it by casting the root, so the
     * layout's top element has to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.button_A1 but typed TextView. That element must be a TextView or a subclass
     * (a Button qualifies), or the assignment in a throws ClassCastException.
     */
    @NonNull
    public final TextView A1;

    @NonNull
    public final TextView B;

    @NonNull
    public final TextView C;

    @NonNull
    public final TextView E;

    /**
     * One of sixteen references typed as plain View. They carry no widget-specific API, so callers
     * cast if they need more.
     */
    @NonNull
    public final View F0;

    /**
     * Holds a nested binding, not a view: a builds it with ActivityFeatureSettingG0Binding.a from
     * the child found under R.id.include_G0. Q0, c1, m1 and w0 follow the same pattern with their
     * own include ids.
     */
    @NonNull
    public final ActivityFeatureSettingG0Binding G0;

    @NonNull
    public final TextView H;

    @NonNull
    public final View H0;

    @NonNull
    public final TextView I;

    /**
     * One of five ShimmerFrameLayout references (I0, S0, d1, v1, x0), each required like every
     * other view here.
     */
    @NonNull
    public final ShimmerFrameLayout I0;

    @NonNull
    public final TextView K;

    @NonNull
    public final TextView L;

    @NonNull
    public final TextView N;

    @NonNull
    public final TextView O;

    @NonNull
    public final View P0;

    @NonNull
    public final ActivityFeatureSettingQ0Binding Q0;

    @NonNull
    public final ShimmerFrameLayout S0;

    @NonNull
    public final View U0;

    @NonNull
    public final View Y0;

    @NonNull
    public final View Z0;

    @NonNull
    public final TextView b;

    @NonNull
    public final View b1;

    @NonNull
    public final View c;

    @NonNull
    public final ActivityFeatureSettingC1Binding c1;

    @NonNull
    public final View d;

    @NonNull
    public final ShimmerFrameLayout d1;

    /**
     * One of eight CheckBox references (e, h, j, l, n, q, r, u). a requires each to be present, so
     * a layout without any one of them cannot be bound by this class.
     */
    @NonNull
    public final CheckBox e;

    @NonNull
    public final CheckBox h;

    @NonNull
    public final TextView i;

    @NonNull
    public final View i1;

    @NonNull
    public final CheckBox j;

    @NonNull
    public final TextView j1;

    @NonNull
    public final View k1;

    @NonNull
    public final CheckBox l;

    @NonNull
    public final TextView l1;

    @NonNull
    public final ActivityFeatureSettingM1Binding m1;

    @NonNull
    public final CheckBox n;

    @NonNull
    public final View o1;

    @NonNull
    public final View p1;

    @NonNull
    public final CheckBox q;

    @NonNull
    public final CheckBox r;

    @NonNull
    public final TextView t;

    @NonNull
    public final CheckBox u;

    @NonNull
    public final View u1;

    @NonNull
    public final View v0;

    @NonNull
    public final ShimmerFrameLayout v1;

    @NonNull
    public final ActivityFeatureSettingW0Binding w0;

    @NonNull
    public final ShimmerFrameLayout x0;

    @NonNull
    public final TextView x1;

    @NonNull
    public final TextView y;

    @NonNull
    public final View y1;

    /**
     * The Toolbar under R.id.toolbar_z. It is the second-to-last lookup, so a missing toolbar is
     * reported only when nothing earlier is missing.
     */
    @NonNull
    public final Toolbar z;

    @NonNull
    public final RecyclerView z1;

    /**
     * Parameters arrive in the same order as the fields and the lookups in a. Keeping the three in
     * step matters because many neighbours share a type, so swapped arguments of the same type
     * would still compile.
     */
    private ActivityFeatureSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView A1, @NonNull TextView B, @NonNull TextView C, @NonNull TextView E, @NonNull View F0, @NonNull ActivityFeatureSettingG0Binding G0, @NonNull TextView H, @NonNull View H0, @NonNull TextView I, @NonNull ShimmerFrameLayout I0, @NonNull TextView K, @NonNull TextView L, @NonNull TextView N, @NonNull TextView O, @NonNull View P0, @NonNull ActivityFeatureSettingQ0Binding Q0, @NonNull ShimmerFrameLayout S0, @NonNull View U0, @NonNull View Y0, @NonNull View Z0, @NonNull TextView b, @NonNull View b1, @NonNull View c, @NonNull ActivityFeatureSettingC1Binding c1, @NonNull View d, @NonNull ShimmerFrameLayout d1, @NonNull CheckBox e, @NonNull CheckBox h, @NonNull TextView i, @NonNull View i1, @NonNull CheckBox j, @NonNull TextView j1, @NonNull View k1, @NonNull CheckBox l, @NonNull TextView l1, @NonNull ActivityFeatureSettingM1Binding m1, @NonNull CheckBox n, @NonNull View o1, @NonNull View p1, @NonNull CheckBox q, @NonNull CheckBox r, @NonNull TextView t, @NonNull CheckBox u, @NonNull View u1, @NonNull View v0, @NonNull ShimmerFrameLayout v1, @NonNull ActivityFeatureSettingW0Binding w0, @NonNull ShimmerFrameLayout x0, @NonNull TextView x1, @NonNull TextView y, @NonNull View y1, @NonNull Toolbar z, @NonNull RecyclerView z1) {
        this.rootView = rootView;
        this.A1 = A1;
        this.B = B;
        this.C = C;
        this.E = E;
        this.F0 = F0;
        this.G0 = G0;
        this.H = H;
        this.H0 = H0;
        this.I = I;
        this.I0 = I0;
        this.K = K;
        this.L = L;
        this.N = N;
        this.O = O;
        this.P0 = P0;
        this.Q0 = Q0;
        this.S0 = S0;
        this.U0 = U0;
        this.Y0 = Y0;
        this.Z0 = Z0;
        this.b = b;
        this.b1 = b1;
        this.c = c;
        this.c1 = c1;
        this.d = d;
        this.d1 = d1;
        this.e = e;
        this.h = h;
        this.i = i;
        this.i1 = i1;
        this.j = j;
        this.j1 = j1;
        this.k1 = k1;
        this.l = l;
        this.l1 = l1;
        this.m1 = m1;
        this.n = n;
        this.o1 = o1;
        this.p1 = p1;
        this.q = q;
        this.r = r;
        this.t = t;
        this.u = u;
        this.u1 = u1;
        this.v0 = v0;
        this.v1 = v1;
        this.w0 = w0;
        this.x0 = x0;
        this.x1 = x1;
        this.y = y;
        this.y1 = y1;
        this.z = z;
        this.z1 = z1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout reference that a was given.
        return rootView;
    }

    @NonNull
    public static ActivityFeatureSettingBinding c(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root comes back detached.
        return c(inflater, null, false);
    }

    @NonNull
    public static ActivityFeatureSettingBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets parent supply the root's layout
        // parameters while inflate still returns the root that a needs. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_feature_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static ActivityFeatureSettingBinding a(@NonNull View rootView) {
        int id;
        // All 53 lookups share this block. Each stores its id, searches the root's children with
        // ViewBindings.findChildViewById and breaks on null, so the throw below always reports the
        // id of the first absent view.
        missingId: {
            id = R.id.button_A1;
            TextView A1 = ViewBindings.findChildViewById(rootView, id);
            if (A1 == null) {
                break missingId;
            }
            id = R.id.text_B;
            TextView B = ViewBindings.findChildViewById(rootView, id);
            if (B == null) {
                break missingId;
            }
            id = R.id.text_C;
            TextView C = ViewBindings.findChildViewById(rootView, id);
            if (C == null) {
                break missingId;
            }
            id = R.id.text_E;
            TextView E = ViewBindings.findChildViewById(rootView, id);
            if (E == null) {
                break missingId;
            }
            id = R.id.section_F0;
            View F0 = ViewBindings.findChildViewById(rootView, id);
            if (F0 == null) {
                break missingId;
            }
            // For an include, only the container's presence is checked here; the nested binder
            // then works inside that view.
            id = R.id.include_G0;
            View G0View = ViewBindings.findChildViewById(rootView, id);
            if (G0View == null) {
                break missingId;
            }
            // Runs before the lookup of R.id.text_H. Any exception thrown by the nested binder
            // propagates unchanged, and the remaining views are never looked up.
            ActivityFeatureSettingG0Binding G0 = ActivityFeatureSettingG0Binding.a(G0View);
            id = R.id.text_H;
            TextView H = ViewBindings.findChildViewById(rootView, id);
            if (H == null) {
                break missingId;
            }
            id = R.id.section_H0;
            View H0 = ViewBindings.findChildViewById(rootView, id);
            if (H0 == null) {
                break missingId;
            }
            id = R.id.text_I;
            TextView I = ViewBindings.findChildViewById(rootView, id);
            if (I == null) {
                break missingId;
            }
            id = R.id.shimmer_I0;
            // First of the ShimmerFrameLayout lookups; the element under R.id.shimmer_I0 must be
            // that class, or the typed assignment fails.
            ShimmerFrameLayout I0 = ViewBindings.findChildViewById(rootView, id);
            if (I0 == null) {
                break missingId;
            }
            id = R.id.text_K;
            TextView K = ViewBindings.findChildViewById(rootView, id);
            if (K == null) {
                break missingId;
            }
            id = R.id.text_L;
            TextView L = ViewBindings.findChildViewById(rootView, id);
            if (L == null) {
                break missingId;
            }
            id = R.id.text_N;
            TextView N = ViewBindings.findChildViewById(rootView, id);
            if (N == null) {
                break missingId;
            }
            id = R.id.text_O;
            TextView O = ViewBindings.findChildViewById(rootView, id);
            if (O == null) {
                break missingId;
            }
            id = R.id.section_P0;
            View P0 = ViewBindings.findChildViewById(rootView, id);
            if (P0 == null) {
                break missingId;
            }
            id = R.id.include_Q0;
            View Q0View = ViewBindings.findChildViewById(rootView, id);
            if (Q0View == null) {
                break missingId;
            }
            // Same pattern as G0: the Q0 binding is created from the include only after its
            // presence check passed, and before R.id.shimmer_S0 is searched.
            ActivityFeatureSettingQ0Binding Q0 = ActivityFeatureSettingQ0Binding.a(Q0View);
            id = R.id.shimmer_S0;
            ShimmerFrameLayout S0 = ViewBindings.findChildViewById(rootView, id);
            if (S0 == null) {
                break missingId;
            }
            id = R.id.section_U0;
            View U0 = ViewBindings.findChildViewById(rootView, id);
            if (U0 == null) {
                break missingId;
            }
            id = R.id.section_Y0;
            View Y0 = ViewBindings.findChildViewById(rootView, id);
            if (Y0 == null) {
                break missingId;
            }
            id = R.id.section_Z0;
            View Z0 = ViewBindings.findChildViewById(rootView, id);
            if (Z0 == null) {
                break missingId;
            }
            id = R.id.text_b;
            TextView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.section_b1;
            View b1 = ViewBindings.findChildViewById(rootView, id);
            if (b1 == null) {
                break missingId;
            }
            id = R.id.section_c;
            View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.include_c1;
            View c1View = ViewBindings.findChildViewById(rootView, id);
            if (c1View == null) {
                break missingId;
            }
            // The c1 binding is built here, so any exception from its binder comes before
            // R.id.section_d is checked.
            ActivityFeatureSettingC1Binding c1 = ActivityFeatureSettingC1Binding.a(c1View);
            id = R.id.section_d;
            View d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.shimmer_d1;
            ShimmerFrameLayout d1 = ViewBindings.findChildViewById(rootView, id);
            if (d1 == null) {
                break missingId;
            }
            // First of the CheckBox lookups. If R.id.toggle_e is absent, the 26 lookups before it
            // succeed, their nested binders have already run, and the message ends in id/toggle_e.
            id = R.id.toggle_e;
            CheckBox e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.toggle_h;
            CheckBox h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.text_i;
            TextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.button_i1;
            View i1 = ViewBindings.findChildViewById(rootView, id);
            if (i1 == null) {
                break missingId;
            }
            id = R.id.toggle_j;
            CheckBox j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.text_j1;
            TextView j1 = ViewBindings.findChildViewById(rootView, id);
            if (j1 == null) {
                break missingId;
            }
            id = R.id.section_k1;
            View k1 = ViewBindings.findChildViewById(rootView, id);
            if (k1 == null) {
                break missingId;
            }
            id = R.id.toggle_l;
            CheckBox l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.text_l1;
            TextView l1 = ViewBindings.findChildViewById(rootView, id);
            if (l1 == null) {
                break missingId;
            }
            id = R.id.include_m1;
            View m1View = ViewBindings.findChildViewById(rootView, id);
            if (m1View == null) {
                break missingId;
            }
            // m1 follows the include pattern; its nested binder runs before R.id.toggle_n is
            // searched.
            ActivityFeatureSettingM1Binding m1 = ActivityFeatureSettingM1Binding.a(m1View);
            id = R.id.toggle_n;
            CheckBox n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            id = R.id.section_o1;
            View o1 = ViewBindings.findChildViewById(rootView, id);
            if (o1 == null) {
                break missingId;
            }
            id = R.id.section_p1;
            View p1 = ViewBindings.findChildViewById(rootView, id);
            if (p1 == null) {
                break missingId;
            }
            id = R.id.toggle_q;
            CheckBox q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }
            id = R.id.toggle_r;
            CheckBox r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }
            id = R.id.text_t;
            TextView t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }
            id = R.id.toggle_u;
            CheckBox u = ViewBindings.findChildViewById(rootView, id);
            if (u == null) {
                break missingId;
            }
            id = R.id.section_u1;
            View u1 = ViewBindings.findChildViewById(rootView, id);
            if (u1 == null) {
                break missingId;
            }
            id = R.id.section_v0;
            View v0 = ViewBindings.findChildViewById(rootView, id);
            if (v0 == null) {
                break missingId;
            }
            id = R.id.shimmer_v1;
            ShimmerFrameLayout v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.include_w0;
            View w0View = ViewBindings.findChildViewById(rootView, id);
            if (w0View == null) {
                break missingId;
            }
            // Last nested binding; after it only x0, x1, y, y1, z and z1 remain to be found.
            ActivityFeatureSettingW0Binding w0 = ActivityFeatureSettingW0Binding.a(w0View);
            id = R.id.shimmer_x0;
            ShimmerFrameLayout x0 = ViewBindings.findChildViewById(rootView, id);
            if (x0 == null) {
                break missingId;
            }
            id = R.id.button_x1;
            // x1 is bound from R.id.button_x1 into a TextView, the same type constraint as A1.
            TextView x1 = ViewBindings.findChildViewById(rootView, id);
            if (x1 == null) {
                break missingId;
            }
            id = R.id.text_y;
            TextView y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }
            id = R.id.section_y1;
            View y1 = ViewBindings.findChildViewById(rootView, id);
            if (y1 == null) {
                break missingId;
            }
            id = R.id.toolbar_z;
            Toolbar z = ViewBindings.findChildViewById(rootView, id);
            if (z == null) {
                break missingId;
            }
            // Last lookup: reaching it means all 52 earlier references, including the five nested
            // bindings, were obtained.
            id = R.id.list_z1;
            RecyclerView z1 = ViewBindings.findChildViewById(rootView, id);
            if (z1 == null) {
                break missingId;
            }
            // The cast happens only after every lookup, so a non-LinearLayout root passes all
            // checks and then fails here with ClassCastException.
            return new ActivityFeatureSettingBinding((LinearLayout) rootView, A1, B, C, E, F0, G0, H, H0, I, I0, K, L, N, O, P0, Q0, S0, U0, Y0, Z0, b, b1, c, c1, d, d1, e, h, i, i1, j, j1, k1, l, l1, m1, n, o1, p1, q, r, t, u, u1, v0, v1, w0, x0, x1, y, y1, z, z1);
        }
        // Reached only through a break. getResourceName converts the numeric id into its resource
        // name for the message; for example, it ends in id/list_z1 when only the RecyclerView is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
