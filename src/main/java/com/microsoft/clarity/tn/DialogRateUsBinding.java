/*
 * Binds dialog_rate_us to six required child views and its LinearLayout root. The c overloads
 * inflate the layout and pass its root to a, which looks up the IDs in order. It constructs the
 * binding only if all six are present, and otherwise throws a NullPointerException naming the
 * first missing ID. The view under section_g must be an EditText here, while
 * DialogQuickRechargeBinding binds the same R.id constant as a plain View; each lookup searches
 * only its own root, so the two layouts do not interfere.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout dialog_rate_us.xml (generated-code form). */
public final class DialogRateUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View e;

    @NonNull
    public final EditText g;

    @NonNull
    public final View h;

    @NonNull
    public final TextView c;

    @NonNull
    public final TextView d;

    @NonNull
    public final TextView k;

    private DialogRateUsBinding(@NonNull LinearLayout rootView, @NonNull View e, @NonNull EditText g, @NonNull View h, @NonNull TextView c, @NonNull TextView d, @NonNull TextView k) {
        this.rootView = rootView;
        this.e = e;
        this.g = g;
        this.h = h;
        this.c = c;
        this.d = d;
        this.k = k;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateUsBinding c(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the returned root has no container layout params.
        return c(inflater, null, false);
    }

    @NonNull
    public static DialogRateUsBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the root itself. Attaching happens by hand below and throws
        // a NullPointerException if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static DialogRateUsBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.section_e;
            View e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.section_g;
            // The generic lookup is cast to EditText at this assignment, so a non-EditText under
            // section_g throws ClassCastException rather than the missing-ID error.
            EditText g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.section_h;
            View h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.text_c;
            TextView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.text_d;
            TextView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.text_k;
            TextView k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            return new DialogRateUsBinding((LinearLayout) rootView, e, g, h, c, d, k);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
