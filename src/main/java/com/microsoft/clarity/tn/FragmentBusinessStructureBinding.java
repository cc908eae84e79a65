/*
 * Inflates the fragment_business_structure layout and binds ten descendants of its root
 * LinearLayout: a TextView, an AutoCompleteTextView and eight views typed only as View. The c
 * overloads inflate the layout and pass the root to a. a resolves the ten ids in a fixed order,
 * throws NullPointerException naming the first absent one, and otherwise returns the holder.
 * Because eight fields are plain View, callers must cast them to use widget-specific methods.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout fragment_business_structure.xml (generated-code form). */
public final class FragmentBusinessStructureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView e;

    @NonNull
    public final View g;

    @NonNull
    public final View i;

    @NonNull
    public final View j;

    @NonNull
    public final AutoCompleteTextView k;

    @NonNull
    public final View l;

    @NonNull
    public final View m;

    @NonNull
    public final View o;

    @NonNull
    public final View q;

    @NonNull
    public final View t;

    private FragmentBusinessStructureBinding(@NonNull LinearLayout rootView, @NonNull TextView e, @NonNull View g, @NonNull View i, @NonNull View j, @NonNull AutoCompleteTextView k, @NonNull View l, @NonNull View m, @NonNull View o, @NonNull View q, @NonNull View t) {
        this.rootView = rootView;
        this.e = e;
        this.g = g;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.o = o;
        this.q = q;
        this.t = t;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBusinessStructureBinding c(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return c(inflater, null, false);
    }

    @NonNull
    public static FragmentBusinessStructureBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, and parent only shapes the root's layout params.
        // Attaching is done manually below, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_business_structure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static FragmentBusinessStructureBinding a(@NonNull View rootView) {
        int id;
        // id is reassigned before each search, so after a break it names the missing view. If two
        // views are absent, only the one checked earlier is reported; with e and t both missing,
        // that is e.
        missingId: {
            id = R.id.text_e;
            TextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.button_g;
            View g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.button_i;
            View i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.button_j;
            View j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.dropdown_k;
            // The generic lookup casts to the assigned type, so a view with this id that is not an
            // AutoCompleteTextView makes this line throw ClassCastException.
            AutoCompleteTextView k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.section_l;
            View l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.section_m;
            View m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            id = R.id.section_o;
            View o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            id = R.id.section_q;
            View q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }
            id = R.id.button_t;
            View t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }
            // Built only after all ten lookups succeed; the root must be a LinearLayout or the
            // cast throws.
            return new FragmentBusinessStructureBinding((LinearLayout) rootView, e, g, i, j, k, l, m, o, q, t);
        }
        // getResourceName yields the id's full resource name, so the exception identifies the
        // missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
