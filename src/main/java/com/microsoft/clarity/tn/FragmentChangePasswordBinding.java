/*
 * Inflates the fragment_change_password layout, whose root is a NestedScrollView, and binds eight
 * descendants: an EditText, two BorderedEditTextWithHeader views, three ImageViews, a
 * FragmentContainerView and a Button. The c overloads inflate the layout and hand the root to a. a
 * looks up each id with View.findViewById in a fixed order and throws NullPointerException naming
 * the first one that is absent. The root is exposed twice, through getRoot and through field f.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_change_password (written by hand in the form of generated bindings). */
public final class FragmentChangePasswordBinding implements ViewBinding {
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    /**
     * Not a looked-up child: the constructor sets it to the root, so f and getRoot() return the
     * same object.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView f;

    @NonNull
    public final android.widget.EditText g;

    @NonNull
    public final android.widget.ImageView k;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader h;

    @NonNull
    public final android.widget.ImageView l;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView i;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader d;

    @NonNull
    public final android.widget.ImageView j;

    @NonNull
    public final android.widget.Button b_4;

    private FragmentChangePasswordBinding(@NonNull androidx.core.widget.NestedScrollView rootView, @NonNull android.widget.EditText g, @NonNull android.widget.ImageView k, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader h, @NonNull android.widget.ImageView l, @NonNull androidx.fragment.app.FragmentContainerView i, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader d, @NonNull android.widget.ImageView j, @NonNull android.widget.Button b_4) {
        this.rootView = rootView;
        // f takes rootView rather than a constructor argument, which is why the parameter list has
        // no f.
        this.f = rootView;
        this.g = g;
        this.k = k;
        this.h = h;
        this.l = l;
        this.i = i;
        this.d = d;
        this.j = j;
        this.b_4 = b_4;
    }

    @Override
    @NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePasswordBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params. Attaching below
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static FragmentChangePasswordBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.changePasswordOld;
            // Unlike ViewBindings.findChildViewById, View.findViewById also tests the root's own
            // id. A root carrying this id would match itself and then fail the cast to EditText.
            android.widget.EditText g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.changePasswordOldToggle;
            android.widget.ImageView k = rootView.findViewById(id);
            if (k == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.changePasswordNew;
            // The assignment casts to BorderedEditTextWithHeader, so the view with this id must be
            // of that class or ClassCastException is thrown.
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader h = rootView.findViewById(id);
            if (h == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.changePasswordNewToggle;
            android.widget.ImageView l = rootView.findViewById(id);
            if (l == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.changePasswordValidation;
            // Only the container view is held; no fragment it may host is reachable through this
            // binding.
            androidx.fragment.app.FragmentContainerView i = rootView.findViewById(id);
            if (i == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.changePasswordConfirm;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.changePasswordConfirmToggle;
            android.widget.ImageView j = rootView.findViewById(id);
            if (j == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.changePasswordSubmit;
            android.widget.Button b_4 = rootView.findViewById(id);
            if (b_4 == null) {
                break missingId;
            }
            // Cast to NestedScrollView, the type the constructor stores in both rootView and f.
            return new FragmentChangePasswordBinding((androidx.core.widget.NestedScrollView) rootView, g, k, h, l, i, d, j, b_4);
        }
        // id still holds the value set just before the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
