/*
 * Binds activity_edit_profile, whose LinearLayout root holds twelve required children: an
 * AutoCompleteTextView, a Toolbar, a TextView, an ImageView, two BorderedEditTextWithHeader
 * fields, an EditText and five plain Views. The c overloads inflate the layout and hand the root
 * to a. a looks each child up by id in field order and either builds the binding or throws for the
 * first missing id.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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

/** View binding for layout activity_edit_profile.xml (generated-code form). */
public final class ActivityEditProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoCompleteTextView A;

    @NonNull
    public final Toolbar C;

    /**
     * Typed as plain View, like h, m, o and w. Callers can set listeners or visibility but must
     * cast for anything widget-specific.
     */
    @NonNull
    public final View E;

    /**
     * The lookup assigns into BorderedEditTextWithHeader, so the element under R.id.field_K must
     * be that class or a subclass; the same holds for l under R.id.field_l.
     */
    @NonNull
    public final BorderedEditTextWithHeader K;

    @NonNull
    public final TextView f;

    @NonNull
    public final View h;

    @NonNull
    public final ImageView k;

    @NonNull
    public final BorderedEditTextWithHeader l;

    @NonNull
    public final View m;

    @NonNull
    public final View o;

    @NonNull
    public final EditText p;

    @NonNull
    public final View w;

    private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull AutoCompleteTextView A, @NonNull Toolbar C, @NonNull View E, @NonNull BorderedEditTextWithHeader K, @NonNull TextView f, @NonNull View h, @NonNull ImageView k, @NonNull BorderedEditTextWithHeader l, @NonNull View m, @NonNull View o, @NonNull EditText p, @NonNull View w) {
        this.rootView = rootView;
        this.A = A;
        this.C = C;
        this.E = E;
        this.K = K;
        this.f = f;
        this.h = h;
        this.k = k;
        this.l = l;
        this.m = m;
        this.o = o;
        this.p = p;
        this.w = w;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditProfileBinding c(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and no attach, so the root comes back detached.
        return c(inflater, null, false);
    }

    @NonNull
    public static ActivityEditProfileBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets parent shape the root's layout
        // parameters without adding it. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static ActivityEditProfileBinding a(@NonNull View rootView) {
        int id;
        // Each check either moves on or breaks with id set to the id just tried. With R.id.field_l
        // absent, for example, the first seven lookups succeed, the eighth breaks, and field_l is
        // reported even if button_m and later ids are also absent.
        missingId: {
            id = R.id.dropdown_A;
            AutoCompleteTextView A = ViewBindings.findChildViewById(rootView, id);
            if (A == null) {
                break missingId;
            }
            id = R.id.toolbar_C;
            Toolbar C = ViewBindings.findChildViewById(rootView, id);
            if (C == null) {
                break missingId;
            }
            id = R.id.button_E;
            View E = ViewBindings.findChildViewById(rootView, id);
            if (E == null) {
                break missingId;
            }
            id = R.id.field_K;
            BorderedEditTextWithHeader K = ViewBindings.findChildViewById(rootView, id);
            if (K == null) {
                break missingId;
            }
            id = R.id.text_f;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.button_h;
            View h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.image_k;
            ImageView k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.field_l;
            BorderedEditTextWithHeader l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.button_m;
            View m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            id = R.id.button_o;
            View o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            id = R.id.input_p;
            EditText p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            id = R.id.button_w;
            View w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }
            // Reaching the constructor means all twelve lookups returned non-null, which the
            // @NonNull fields rely on. The cast still requires a LinearLayout root.
            return new ActivityEditProfileBinding((LinearLayout) rootView, A, C, E, K, f, h, k, l, m, o, p, w);
        }
        // getResourceName turns the numeric id into a readable resource name for the message; no
        // partial binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
