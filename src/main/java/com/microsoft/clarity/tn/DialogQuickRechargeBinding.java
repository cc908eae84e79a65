/*
 * Binds dialog_quick_recharge to 23 required child views held in public final fields, with the
 * LinearLayout root returned by getRoot. The c overloads inflate the layout and hand the root to
 * a, which looks up each ID in a fixed order and builds the binding through the private
 * constructor only when all 23 are found. Seventeen of the views are plain View, c is a
 * MaterialButton, e is an EditText, and f, h, j and k are TextViews, so those IDs must point at
 * views of those types. Several R.id constants here, such as section_g, button_c, text_f and
 * text_k, are also looked up by other bindings in this package, each only under its own root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.google.android.material.button.MaterialButton;

/** View binding for layout dialog_quick_recharge.xml (generated-code form). */
public final class DialogQuickRechargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View A;

    @NonNull
    public final View B;

    @NonNull
    public final View E;

    @NonNull
    public final View I;

    @NonNull
    public final MaterialButton c;

    @NonNull
    public final EditText e;

    @NonNull
    public final TextView f;

    @NonNull
    public final View g;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView j;

    @NonNull
    public final TextView k;

    @NonNull
    public final View m;

    @NonNull
    public final View n;

    @NonNull
    public final View o;

    @NonNull
    public final View p;

    @NonNull
    public final View q;

    @NonNull
    public final View s;

    @NonNull
    public final View t;

    @NonNull
    public final View u;

    @NonNull
    public final View w;

    @NonNull
    public final View x;

    @NonNull
    public final View y;

    @NonNull
    public final View z;

    /**
     * Private and reached only from a. The 24 parameters are positional, and since most share the
     * type View, a reordering in a's call would still compile but bind views to the wrong fields.
     */
    private DialogQuickRechargeBinding(@NonNull LinearLayout rootView, @NonNull View A, @NonNull View B, @NonNull View E, @NonNull View I, @NonNull MaterialButton c, @NonNull EditText e, @NonNull TextView f, @NonNull View g, @NonNull TextView h, @NonNull TextView j, @NonNull TextView k, @NonNull View m, @NonNull View n, @NonNull View o, @NonNull View p, @NonNull View q, @NonNull View s, @NonNull View t, @NonNull View u, @NonNull View w, @NonNull View x, @NonNull View y, @NonNull View z) {
        this.rootView = rootView;
        this.A = A;
        this.B = B;
        this.E = E;
        this.I = I;
        this.c = c;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.j = j;
        this.k = k;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.s = s;
        this.t = t;
        this.u = u;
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
    public static DialogQuickRechargeBinding c(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is built without container layout params.
        return c(inflater, null, false);
    }

    @NonNull
    public static DialogQuickRechargeBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root rather than the parent. Attaching
        // is done by hand afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_quick_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static DialogQuickRechargeBinding a(@NonNull View rootView) {
        // id is updated before every lookup, so when a break leaves the labelled block it holds
        // the ID of the view that was not found.
        int id;
        // Each null result breaks to the throw, so with 23 checks in sequence only the first gap
        // is reported. For example, a layout lacking both button_E and text_k fails naming
        // button_E, and the absence of text_k shows only once button_E is added.
        missingId: {
            id = R.id.section_A;
            View A = ViewBindings.findChildViewById(rootView, id);
            if (A == null) {
                break missingId;
            }
            id = R.id.button_B;
            View B = ViewBindings.findChildViewById(rootView, id);
            if (B == null) {
                break missingId;
            }
            id = R.id.button_E;
            View E = ViewBindings.findChildViewById(rootView, id);
            if (E == null) {
                break missingId;
            }
            id = R.id.button_I;
            View I = ViewBindings.findChildViewById(rootView, id);
            if (I == null) {
                break missingId;
            }
            id = R.id.button_c;
            // The generic result is cast to MaterialButton at this assignment. A plain Button or
            // any other view under button_c throws ClassCastException instead of reaching the
            // missing-ID path.
            MaterialButton c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.input_e;
            // An EditText is required here, so a plain TextView under input_e would fail the cast.
            EditText e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.text_f;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.section_g;
            View g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.text_h;
            TextView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.text_j;
            TextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.text_k;
            TextView k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.button_m;
            View m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            id = R.id.button_n;
            View n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            id = R.id.section_o;
            View o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            id = R.id.section_p;
            View p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            id = R.id.section_q;
            View q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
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
            id = R.id.button_w;
            View w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }
            id = R.id.button_x;
            View x = ViewBindings.findChildViewById(rootView, id);
            if (x == null) {
                break missingId;
            }
            id = R.id.button_y;
            View y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }
            id = R.id.button_z;
            View z = ViewBindings.findChildViewById(rootView, id);
            if (z == null) {
                break missingId;
            }
            // The argument order matches the constructor's parameter order exactly, and the root
            // cast requires a LinearLayout root.
            return new DialogQuickRechargeBinding((LinearLayout) rootView, A, B, E, I, c, e, f, g, h, j, k, m, n, o, p, q, s, t, u, w, x, y, z);
        }
        // getResourceName gives the full resource name of the missing ID for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
