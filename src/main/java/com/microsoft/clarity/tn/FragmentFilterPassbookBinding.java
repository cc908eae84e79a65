/*
 * Binds the eight views of fragment_filter_passbook. c inflates the layout detached, attaches it
 * only when asked, and hands the root to a. a resolves each ID below the root through
 * ViewBindings.findChildViewById in a fixed order and builds the binding only when every lookup
 * succeeds. The first missing view stops the search and throws a NullPointerException carrying its
 * resource name, so callers get either every field set or no binding at all.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout fragment_filter_passbook.xml (generated-code form). */
public final class FragmentFilterPassbookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView b;

    @NonNull
    public final TextView c;

    @NonNull
    public final View d;

    @NonNull
    public final RecyclerView g;

    @NonNull
    public final RecyclerView h;

    @NonNull
    public final View t;

    @NonNull
    public final View v;

    @NonNull
    public final View w;

    /**
     * Only a calls this, after all eight lookups have succeeded, so the fields are set once and
     * are never null.
     */
    private FragmentFilterPassbookBinding(@NonNull LinearLayout rootView, @NonNull TextView b, @NonNull TextView c, @NonNull View d, @NonNull RecyclerView g, @NonNull RecyclerView h, @NonNull View t, @NonNull View v, @NonNull View w) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.g = g;
        this.h = h;
        this.t = t;
        this.v = v;
        this.w = w;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment.
     */
    @NonNull
    public static FragmentFilterPassbookBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static FragmentFilterPassbookBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the layout's own top view. When attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_filter_passbook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static FragmentFilterPassbookBinding a(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one throw, with id left at the ID that
        // failed. If, say, list_g is missing, list_h and the three later lookups are skipped and
        // the error names list_g.
        missingId: {
            id = R.id.filter_ondc_apply;
            TextView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.filter_ondc_clear;
            TextView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.closeButton;
            View d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.list_g;
            RecyclerView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.list_h;
            RecyclerView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.section_t;
            View t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }
            id = R.id.section_v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }
            id = R.id.section_w;
            View w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }
            // The cast to LinearLayout comes only after every lookup, so a root of another type
            // fails with ClassCastException rather than with the missing-view error.
            return new FragmentFilterPassbookBinding((LinearLayout) rootView, b, c, d, g, h, t, v, w);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
