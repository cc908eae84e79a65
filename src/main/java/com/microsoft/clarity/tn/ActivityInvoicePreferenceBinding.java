/*
 * Holds typed references to the ten required children of the activity_invoice_preference layout,
 * whose root is a LinearLayout. The two c overloads inflate the layout and hand the root to a,
 * which resolves each child by id in a fixed order. The private constructor is reached only
 * through a, once every lookup has succeeded; otherwise a throws a NullPointerException naming the
 * first id not found.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;

/** View binding for layout activity_invoice_preference.xml (generated-code form). */
public final class ActivityInvoicePreferenceBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view passed to a itself, not one of the children found
     * under it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView b_4;

    @NonNull
    public final BorderedEditTextWithHeader c;

    @NonNull
    public final BorderedEditTextWithHeader d;

    @NonNull
    public final ImageView e;

    @NonNull
    public final CheckBox f;

    @NonNull
    public final View g;

    @NonNull
    public final Toolbar h;

    @NonNull
    public final AutoCompleteTextView i;

    @NonNull
    public final View k;

    @NonNull
    public final TextView l;

    /**
     * Every argument has already been null-checked by a, so each final field is non-null for the
     * life of the binding.
     */
    private ActivityInvoicePreferenceBinding(@NonNull LinearLayout rootView, @NonNull TextView b_4, @NonNull BorderedEditTextWithHeader c, @NonNull BorderedEditTextWithHeader d, @NonNull ImageView e, @NonNull CheckBox f, @NonNull View g, @NonNull Toolbar h, @NonNull AutoCompleteTextView i, @NonNull View k, @NonNull TextView l) {
        this.rootView = rootView;
        this.b_4 = b_4;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.k = k;
        this.l = l;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvoicePreferenceBinding c(@NonNull LayoutInflater inflater) {
        // This single-argument form passes no parent and no attach, so the root has no container
        // layout params until the caller adds it somewhere.
        return c(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoicePreferenceBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attachToRoot false so that it returns the inflated root rather than
        // the parent. Attaching happens only through addView when attachToParent is set, and that
        // path needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_invoice_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static ActivityInvoicePreferenceBinding a(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id at the first missing child. For
        // example, if text_b_4 and field_c are found but field_d is absent, the remaining seven
        // ids are never searched and the message names field_d.
        missingId: {
            id = R.id.text_b_4;
            // findChildViewById is generic, so the declared type of each local decides the cast. A
            // view of another class under an id fails with ClassCastException at the assignment
            // instead of being treated as missing.
            TextView b_4 = ViewBindings.findChildViewById(rootView, id);
            if (b_4 == null) {
                break missingId;
            }
            id = R.id.field_c;
            BorderedEditTextWithHeader c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.field_d;
            BorderedEditTextWithHeader d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.image_e;
            ImageView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.toggle_f;
            CheckBox f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.button_g;
            View g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.toolbar_h;
            Toolbar h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.dropdown_i;
            AutoCompleteTextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.button_k;
            View k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.text_l;
            TextView l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            // Only reached with all ten children non-null; the cast fails with ClassCastException
            // if the layout's root is some other ViewGroup.
            return new ActivityInvoicePreferenceBinding((LinearLayout) rootView, b_4, c, d, e, f, g, h, i, k, l);
        }
        // Reached only through a break. The failed id is turned into its resource name for the
        // message, and the method throws instead of returning null, so callers never receive a
        // partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
