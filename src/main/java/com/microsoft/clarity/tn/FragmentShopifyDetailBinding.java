/*
 * Binds fragment_shopify_detail into one object holding thirty-nine views and one nested binding,
 * so a screen reaches each widget through a field instead of repeated lookups. The inflate
 * factories c create the layout and pass its root to a. That method checks every required ID in a
 * fixed sequence and builds the object only when all are found. The view under include_o is handed
 * to FragmentShopifyDetailOBinding.a, so that layout's own required children are checked as well.
 * Any missing view ends the sequence at once with a NullPointerException naming that ID.
 */
package com.microsoft.clarity.tn;

import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.cylezo.cylezo.revamp.ui.customviews.MyChipInputLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding for layout fragment_shopify_detail.xml (generated-code form). */
public final class FragmentShopifyDetailBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot. Method a casts it to LinearLayout, so the
     * layout's root element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View A0;

    @NonNull
    public final View C0;

    @NonNull
    public final CheckBox D;

    @NonNull
    public final View E0;

    @NonNull
    public final EditText F0;

    @NonNull
    public final TextView H;

    @NonNull
    public final ShimmerFrameLayout H0;

    /**
     * The view with section_I must be a NestedScrollView or a subclass of it, or the cast in a
     * throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView I;

    @NonNull
    public final TextView I0;

    @NonNull
    public final RecyclerView J;

    /**
     * K, K0 and R share the custom MyChipInputLayout type. Their lookups cast to it, so each
     * chips_ ID must sit on that custom view.
     */
    @NonNull
    public final MyChipInputLayout K;

    @NonNull
    public final MyChipInputLayout K0;

    @NonNull
    public final View L0;

    @NonNull
    public final View M;

    @NonNull
    public final TextView M0;

    @NonNull
    public final View N0;

    @NonNull
    public final EditText O0;

    @NonNull
    public final CheckBox Q;

    @NonNull
    public final MyChipInputLayout R;

    @NonNull
    public final Toolbar S0;

    @NonNull
    public final CheckBox V;

    @NonNull
    public final View V0;

    @NonNull
    public final View b;

    @NonNull
    public final View c;

    @NonNull
    public final EditText d;

    @NonNull
    public final View f;

    @NonNull
    public final EditText g;

    @NonNull
    public final ImageView j;

    @NonNull
    public final View k;

    @NonNull
    public final View l;

    @NonNull
    public final TextView n;

    /**
     * A binding for the included layout, not a view. Its own fields give the include's children,
     * and o.getRoot() gives the include root.
     */
    @NonNull
    public final FragmentShopifyDetailOBinding o;

    @NonNull
    public final TextView p;

    @NonNull
    public final TextView q;

    @NonNull
    public final TextView r;

    @NonNull
    public final ImageView t;

    @NonNull
    public final TextView v;

    @NonNull
    public final View x;

    @NonNull
    public final CheckBox y0;

    @NonNull
    public final View z0;

    private FragmentShopifyDetailBinding(@NonNull LinearLayout rootView, @NonNull View A0, @NonNull View C0, @NonNull CheckBox D, @NonNull View E0, @NonNull EditText F0, @NonNull TextView H, @NonNull ShimmerFrameLayout H0, @NonNull NestedScrollView I, @NonNull TextView I0, @NonNull RecyclerView J, @NonNull MyChipInputLayout K, @NonNull MyChipInputLayout K0, @NonNull View L0, @NonNull View M, @NonNull TextView M0, @NonNull View N0, @NonNull EditText O0, @NonNull CheckBox Q, @NonNull MyChipInputLayout R, @NonNull Toolbar S0, @NonNull CheckBox V, @NonNull View V0, @NonNull View b, @NonNull View c, @NonNull EditText d, @NonNull View f, @NonNull EditText g, @NonNull ImageView j, @NonNull View k, @NonNull View l, @NonNull TextView n, @NonNull FragmentShopifyDetailOBinding o, @NonNull TextView p, @NonNull TextView q, @NonNull TextView r, @NonNull ImageView t, @NonNull TextView v, @NonNull View x, @NonNull CheckBox y0, @NonNull View z0) {
        this.rootView = rootView;
        this.A0 = A0;
        this.C0 = C0;
        this.D = D;
        this.E0 = E0;
        this.F0 = F0;
        this.H = H;
        this.H0 = H0;
        this.I = I;
        this.I0 = I0;
        this.J = J;
        this.K = K;
        this.K0 = K0;
        this.L0 = L0;
        this.M = M;
        this.M0 = M0;
        this.N0 = N0;
        this.O0 = O0;
        this.Q = Q;
        this.R = R;
        this.S0 = S0;
        this.V = V;
        this.V0 = V0;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.j = j;
        this.k = k;
        this.l = l;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.t = t;
        this.v = v;
        this.x = x;
        this.y0 = y0;
        this.z0 = z0;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the layout_ attributes of the root element get no parent to
     * apply to. The caller attaches getRoot() later.
     */
    @NonNull
    public static FragmentShopifyDetailBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the returned view is the layout root that a
     * needs. addView then attaches it when asked, which requires a non-null parent in that case.
     */
    @NonNull
    public static FragmentShopifyDetailBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_shopify_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    /**
     * Each step sets id, searches with ViewBindings.findChildViewById, and on null breaks to the
     * throw at the end. The order of the steps decides which ID is reported when several views are
     * absent.
     */
    @NonNull
    public static FragmentShopifyDetailBinding a(@NonNull View rootView) {
        // Holds the ID of the step in progress, so after a break it names exactly the missing
        // view.
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.button_A0;
            // findChildViewById searches each child subtree of rootView in order and returns the
            // first match. It never matches rootView itself, and a root that is not a ViewGroup
            // yields null at every step.
            View A0 = ViewBindings.findChildViewById(rootView, id);
            if (A0 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_C0;
            View C0 = ViewBindings.findChildViewById(rootView, id);
            if (C0 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.toggle_D;
            // The generic result is cast to the local's declared type on assignment. A view with
            // this ID but of another class throws ClassCastException instead of the missing-view
            // error.
            CheckBox D = ViewBindings.findChildViewById(rootView, id);
            if (D == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_E0;
            View E0 = ViewBindings.findChildViewById(rootView, id);
            if (E0 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.input_F0;
            EditText F0 = ViewBindings.findChildViewById(rootView, id);
            if (F0 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.button_H;
            // button_H is bound as a TextView, so any TextView subclass, such as a Button,
            // satisfies the cast.
            TextView H = ViewBindings.findChildViewById(rootView, id);
            if (H == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.shimmer_H0;
            ShimmerFrameLayout H0 = ViewBindings.findChildViewById(rootView, id);
            if (H0 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_I;
            NestedScrollView I = ViewBindings.findChildViewById(rootView, id);
            if (I == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.button_I0;
            TextView I0 = ViewBindings.findChildViewById(rootView, id);
            if (I0 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.list_J;
            RecyclerView J = ViewBindings.findChildViewById(rootView, id);
            if (J == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.chips_K;
            MyChipInputLayout K = ViewBindings.findChildViewById(rootView, id);
            if (K == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.chips_K0;
            MyChipInputLayout K0 = ViewBindings.findChildViewById(rootView, id);
            if (K0 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_L0;
            View L0 = ViewBindings.findChildViewById(rootView, id);
            if (L0 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_M;
            View M = ViewBindings.findChildViewById(rootView, id);
            if (M == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.text_M0;
            TextView M0 = ViewBindings.findChildViewById(rootView, id);
            if (M0 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_N0;
            View N0 = ViewBindings.findChildViewById(rootView, id);
            if (N0 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.input_O0;
            EditText O0 = ViewBindings.findChildViewById(rootView, id);
            if (O0 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.toggle_Q;
            CheckBox Q = ViewBindings.findChildViewById(rootView, id);
            if (Q == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.chips_R;
            MyChipInputLayout R = ViewBindings.findChildViewById(rootView, id);
            if (R == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.toolbar;
            // If the generic toolbar ID appears more than once under the root, the first match in
            // child order is the one bound to S0.
            Toolbar S0 = ViewBindings.findChildViewById(rootView, id);
            if (S0 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.toggle_V;
            CheckBox V = ViewBindings.findChildViewById(rootView, id);
            if (V == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.button_V0;
            View V0 = ViewBindings.findChildViewById(rootView, id);
            if (V0 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.button_b;
            View b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_c;
            // FragmentShopifyDetailOBinding.a also requires a section_c under the include_o view,
            // which lies under this root too. This search returns the first section_c in child
            // order, which may be the one inside the include.
            View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.input_d;
            EditText d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_f;
            View f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.input_g;
            EditText g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_j;
            ImageView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_k;
            View k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.button_l;
            View l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.text_n;
            TextView n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.include_o;
            // Found as a plain View, then bound separately below.
            View oView = ViewBindings.findChildViewById(rootView, id);
            if (oView == null) {
                break missingId;
            }
            // Binding the include here, in the middle of the sequence, means a missing child
            // inside it throws from FragmentShopifyDetailOBinding.a with that child's ID, before
            // text_p through button_z0 are checked.
            FragmentShopifyDetailOBinding o = FragmentShopifyDetailOBinding.a(oView);
            id = com.cylezo.cylezo.R.id.text_p;
            TextView p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.text_q;
            TextView q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.text_r;
            TextView r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.image_t;
            ImageView t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.text_v;
            TextView v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_x;
            View x = ViewBindings.findChildViewById(rootView, id);
            if (x == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.toggle_y0;
            CheckBox y0 = ViewBindings.findChildViewById(rootView, id);
            if (y0 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.button_z0;
            // This is the last required lookup. On success, control leaves the block through the
            // return below and never reaches the throw.
            View z0 = ViewBindings.findChildViewById(rootView, id);
            if (z0 == null) {
                break missingId;
            }
            // Reached only when all forty lookups have succeeded. The argument order must match
            // the constructor exactly.
            return new FragmentShopifyDetailBinding((LinearLayout) rootView, A0, C0, D, E0, F0, H, H0, I, I0, J, K, K0, L0, M, M0, N0, O0, Q, R, S0, V, V0, b, c, d, f, g, j, k, l, n, o, p, q, r, t, v, x, y0, z0);
        }
        // Reached only through a break, so id is the first missing view's ID. For example, if
        // toggle_D is absent, A0 and C0 are found and the message names toggle_D.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so it ends binding at once and propagates to whoever
        // inflated or bound the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
