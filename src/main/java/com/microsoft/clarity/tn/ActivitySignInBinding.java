/*
 * Binds activity_sign_in. The factories either inflate the layout or take a root that is already
 * inflated, find eleven required views with View.findViewById, and store them beside the root
 * LinearLayout. The views are two BorderedEditTextWithHeader instances, an ImageView, a Button,
 * three TextViews and four ConstraintLayout Group helpers. c calls d and d calls a; a returns only
 * when all eleven views are found, and otherwise it throws, naming the first missing one.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout activity_sign_in (written by hand in the form of generated bindings). */
public final class ActivitySignInBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Typed as BorderedEditTextWithHeader, so the view under signInEmail must be that class or a
     * subclass, otherwise a throws ClassCastException.
     */
    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader f;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader q;

    @NonNull
    public final android.widget.ImageView s;

    @NonNull
    public final android.widget.Button t;

    @NonNull
    public final android.widget.TextView j;

    /**
     * l, p, x and i are ConstraintLayout Group helpers, so changing a Group's visibility applies
     * to every view the Group references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group l;

    @NonNull
    public final androidx.constraintlayout.widget.Group p;

    @NonNull
    public final androidx.constraintlayout.widget.Group x;

    @NonNull
    public final androidx.constraintlayout.widget.Group i;

    @NonNull
    public final android.widget.TextView v;

    @NonNull
    public final android.widget.TextView B;

    /**
     * Argument order must match the constructor call in a; the four Group parameters share one
     * type, so swapping them still compiles but binds the wrong groups.
     */
    private ActivitySignInBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader f, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader q, @NonNull android.widget.ImageView s, @NonNull android.widget.Button t, @NonNull android.widget.TextView j, @NonNull androidx.constraintlayout.widget.Group l, @NonNull androidx.constraintlayout.widget.Group p, @NonNull androidx.constraintlayout.widget.Group x, @NonNull androidx.constraintlayout.widget.Group i, @NonNull android.widget.TextView v, @NonNull android.widget.TextView B) {
        this.rootView = rootView;
        this.f = f;
        this.q = q;
        this.s = s;
        this.t = t;
        this.j = j;
        this.l = l;
        this.p = p;
        this.x = x;
        this.i = i;
        this.v = v;
        this.B = B;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for d with no parent and no attaching.
     */
    @NonNull
    public static ActivitySignInBinding c(@NonNull LayoutInflater inflater) {
        return d(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, then calls addView only when attachToParent is
     * true, which requires a non-null parent.
     */
    @NonNull
    public static ActivitySignInBinding d(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    /**
     * Checks the IDs in the order listed and stops at the first null, keeping that ID in id;
     * View.findViewById also tests rootView itself.
     */
    @NonNull
    public static ActivitySignInBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.signInEmail;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader f = rootView.findViewById(id);
            if (f == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signInPassword;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader q = rootView.findViewById(id);
            if (q == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signInPasswordToggle;
            android.widget.ImageView s = rootView.findViewById(id);
            if (s == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signInLoginButton;
            android.widget.Button t = rootView.findViewById(id);
            if (t == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signInForgotPassword;
            android.widget.TextView j = rootView.findViewById(id);
            if (j == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signInGoogleGroup;
            androidx.constraintlayout.widget.Group l = rootView.findViewById(id);
            if (l == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signInOtpGroup;
            androidx.constraintlayout.widget.Group p = rootView.findViewById(id);
            if (p == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signInTruecallerGroup;
            androidx.constraintlayout.widget.Group x = rootView.findViewById(id);
            if (x == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signInFacebookGroup;
            androidx.constraintlayout.widget.Group i = rootView.findViewById(id);
            if (i == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signInSignUpLink;
            android.widget.TextView v = rootView.findViewById(id);
            if (v == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signInHelpButton;
            android.widget.TextView B = rootView.findViewById(id);
            if (B == null) {
                break missingId;
            }
            // Casts to LinearLayout, so a layout with any other root element throws
            // ClassCastException.
            return new ActivitySignInBinding((android.widget.LinearLayout) rootView, f, q, s, t, j, l, p, x, i, v, B);
        }
        // Example: if signInEmail and signInPassword are found but signInPasswordToggle is not, id
        // holds R.id.signInPasswordToggle, the eight later IDs are never searched, and the message
        // names signInPasswordToggle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
