/*
 * Binds the account-details layout's views to typed fields. The c methods inflate the layout and
 * pass its root to a(View), which looks up nine required children by id in a fixed order and only
 * then builds the binding. The first id not found ends the lookup with a NullPointerException
 * naming that id's resource name, so no binding is ever built with a view missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;

/** View binding for layout activity_account_details.xml (generated-code form). */
public final class ActivityAccountDetailsBinding implements ViewBinding {
    /**
     * The inflated root; a(View) casts it to LinearLayout, and getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * c through k each hold the child found under the matching id in a(View); for example, k is
     * the Toolbar under R.id.toolbar_k.
     */
    @NonNull
    public final View c;

    @NonNull
    public final RecyclerView d;

    @NonNull
    public final View e;

    @NonNull
    public final TextView f;

    @NonNull
    public final EditText g;

    @NonNull
    public final EditText h;

    @NonNull
    public final EditText i;

    @NonNull
    public final BorderedEditTextWithHeader j;

    @NonNull
    public final Toolbar k;

    /**
     * Private, so instances come only from a(View), after all nine lookups have succeeded.
     */
    private ActivityAccountDetailsBinding(@NonNull LinearLayout rootView, @NonNull View c, @NonNull RecyclerView d, @NonNull View e, @NonNull TextView f, @NonNull EditText g, @NonNull EditText h, @NonNull EditText i, @NonNull BorderedEditTextWithHeader j, @NonNull Toolbar k) {
        this.rootView = rootView;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters stay unset until a caller adds it
     * to a container.
     */
    @NonNull
    public static ActivityAccountDetailsBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountDetailsBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so inflate returns the layout's own root for a(View);
        // attachToParent then adds it by hand, and true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_account_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static ActivityAccountDetailsBinding a(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out while id still holds the missing view's id; if
        // R.id.input_g is absent, c to f are found, the break leaves id at input_g, and the
        // message names it.
        missingId: {
            id = R.id.section_c;
            View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.list_d;
            RecyclerView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.section_e;
            View e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.button_f;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.input_g;
            EditText g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.input_h;
            EditText h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.input_i;
            EditText i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.field_j;
            BorderedEditTextWithHeader j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.toolbar_k;
            Toolbar k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the given view is not a LinearLayout.
            return new ActivityAccountDetailsBinding((LinearLayout) rootView, c, d, e, f, g, h, i, j, k);
        }
        // getResourceName turns the numeric id into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
