/*
 * Binds fragment_add_r_t_o_address, a LinearLayout form with ten BorderedEditTextWithHeader fields
 * plus a plain View, a TextView and a MaterialButton. Callers get the binding from c, which
 * inflates the layout and can attach it to a parent, or from a, which wraps a tree already
 * inflated. a finds each of the thirteen views in field-letter order and builds the binding only
 * when all are present; the first absent id ends the lookup with a NullPointerException that names
 * it.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;
import com.google.android.material.button.MaterialButton;

/** View binding for layout fragment_add_r_t_o_address.xml (generated-code form). */
public final class FragmentAddRTOAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BorderedEditTextWithHeader b;

    @NonNull
    public final BorderedEditTextWithHeader c;

    @NonNull
    public final BorderedEditTextWithHeader g;

    /**
     * h is typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View h;

    @NonNull
    public final BorderedEditTextWithHeader i;

    @NonNull
    public final TextView j;

    @NonNull
    public final BorderedEditTextWithHeader k;

    @NonNull
    public final BorderedEditTextWithHeader n;

    @NonNull
    public final BorderedEditTextWithHeader o;

    @NonNull
    public final BorderedEditTextWithHeader p;

    @NonNull
    public final BorderedEditTextWithHeader s;

    @NonNull
    public final MaterialButton u;

    @NonNull
    public final BorderedEditTextWithHeader y;

    private FragmentAddRTOAddressBinding(@NonNull LinearLayout rootView, @NonNull BorderedEditTextWithHeader b, @NonNull BorderedEditTextWithHeader c, @NonNull BorderedEditTextWithHeader g, @NonNull View h, @NonNull BorderedEditTextWithHeader i, @NonNull TextView j, @NonNull BorderedEditTextWithHeader k, @NonNull BorderedEditTextWithHeader n, @NonNull BorderedEditTextWithHeader o, @NonNull BorderedEditTextWithHeader p, @NonNull BorderedEditTextWithHeader s, @NonNull MaterialButton u, @NonNull BorderedEditTextWithHeader y) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.n = n;
        this.o = o;
        this.p = p;
        this.s = s;
        this.u = u;
        this.y = y;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddRTOAddressBinding c(@NonNull LayoutInflater inflater) {
        // Null parent: no attach and no layout params from a parent.
        return c(inflater, null, false);
    }

    @NonNull
    public static FragmentAddRTOAddressBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout params only; attaching is done below on request and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_add_r_t_o_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static FragmentAddRTOAddressBinding a(@NonNull View rootView) {
        int id;
        // Each step stores its id before the search, so at a break id names the first missing
        // view. For example, if every id up to field_i resolves but text_j does not, the message
        // names text_j, and field_k onward are never searched.
        missingId: {
            id = R.id.field_b;
            // Each result is cast to its declared type when assigned, so a view of another class
            // under one of these ids throws ClassCastException instead of the NullPointerException
            // below.
            BorderedEditTextWithHeader b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.field_c;
            BorderedEditTextWithHeader c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.field_g;
            BorderedEditTextWithHeader g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.button_h;
            View h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.field_i;
            BorderedEditTextWithHeader i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.text_j;
            TextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.field_k;
            BorderedEditTextWithHeader k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.field_n;
            BorderedEditTextWithHeader n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            id = R.id.field_o;
            BorderedEditTextWithHeader o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            id = R.id.field_p;
            BorderedEditTextWithHeader p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            id = R.id.field_s;
            BorderedEditTextWithHeader s = ViewBindings.findChildViewById(rootView, id);
            if (s == null) {
                break missingId;
            }
            id = R.id.button_u;
            MaterialButton u = ViewBindings.findChildViewById(rootView, id);
            if (u == null) {
                break missingId;
            }
            id = R.id.field_y;
            BorderedEditTextWithHeader y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }
            // Argument order must match the constructor: b, c, g, h, i, j, k, n, o, p, s, u, y.
            // Adding a view means changing the field list, the constructor and this call together.
            return new FragmentAddRTOAddressBinding((LinearLayout) rootView, b, c, g, h, i, j, k, n, o, p, s, u, y);
        }
        // getResourceName gives the package:type/entry form of id, so the message shows the layout
        // id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
