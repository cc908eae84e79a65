/*
 * Inflates a LinearLayout-rooted layout and resolves 32 required child views into public final
 * fields, so callers reach them without their own lookups. Control runs from either c overload
 * through inflate, an optional addView, and then a, which looks up each id in a fixed order and
 * builds the binding only when every view is present. The first id that cannot be found stops
 * binding with a NullPointerException naming that id. Instances hold no state beyond the view
 * references captured at bind time, and a can also be called directly on a view that was inflated
 * elsewhere.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_hyper_local_select_courier (written by hand in the form of generated bindings). */
public final class FragmentHyperLocalSelectCourierBinding implements ViewBinding {
    /**
     * Returned by getRoot; a casts the root to LinearLayout, so the layout's top element must be
     * one.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * The 32 public fields are typed as ImageView, TextView, Group, Toolbar, RecyclerView,
     * ShimmerFrameLayout or plain View; the thirteen typed as plain View offer only View methods
     * unless the caller casts them.
     */
    @NonNull
    public final android.widget.ImageView A;

    @NonNull
    public final android.widget.TextView B;

    @NonNull
    public final androidx.constraintlayout.widget.Group C;

    @NonNull
    public final androidx.appcompat.widget.Toolbar D;

    @NonNull
    public final android.view.View G;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView H;

    @NonNull
    public final android.widget.ImageView I;

    @NonNull
    public final android.widget.TextView J;

    @NonNull
    public final androidx.constraintlayout.widget.Group K;

    @NonNull
    public final android.view.View M;

    @NonNull
    public final android.widget.TextView N;

    @NonNull
    public final android.view.View O;

    @NonNull
    public final android.view.View P;

