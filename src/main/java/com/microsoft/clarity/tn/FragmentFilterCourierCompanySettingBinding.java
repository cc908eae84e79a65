/*
 * Binds the six views of fragment_filter_courier_company_setting to final fields in one pass. c
 * inflates the layout detached from any parent, attaches it only when asked, then calls a. a looks
 * up each ID below the root with ViewBindings.findChildViewById, in field order, and builds the
 * binding only if all six are found. A missing view aborts with a NullPointerException naming its
 * resource, so no partly filled binding is ever returned.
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

/** View binding for layout fragment_filter_courier_company_setting.xml (generated-code form). */
public final class FragmentFilterCourierCompanySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView b;

    @NonNull
    public final View c;

    @NonNull
    public final View d;

    @NonNull
    public final View f;

    @NonNull
    public final RecyclerView h;

    @NonNull
    public final RecyclerView i;

    /**
     * Private, so a is the only way to create instances, and every argument has already been
     * checked for null.
     */
    private FragmentFilterCourierCompanySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView b, @NonNull View c, @NonNull View d, @NonNull View f, @NonNull RecyclerView h, @NonNull RecyclerView i) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.h = h;
        this.i = i;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root is neither attached nor given layout params from a container.
     */
    @NonNull
    public static FragmentFilterCourierCompanySettingBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static FragmentFilterCourierCompanySettingBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself. addView then attaches
        // it, and throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_filter_courier_company_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static FragmentFilterCourierCompanySettingBinding a(@NonNull View rootView) {
        int id;
        // Each failed check breaks out with id still holding the ID just tried. The error below
        // therefore reports the first missing view in lookup order rather than all of them.
        missingId: {
            id = R.id.btnApplyFilters;
            TextView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.btnClose;
            View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.button_d;
            View d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.section_f;
            View f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.list_h;
            RecyclerView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.list_i;
            RecyclerView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            return new FragmentFilterCourierCompanySettingBinding((LinearLayout) rootView, b, c, d, f, h, i);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
