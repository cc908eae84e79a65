package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_hyper_local_order_detail (written by hand in the form of generated bindings). */
public final class e6 implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView F;

    @NonNull
    public final android.view.View H;

    @NonNull
    public final android.widget.TextView I;

    @NonNull
    public final android.widget.TextView K;

    @NonNull
    public final android.view.View M;

    @NonNull
    public final android.view.View N;

    @NonNull
    public final android.view.View P;

    @NonNull
    public final android.widget.TextView R;

    @NonNull
    public final android.widget.TextView T;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout V;

    @NonNull
    public final android.view.View W;

    @NonNull
    public final androidx.appcompat.widget.Toolbar Y;

    @NonNull
    public final android.widget.TextView c;

    @NonNull
    public final android.widget.TextView d;

    @NonNull
    public final android.widget.TextView e;

    @NonNull
    public final android.view.View g;

    @NonNull
    public final android.view.View h;

    @NonNull
    public final android.view.View i;

    @NonNull
    public final android.view.View j;

    @NonNull
    public final android.widget.ImageView k;

    @NonNull
    public final android.view.View l;

    @NonNull
    public final android.widget.TextView m;

    @NonNull
    public final android.view.View p;

    @NonNull
    public final android.view.View q;

    @NonNull
    public final android.widget.TextView s;

    @NonNull
    public final android.widget.TextView u;

    @NonNull
    public final android.widget.TextView w;

    @NonNull
    public final android.view.View y;

    @NonNull
    public final android.view.View z;

    private e6(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView F, @NonNull android.view.View H, @NonNull android.widget.TextView I, @NonNull android.widget.TextView K, @NonNull android.view.View M, @NonNull android.view.View N, @NonNull android.view.View P, @NonNull android.widget.TextView R, @NonNull android.widget.TextView T, @NonNull com.facebook.shimmer.ShimmerFrameLayout V, @NonNull android.view.View W, @NonNull androidx.appcompat.widget.Toolbar Y, @NonNull android.widget.TextView c, @NonNull android.widget.TextView d, @NonNull android.widget.TextView e, @NonNull android.view.View g, @NonNull android.view.View h, @NonNull android.view.View i, @NonNull android.view.View j, @NonNull android.widget.ImageView k, @NonNull android.view.View l, @NonNull android.widget.TextView m, @NonNull android.view.View p, @NonNull android.view.View q, @NonNull android.widget.TextView s, @NonNull android.widget.TextView u, @NonNull android.widget.TextView w, @NonNull android.view.View y, @NonNull android.view.View z) {
        this.rootView = rootView;
        this.F = F;
        this.H = H;
        this.I = I;
        this.K = K;
        this.M = M;
        this.N = N;
        this.P = P;
        this.R = R;
        this.T = T;
        this.V = V;
        this.W = W;
        this.Y = Y;
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.p = p;
        this.q = q;
        this.s = s;
        this.u = u;
        this.w = w;
        this.y = y;
        this.z = z;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static e6 c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static e6 c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_hyper_local_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static e6 a(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_F;
            android.widget.TextView F = rootView.findViewById(id);
            if (F == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_H;
            android.view.View H = rootView.findViewById(id);
            if (H == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_I;
            android.widget.TextView I = rootView.findViewById(id);
            if (I == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_K;
            android.widget.TextView K = rootView.findViewById(id);
            if (K == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_M;
            android.view.View M = rootView.findViewById(id);
            if (M == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_N;
            android.view.View N = rootView.findViewById(id);
            if (N == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_P;
            android.view.View P = rootView.findViewById(id);
            if (P == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_R;
            android.widget.TextView R = rootView.findViewById(id);
            if (R == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_T;
            android.widget.TextView T = rootView.findViewById(id);
            if (T == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_V;
            com.facebook.shimmer.ShimmerFrameLayout V = rootView.findViewById(id);
            if (V == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_W;
            android.view.View W = rootView.findViewById(id);
            if (W == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_Y;
            androidx.appcompat.widget.Toolbar Y = rootView.findViewById(id);
            if (Y == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_c;
            android.widget.TextView c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_d;
            android.widget.TextView d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_e;
            android.widget.TextView e = rootView.findViewById(id);
            if (e == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_g;
            android.view.View g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_h;
            android.view.View h = rootView.findViewById(id);
            if (h == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_i;
            android.view.View i = rootView.findViewById(id);
            if (i == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_j;
            android.view.View j = rootView.findViewById(id);
            if (j == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_k;
            android.widget.ImageView k = rootView.findViewById(id);
            if (k == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_l;
            android.view.View l = rootView.findViewById(id);
            if (l == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_m;
            android.widget.TextView m = rootView.findViewById(id);
            if (m == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_p;
            android.view.View p = rootView.findViewById(id);
            if (p == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_q;
            android.view.View q = rootView.findViewById(id);
            if (q == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_s;
            android.widget.TextView s = rootView.findViewById(id);
            if (s == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_u;
            android.widget.TextView u = rootView.findViewById(id);
            if (u == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_w;
            android.widget.TextView w = rootView.findViewById(id);
            if (w == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_y;
            android.view.View y = rootView.findViewById(id);
            if (y == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_order_de_z;
            android.view.View z = rootView.findViewById(id);
            if (z == null) {
                break missingId;
            }
            return new e6((android.widget.LinearLayout) rootView, F, H, I, K, M, N, P, R, T, V, W, Y, c, d, e, g, h, i, j, k, l, m, p, q, s, u, w, y, z);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
