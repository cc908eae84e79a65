/*
 * Binds the twenty-one views of fragment_hyper_local_address_form to final fields. Among them are
 * five BorderedEditTextWithHeader inputs, a Toolbar, a NestedScrollView, a ListenerToggleCheckBox,
 * a MaterialButton, an EditText and an ImageView. c inflates the layout without attaching it, adds
 * it to the parent only when asked, and passes the root to a. a looks up each ID with
 * View.findViewById in a fixed order and builds the binding only if every lookup succeeds; the
 * first missing view ends the search with a NullPointerException naming its resource. Field types
 * are written fully qualified, so only the few imports above are needed.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_hyper_local_address_form (written by hand in the form of generated bindings). */
public final class FragmentHyperLocalAddressFormBinding implements ViewBinding {
    /**
     * The layout's top view, cast to LinearLayout in a only after all lookups succeed.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Like every public field here, set once in the constructor from a lookup in a, and never null
     * once a returns.
     */
    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader B;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader C;

    @NonNull
    public final androidx.appcompat.widget.Toolbar E;

    @NonNull
    public final android.widget.TextView F;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.ListenerToggleCheckBox H;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader b;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader c;

    /**
     * The scroll container is required just like the inputs; a missing NestedScrollView aborts
     * binding the same way.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView d;

    /**
     * g, h, i, u and z are typed only as View, so findViewById accepts any view class under these
     * IDs.
     */
    @NonNull
    public final android.view.View g;

    @NonNull
    public final android.view.View h;

    @NonNull
    public final android.view.View i;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader j;

    @NonNull
    public final android.widget.TextView k;

    @NonNull
    public final com.google.android.material.button.MaterialButton p;

    @NonNull
    public final android.widget.TextView s;

    @NonNull
    public final android.widget.EditText t;

    @NonNull
    public final android.view.View u;

    @NonNull
    public final android.widget.ImageView w;

    @NonNull
    public final android.widget.TextView x;

    @NonNull
    public final android.widget.TextView y;

    @NonNull
    public final android.view.View z;

    /**
     * Private, so instances come only from a. It stores its arguments without checking them,
     * because a has already rejected nulls.
     */
    private FragmentHyperLocalAddressFormBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader B, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader C, @NonNull androidx.appcompat.widget.Toolbar E, @NonNull android.widget.TextView F, @NonNull com.cylezo.cylezo.revamp.ui.customviews.ListenerToggleCheckBox H, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader b, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader c, @NonNull androidx.core.widget.NestedScrollView d, @NonNull android.view.View g, @NonNull android.view.View h, @NonNull android.view.View i, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader j, @NonNull android.widget.TextView k, @NonNull com.google.android.material.button.MaterialButton p, @NonNull android.widget.TextView s, @NonNull android.widget.EditText t, @NonNull android.view.View u, @NonNull android.widget.ImageView w, @NonNull android.widget.TextView x, @NonNull android.widget.TextView y, @NonNull android.view.View z) {
        this.rootView = rootView;
        this.B = B;
        this.C = C;
        this.E = E;
        this.F = F;
        this.H = H;
        this.b = b;
        this.c = c;
        this.d = d;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.p = p;
        this.s = s;
        this.t = t;
        this.u = u;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Returns the view a was given, unchanged since construction.
     */
    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static FragmentHyperLocalAddressFormBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static FragmentHyperLocalAddressFormBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own top view for a. The parent,
        // when given, still supplies layout params for it.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_hyper_local_address_form, parent, false);
        // Attachment is explicit; with attachToParent true and parent null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    /**
     * The other bindings here use ViewBindings.findChildViewById, but this one uses findViewById,
     * which also checks rootView itself. An ID carried by the root would therefore satisfy a
     * lookup.
     */
    @NonNull
    public static FragmentHyperLocalAddressFormBinding a(@NonNull View rootView) {
        int id;
        // id is set before each lookup and left unchanged when the break happens, so the exception
        // reports the first missing view and the checks after it do not run.
        missingId: {
            id = com.cylezo.cylezo.R.id.hyper_local_address__B;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader B = rootView.findViewById(id);
            if (B == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__C;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader C = rootView.findViewById(id);
            if (C == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__E;
            androidx.appcompat.widget.Toolbar E = rootView.findViewById(id);
            if (E == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__F;
            android.widget.TextView F = rootView.findViewById(id);
            if (F == null) {
                break missingId;
            }
            // findViewById's generic result is assigned to ListenerToggleCheckBox. A view of
            // another class under this ID would therefore throw ClassCastException here rather
            // than reach the null check; the same holds for every typed lookup in this method.
            id = com.cylezo.cylezo.R.id.hyper_local_address__H;
            com.cylezo.cylezo.revamp.ui.customviews.ListenerToggleCheckBox H = rootView.findViewById(id);
            if (H == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__b;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__c;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__d;
            androidx.core.widget.NestedScrollView d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__g;
            android.view.View g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__h;
            android.view.View h = rootView.findViewById(id);
            if (h == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__i;
            android.view.View i = rootView.findViewById(id);
            if (i == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__j;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader j = rootView.findViewById(id);
            if (j == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__k;
            android.widget.TextView k = rootView.findViewById(id);
            if (k == null) {
                break missingId;
            }
            // Example: if hyper_local_address__p is absent, the thirteen earlier lookups have
            // succeeded, the remaining seven are skipped, and the message ends with that ID's
            // resource name.
            id = com.cylezo.cylezo.R.id.hyper_local_address__p;
            com.google.android.material.button.MaterialButton p = rootView.findViewById(id);
            if (p == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__s;
            android.widget.TextView s = rootView.findViewById(id);
            if (s == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__t;
            android.widget.EditText t = rootView.findViewById(id);
            if (t == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__u;
            android.view.View u = rootView.findViewById(id);
            if (u == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__w;
            android.widget.ImageView w = rootView.findViewById(id);
            if (w == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__x;
            android.widget.TextView x = rootView.findViewById(id);
            if (x == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__y;
            android.widget.TextView y = rootView.findViewById(id);
            if (y == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_address__z;
            android.view.View z = rootView.findViewById(id);
            if (z == null) {
                break missingId;
            }
            // Reached only when all twenty-one lookups returned non-null. The cast of rootView to
            // LinearLayout then throws ClassCastException if the root has another type.
            return new FragmentHyperLocalAddressFormBinding((android.widget.LinearLayout) rootView, B, C, E, F, H, b, c, d, g, h, i, j, k, p, s, t, u, w, x, y, z);
        }
        // Runs only after a break; getResourceName converts the stored numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
