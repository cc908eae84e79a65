/*
 * Binds the fragment_wallet layout: c inflates it and a searches twenty-six child ids in a fixed
 * order, keeping each typed view, then passes them all with the LinearLayout root to the private
 * constructor. If any lookup returns null, the search stops at once and a NullPointerException
 * reports that id's resource name, so every field of a built instance is non-null. Among the views
 * are a RecyclerView, a NestedScrollView, a ShimmerFrameLayout, a SwipeRefreshLayout and an
 * EditText, next to plain Views and TextViews. Instances are immutable after construction.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding for layout fragment_wallet.xml (generated-code form). */
public final class FragmentWalletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View A;

    @NonNull
    public final RecyclerView B;

    @NonNull
    public final View C;

    @NonNull
    public final NestedScrollView D;

    @NonNull
    public final ShimmerFrameLayout G;

    @NonNull
    public final SwipeRefreshLayout K;

    @NonNull
    public final TextView P;

    @NonNull
    public final View Q;

    /**
     * This field is named R, and a is given a local R too; in Java a variable name takes
     * precedence over a type name, so inside this class R.layout or R.id would resolve to the
     * view, not the resource class. That is why every resource id below is written with the full
     * package name.
     */
    @NonNull
    public final View R;

    @NonNull
    public final TextView W;

    @NonNull
    public final TextView b_4;

    @NonNull
    public final EditText d;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView g;

    @NonNull
    public final View h;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView k;

    @NonNull
    public final View n;

    @NonNull
    public final View o;

    @NonNull
    public final View p;

    @NonNull
    public final View u;

    @NonNull
    public final View v;

    @NonNull
    public final View w;

    @NonNull
    public final View x;

    @NonNull
    public final View y;

    @NonNull
    public final View z;

    /**
     * Many parameters share the type View or TextView, so swapping two arguments in the call
     * inside a still compiles but binds the wrong view to a field. The argument order there must
     * match this parameter list exactly.
     */
    private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull View A, @NonNull RecyclerView B, @NonNull View C, @NonNull NestedScrollView D, @NonNull ShimmerFrameLayout G, @NonNull SwipeRefreshLayout K, @NonNull TextView P, @NonNull View Q, @NonNull View R, @NonNull TextView W, @NonNull TextView b_4, @NonNull EditText d, @NonNull TextView e, @NonNull TextView g, @NonNull View h, @NonNull TextView i, @NonNull TextView k, @NonNull View n, @NonNull View o, @NonNull View p, @NonNull View u, @NonNull View v, @NonNull View w, @NonNull View x, @NonNull View y, @NonNull View z) {
        this.rootView = rootView;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.G = G;
        this.K = K;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.W = W;
        this.b_4 = b_4;
        this.d = d;
        this.e = e;
        this.g = g;
        this.h = h;
        this.i = i;
        this.k = k;
        this.n = n;
        this.o = o;
        this.p = p;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletBinding c(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return c(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout's own root rather than parent, and parent only
        // supplies layout params. addView attaches it afterwards, which requires a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static FragmentWalletBinding a(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that after a break it still holds the id that
        // failed. Lookups run in constructor order; for example, if both text_P and text_k are
        // absent, the search stops at text_P and only that one is reported.
        missingId: {
            id = com.cylezo.cylezo.R.id.section_A;
            View A = ViewBindings.findChildViewById(rootView, id);
            if (A == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.list_B;
            RecyclerView B = ViewBindings.findChildViewById(rootView, id);
            if (B == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_C;
            View C = ViewBindings.findChildViewById(rootView, id);
            if (C == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.scroll_D;
            NestedScrollView D = ViewBindings.findChildViewById(rootView, id);
            if (D == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.shimmer_G;
            // The lookup result is cast to the declared type at this assignment, so a view of
            // another class under shimmer_G throws ClassCastException here, not through the
            // missing-id message.
            ShimmerFrameLayout G = ViewBindings.findChildViewById(rootView, id);
            if (G == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.swipe_refresh_K;
            SwipeRefreshLayout K = ViewBindings.findChildViewById(rootView, id);
            if (K == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.text_P;
            TextView P = ViewBindings.findChildViewById(rootView, id);
            if (P == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_Q;
            View Q = ViewBindings.findChildViewById(rootView, id);
            if (Q == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_R;
            // From this line to the end of the block, R means this local View, which is one more
            // reason the following ids keep their full package name.
            View R = ViewBindings.findChildViewById(rootView, id);
            if (R == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.text_W;
            TextView W = ViewBindings.findChildViewById(rootView, id);
            if (W == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.button_b_4;
            TextView b_4 = ViewBindings.findChildViewById(rootView, id);
            if (b_4 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.input_d;
            EditText d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.text_e;
            TextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.text_g;
            TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_h;
            View h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.text_i;
            TextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.text_k;
            TextView k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_n;
            View n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_o;
            View o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_p;
            View p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.button_u;
            View u = ViewBindings.findChildViewById(rootView, id);
            if (u == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.button_v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.button_w;
            View w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.button_x;
            View x = ViewBindings.findChildViewById(rootView, id);
            if (x == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_y;
            View y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.section_z;
            View z = ViewBindings.findChildViewById(rootView, id);
            if (z == null) {
                break missingId;
            }
            // Reached only after all twenty-six lookups succeed; throws ClassCastException if
            // rootView is not a LinearLayout.
            return new FragmentWalletBinding((LinearLayout) rootView, A, B, C, D, G, K, P, Q, R, W, b_4, d, e, g, h, i, k, n, o, p, u, v, w, x, y, z);
        }
        // getResourceName maps the id left by the failing step back to its name; for example, a
        // missing button_v leaves id equal to com.cylezo.cylezo.R.id.button_v.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