    /**
     * This field shares the name c with the two static factory methods; Java keeps fields and
     * methods apart, so binding.c reads the view while
     * FragmentHyperLocalSelectCourierBinding.c(...) inflates a new layout.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout c;

    @NonNull
    public final android.view.View d;

    @NonNull
    public final android.widget.TextView e;

    @NonNull
    public final android.view.View f;

    @NonNull
    public final android.widget.TextView g;

    @NonNull
    public final androidx.constraintlayout.widget.Group h;

    @NonNull
    public final android.widget.ImageView j;

    @NonNull
    public final android.view.View k;

    @NonNull
    public final androidx.constraintlayout.widget.Group l;

    @NonNull
    public final android.view.View n;

    @NonNull
    public final android.view.View p;

    @NonNull
    public final android.widget.TextView q;

    @NonNull
    public final android.view.View r;

    @NonNull
    public final android.view.View t;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout u;

    @NonNull
    public final android.widget.TextView v;

    @NonNull
    public final android.view.View w;

    @NonNull
    public final android.view.View y;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView z;

    /**
     * Private, so instances come only from a once every lookup has returned non-null, which is
     * what makes the non-null markings hold.
     */
    private FragmentHyperLocalSelectCourierBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView A, @NonNull android.widget.TextView B, @NonNull androidx.constraintlayout.widget.Group C, @NonNull androidx.appcompat.widget.Toolbar D, @NonNull android.view.View G, @NonNull androidx.recyclerview.widget.RecyclerView H, @NonNull android.widget.ImageView I, @NonNull android.widget.TextView J, @NonNull androidx.constraintlayout.widget.Group K, @NonNull android.view.View M, @NonNull android.widget.TextView N, @NonNull android.view.View O, @NonNull android.view.View P, @NonNull com.facebook.shimmer.ShimmerFrameLayout c, @NonNull android.view.View d, @NonNull android.widget.TextView e, @NonNull android.view.View f, @NonNull android.widget.TextView g, @NonNull androidx.constraintlayout.widget.Group h, @NonNull android.widget.ImageView j, @NonNull android.view.View k, @NonNull androidx.constraintlayout.widget.Group l, @NonNull android.view.View n, @NonNull android.view.View p, @NonNull android.widget.TextView q, @NonNull android.view.View r, @NonNull android.view.View t, @NonNull com.facebook.shimmer.ShimmerFrameLayout u, @NonNull android.widget.TextView v, @NonNull android.view.View w, @NonNull android.view.View y, @NonNull androidx.recyclerview.widget.RecyclerView z) {
        this.rootView = rootView;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.j = j;
        this.k = k;
        this.l = l;
        this.n = n;
        this.p = p;
        this.q = q;
        this.r = r;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.y = y;
        this.z = z;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent: since inflate is given no root, the top element's layout_
     * attributes are not turned into layout params until the caller adds the view somewhere.
     */
    @NonNull
    public static FragmentHyperLocalSelectCourierBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static FragmentHyperLocalSelectCourierBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of parent, while a
        // non-null parent still shapes the root's layout params; attaching, if wanted, happens on
        // the next lines.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_hyper_local_select_courier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the inflated root rather than parent keeps every lookup within this layout.
        return a(root);
    }

    /**
     * Public, so a view inflated elsewhere can be bound too, provided it is a LinearLayout whose
     * tree holds all 32 ids.
     */
    @NonNull
    public static FragmentHyperLocalSelectCourierBinding a(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just tried, so
        // the code after it reports exactly that id; the return inside is reached only when all 32
        // lookups succeed. Example: if A, B and C are found but the Toolbar lookup returns null,
        // id equals hyper_local_select_c_D at the break, the message names that id, and A, B and C
        // are thrown away.
        missingId: {
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_A;
            // findViewById searches the root itself as well as its descendants, and the result is
            // cast to the declared type on assignment, so a view that has the id but another class
            // fails here with a ClassCastException instead of the missing-view message.
            android.widget.ImageView A = rootView.findViewById(id);
            if (A == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_B;
            android.widget.TextView B = rootView.findViewById(id);
            if (B == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_C;
            androidx.constraintlayout.widget.Group C = rootView.findViewById(id);
            if (C == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_D;
            // The single Toolbar is required like every other view here; a layout without this id
            // cannot be bound.
            androidx.appcompat.widget.Toolbar D = rootView.findViewById(id);
            if (D == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_G;
            android.view.View G = rootView.findViewById(id);
            if (G == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_H;
            androidx.recyclerview.widget.RecyclerView H = rootView.findViewById(id);
            if (H == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_I;
            android.widget.ImageView I = rootView.findViewById(id);
            if (I == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_J;
            android.widget.TextView J = rootView.findViewById(id);
            if (J == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_K;
            androidx.constraintlayout.widget.Group K = rootView.findViewById(id);
            if (K == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_M;
            android.view.View M = rootView.findViewById(id);
            if (M == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_N;
            android.widget.TextView N = rootView.findViewById(id);
            if (N == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_O;
            android.view.View O = rootView.findViewById(id);
            if (O == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_P;
            android.view.View P = rootView.findViewById(id);
            if (P == null) {
                break missingId;
            }
            // Lookups move here from the upper-case fields to the lower-case ones; the order only
            // decides which missing id is reported first, not the result when all exist.
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_c;
            com.facebook.shimmer.ShimmerFrameLayout c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_d;
            android.view.View d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_e;
            android.widget.TextView e = rootView.findViewById(id);
            if (e == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_f;
            android.view.View f = rootView.findViewById(id);
            if (f == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_g;
            android.widget.TextView g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_h;
            androidx.constraintlayout.widget.Group h = rootView.findViewById(id);
            if (h == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_j;
            android.widget.ImageView j = rootView.findViewById(id);
            if (j == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_k;
            android.view.View k = rootView.findViewById(id);
            if (k == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_l;
            androidx.constraintlayout.widget.Group l = rootView.findViewById(id);
            if (l == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_n;
            android.view.View n = rootView.findViewById(id);
            if (n == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_p;
            android.view.View p = rootView.findViewById(id);
            if (p == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_q;
            android.widget.TextView q = rootView.findViewById(id);
            if (q == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_r;
            android.view.View r = rootView.findViewById(id);
            if (r == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_t;
            android.view.View t = rootView.findViewById(id);
            if (t == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_u;
            com.facebook.shimmer.ShimmerFrameLayout u = rootView.findViewById(id);
            if (u == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_v;
            android.widget.TextView v = rootView.findViewById(id);
            if (v == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_w;
            android.view.View w = rootView.findViewById(id);
            if (w == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_y;
            android.view.View y = rootView.findViewById(id);
            if (y == null) {
                break missingId;
            }
            // Last lookup; passing its null check means all 32 views were found.
            id = com.cylezo.cylezo.R.id.hyper_local_select_c_z;
            androidx.recyclerview.widget.RecyclerView z = rootView.findViewById(id);
            if (z == null) {
                break missingId;
            }
            // Arguments must follow the constructor's parameter order; since thirteen parameters
            // share the plain View type, swapping two of them would still compile but store the
            // wrong view in each field.
            return new FragmentHyperLocalSelectCourierBinding((android.widget.LinearLayout) rootView, A, B, C, D, G, H, I, J, K, M, N, O, P, c, d, e, f, g, h, j, k, l, n, p, q, r, t, u, v, w, y, z);
        }
        // getResourceName gives the full resource name of the failed id for the message, and the
        // failure is thrown as a NullPointerException rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
