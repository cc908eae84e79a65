package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout kyc_submitted_start_fragment.xml (generated-code form). */
public final class zb implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View A;

    @NonNull
    public final View B;

    @NonNull
    public final View C;

    @NonNull
    public final View D;

    @NonNull
    public final View E;

    @NonNull
    public final TextView G;

    @NonNull
    public final View H;

    @NonNull
    public final TextView I;

    @NonNull
    public final TextView J;

    @NonNull
    public final TextView M;

    @NonNull
    public final View N;

    @NonNull
    public final TextView O;

    @NonNull
    public final View P;

    @NonNull
    public final TextView Q;

    @NonNull
    public final View f;

    @NonNull
    public final View h;

    @NonNull
    public final Toolbar i;

    @NonNull
    public final TextView p;

    @NonNull
    public final TextView q;

    @NonNull
    public final View r;

    @NonNull
    public final View s;

    @NonNull
    public final View t;

    @NonNull
    public final View u;

    @NonNull
    public final View v;

    @NonNull
    public final View w;

    @NonNull
    public final View y;

    private zb(@NonNull LinearLayout rootView, @NonNull View A, @NonNull View B, @NonNull View C, @NonNull View D, @NonNull View E, @NonNull TextView G, @NonNull View H, @NonNull TextView I, @NonNull TextView J, @NonNull TextView M, @NonNull View N, @NonNull TextView O, @NonNull View P, @NonNull TextView Q, @NonNull View f, @NonNull View h, @NonNull Toolbar i, @NonNull TextView p, @NonNull TextView q, @NonNull View r, @NonNull View s, @NonNull View t, @NonNull View u, @NonNull View v, @NonNull View w, @NonNull View y) {
        this.rootView = rootView;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.f = f;
        this.h = h;
        this.i = i;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.y = y;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static zb c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static zb c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kyc_submitted_start_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static zb a(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.section_A;
            View A = ViewBindings.findChildViewById(rootView, id);
            if (A == null) {
                break missingId;
            }
            id = R.id.section_B;
            View B = ViewBindings.findChildViewById(rootView, id);
            if (B == null) {
                break missingId;
            }
            id = R.id.section_C;
            View C = ViewBindings.findChildViewById(rootView, id);
            if (C == null) {
                break missingId;
            }
            id = R.id.section_D;
            View D = ViewBindings.findChildViewById(rootView, id);
            if (D == null) {
                break missingId;
            }
            id = R.id.section_E;
            View E = ViewBindings.findChildViewById(rootView, id);
            if (E == null) {
                break missingId;
            }
            id = R.id.text_G;
            TextView G = ViewBindings.findChildViewById(rootView, id);
            if (G == null) {
                break missingId;
            }
            id = R.id.section_H;
            View H = ViewBindings.findChildViewById(rootView, id);
            if (H == null) {
                break missingId;
            }
            id = R.id.text_I;
            TextView I = ViewBindings.findChildViewById(rootView, id);
            if (I == null) {
                break missingId;
            }
            id = R.id.button_J;
            TextView J = ViewBindings.findChildViewById(rootView, id);
            if (J == null) {
                break missingId;
            }
            id = R.id.text_M;
            TextView M = ViewBindings.findChildViewById(rootView, id);
            if (M == null) {
                break missingId;
            }
            id = R.id.section_N;
            View N = ViewBindings.findChildViewById(rootView, id);
            if (N == null) {
                break missingId;
            }
            id = R.id.text_O;
            TextView O = ViewBindings.findChildViewById(rootView, id);
            if (O == null) {
                break missingId;
            }
            id = R.id.button_P;
            View P = ViewBindings.findChildViewById(rootView, id);
            if (P == null) {
                break missingId;
            }
            id = R.id.button_Q;
            TextView Q = ViewBindings.findChildViewById(rootView, id);
            if (Q == null) {
                break missingId;
            }
            id = R.id.section_f;
            View f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.section_h;
            View h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.toolbar_i;
            Toolbar i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.text_p;
            TextView p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            id = R.id.text_q;
            TextView q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }
            id = R.id.section_r;
            View r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }
            id = R.id.section_s;
            View s = ViewBindings.findChildViewById(rootView, id);
            if (s == null) {
                break missingId;
            }
            id = R.id.section_t;
            View t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }
            id = R.id.section_u;
            View u = ViewBindings.findChildViewById(rootView, id);
            if (u == null) {
                break missingId;
            }
            id = R.id.section_v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }
            id = R.id.section_w;
            View w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }
            id = R.id.section_y;
            View y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }
            return new zb((LinearLayout) rootView, A, B, C, D, E, G, H, I, J, M, N, O, P, Q, f, h, i, p, q, r, s, t, u, v, w, y);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
