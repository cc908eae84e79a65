/*
 * Inflates the kyc_submitted_start_fragment layout and gathers twenty-six of its descendant views
 * into one object with final fields. The one-argument c passes a null parent and no attachment to
 * the three-argument c, which inflates, optionally adds the root to the parent, and hands the root
 * to a. The a method looks each view up by id in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find. Because a is public, it can
 * also bind a hierarchy inflated elsewhere, provided that hierarchy's root is a LinearLayout. Each
 * call produces a new binding over its own views, and no state is shared between instances.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout kyc_submitted_start_fragment.xml (generated-code form). */
public final class KycSubmittedStartFragmentBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It is filled by the cast in a, so the layout root has to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView A;

    @NonNull
    public final AppCompatTextView B;

    /**
     * Declared as plain View, so a accepts any view class under section_C. Only the fields typed
     * as AppCompatTextView, TextView or CardView impose a class on their lookup.
     */
    @NonNull
    public final View C;

    @NonNull
    public final AppCompatTextView D;

    @NonNull
    public final AppCompatTextView E;

    @NonNull
    public final TextView G;

    /**
     * One of two CardView fields, together with N. Their lookups of section_H and section_N throw
     * ClassCastException if those ids sit on another view class.
     */
    @NonNull
    public final CardView H;

    @NonNull
    public final AppCompatTextView I;

    @NonNull
    public final TextView J;

    @NonNull
    public final TextView M;

    @NonNull
    public final CardView N;

    @NonNull
    public final AppCompatTextView O;

    @NonNull
    public final View P;

    @NonNull
    public final TextView Q;

    @NonNull
    public final AppCompatTextView f;

    @NonNull
    public final AppCompatTextView h;

    @NonNull
    public final AppCompatTextView i;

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
    public final AppCompatTextView u;

    @NonNull
    public final AppCompatTextView v;

    @NonNull
    public final View w;

    @NonNull
    public final AppCompatTextView y;

    /**
     * Assigns the views in the order the final call in a passes them. Many parameters share a
     * type, so reordering either list compiles but binds the wrong views.
     */
    private KycSubmittedStartFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView A, @NonNull AppCompatTextView B, @NonNull View C, @NonNull AppCompatTextView D, @NonNull AppCompatTextView E, @NonNull TextView G, @NonNull CardView H, @NonNull AppCompatTextView I, @NonNull TextView J, @NonNull TextView M, @NonNull CardView N, @NonNull AppCompatTextView O, @NonNull View P, @NonNull TextView Q, @NonNull AppCompatTextView f, @NonNull AppCompatTextView h, @NonNull AppCompatTextView i, @NonNull TextView p, @NonNull TextView q, @NonNull View r, @NonNull View s, @NonNull View t, @NonNull AppCompatTextView u, @NonNull AppCompatTextView v, @NonNull View w, @NonNull AppCompatTextView y) {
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

    /**
     * Convenience form with no parent and no attachment. With no parent, inflate has no container
     * to build layout params for the root, so those params come from wherever the caller later
     * adds the view from getRoot.
     */
    @NonNull
    public static KycSubmittedStartFragmentBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static KycSubmittedStartFragmentBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that inflate returns the layout root, which a needs,
        // instead of the parent.
        View root = inflater.inflate(R.layout.kyc_submitted_start_fragment, parent, false);
        if (attachToParent) {
            // Adds the root to the parent only after inflation. This matches inflating attached,
            // but keeps root pointing at the layout's own top view.
            parent.addView(root);
        }
        return a(root);
    }

    /**
     * Public, so it can bind a hierarchy that is already inflated. The view passed in must contain
     * every listed id below it and must itself be a LinearLayout.
     */
    @NonNull
    public static KycSubmittedStartFragmentBinding a(@NonNull View rootView) {
        int id;
        // Each break leaves id holding the id that was not found, and the statements after this
        // block report that id. Lookups stop at the first miss, so only one missing id is ever
        // reported.
        missingId: {
            id = R.id.section_A;
            // findChildViewById searches rootView's descendants, not rootView itself. Its generic
            // result is cast on assignment, so a view of the wrong class under section_A throws
            // ClassCastException rather than yielding null.
            AppCompatTextView A = ViewBindings.findChildViewById(rootView, id);
            if (A == null) {
                break missingId;
            }
            id = R.id.section_B;
            AppCompatTextView B = ViewBindings.findChildViewById(rootView, id);
            if (B == null) {
                break missingId;
            }
            id = R.id.section_C;
            View C = ViewBindings.findChildViewById(rootView, id);
            if (C == null) {
                break missingId;
            }
            id = R.id.section_D;
            AppCompatTextView D = ViewBindings.findChildViewById(rootView, id);
            if (D == null) {
                break missingId;
            }
            id = R.id.section_E;
            AppCompatTextView E = ViewBindings.findChildViewById(rootView, id);
            if (E == null) {
                break missingId;
            }
            id = R.id.text_G;
            TextView G = ViewBindings.findChildViewById(rootView, id);
            if (G == null) {
                break missingId;
            }
            id = R.id.section_H;
            CardView H = ViewBindings.findChildViewById(rootView, id);
            if (H == null) {
                break missingId;
            }
            id = R.id.text_I;
            AppCompatTextView I = ViewBindings.findChildViewById(rootView, id);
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
            CardView N = ViewBindings.findChildViewById(rootView, id);
            if (N == null) {
                break missingId;
            }
            id = R.id.text_O;
            AppCompatTextView O = ViewBindings.findChildViewById(rootView, id);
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
            AppCompatTextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.section_h;
            AppCompatTextView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            // This lookup is typed AppCompatTextView, so the view carrying toolbar_i must be an
            // AppCompatTextView or a subclass, or the assignment throws ClassCastException.
            id = R.id.toolbar_i;
            AppCompatTextView i = ViewBindings.findChildViewById(rootView, id);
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
            AppCompatTextView u = ViewBindings.findChildViewById(rootView, id);
            if (u == null) {
                break missingId;
            }
            id = R.id.section_v;
            AppCompatTextView v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }
            id = R.id.section_w;
            View w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }
            id = R.id.section_y;
            AppCompatTextView y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }
            // Reached only when all twenty-six lookups returned non-null views, which keeps every
            // @NonNull field filled.
            return new KycSubmittedStartFragmentBinding((LinearLayout) rootView, A, B, C, D, E, G, H, I, J, M, N, O, P, Q, f, h, i, p, q, r, s, t, u, v, w, y);
        }
        // For example, if section_N is missing, id still equals R.id.section_N and the thrown
        // message ends in id/section_N.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
