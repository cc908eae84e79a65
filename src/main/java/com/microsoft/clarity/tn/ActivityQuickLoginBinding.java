/*
 * Wraps the quick-login layout. The static factories either inflate the layout or take a root that
 * is already inflated, look up seven required child views by ID, and keep them in public final
 * fields next to the root LinearLayout. Calls flow from c to d to a, and a either returns a
 * binding with every field set or throws, so no instance ever holds a null view.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout activity_quick_login (written by hand in the form of generated bindings). */
public final class ActivityQuickLoginBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.EditText o;

    @NonNull
    public final android.widget.TextView m;

    @NonNull
    public final android.widget.EditText l;

    @NonNull
    public final android.widget.TextView g;

    @NonNull
    public final android.widget.TextView s;

    @NonNull
    public final com.google.android.material.button.MaterialButton h;

    @NonNull
    public final android.widget.TextView c;

    /**
     * Private, so every instance comes from a, and a has already confirmed that each view is
     * non-null.
     */
    private ActivityQuickLoginBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText o, @NonNull android.widget.TextView m, @NonNull android.widget.EditText l, @NonNull android.widget.TextView g, @NonNull android.widget.TextView s, @NonNull com.google.android.material.button.MaterialButton h, @NonNull android.widget.TextView c) {
        this.rootView = rootView;
        this.o = o;
        this.m = m;
        this.l = l;
        this.g = g;
        this.s = s;
        this.h = h;
        this.c = c;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is left for the caller
     * to attach.
     */
    @NonNull
    public static ActivityQuickLoginBinding c(@NonNull LayoutInflater inflater) {
        return d(inflater, null, false);
    }

    /**
     * Passes false to inflate even when attaching, so parent still supplies layout params, and
     * then adds the root by hand; attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static ActivityQuickLoginBinding d(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_quick_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    /**
     * Looks up the views one after another. The first null result breaks out of the labeled block
     * with id still holding that view's ID, so the remaining lookups never run. View.findViewById
     * also matches rootView itself, and a view of another class under a listed ID throws
     * ClassCastException at its assignment.
     */
    @NonNull
    public static ActivityQuickLoginBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.quickLoginMobile;
            android.widget.EditText o = rootView.findViewById(id);
            if (o == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.quickLoginMobileError;
            android.widget.TextView m = rootView.findViewById(id);
            if (m == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.quickLoginOtp;
            android.widget.EditText l = rootView.findViewById(id);
            if (l == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.quickLoginOtpError;
            android.widget.TextView g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.quickLoginResendOtp;
            android.widget.TextView s = rootView.findViewById(id);
            if (s == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.quickLoginSubmit;
            com.google.android.material.button.MaterialButton h = rootView.findViewById(id);
            if (h == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.quickLoginTerms;
            android.widget.TextView c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }
            // Assumes the layout's root element is a LinearLayout; any other root throws
            // ClassCastException here.
            return new ActivityQuickLoginBinding((android.widget.LinearLayout) rootView, o, m, l, g, s, h, c);
        }
        // Example: if quickLoginOtp is absent, the two lookups before it succeed, id is left at
        // R.id.quickLoginOtp, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
