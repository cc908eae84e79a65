/*
 * Wraps the inflated activity_courier_settings layout and exposes five of its child views as final
 * fields, so callers reach them without repeated lookups. Callers either inflate through c, which
 * passes the new root to a, or call a directly on a root they already hold. a resolves every child
 * by id and either returns a complete binding or throws.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.cylezo.cylezo.R;
import com.google.android.material.tabs.TabLayout;

/** View binding for layout activity_courier_settings.xml (generated-code form). */
public final class ActivityCourierSettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot; a casts the root it is given to LinearLayout, so the layout's top
     * element must be one or a ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager b;

    @NonNull
    public final TabLayout h;

    @NonNull
    public final Toolbar i;

    @NonNull
    public final View k;

    @NonNull
    public final View l;

    private ActivityCourierSettingsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager b, @NonNull TabLayout h, @NonNull Toolbar i, @NonNull View k, @NonNull View l) {
        this.rootView = rootView;
        this.b = b;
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
    public static ActivityCourierSettingsBinding c(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root comes back detached, and the attach branch never
        // runs.
        return c(inflater, null, false);
    }

    @NonNull
    public static ActivityCourierSettingsBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself, which a
        // needs. Attaching by hand afterwards requires a non-null parent whenever attachToParent
        // is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_courier_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static ActivityCourierSettingsBinding a(@NonNull View rootView) {
        int id;
        // Each id is stored before its search, so a null result breaks out with id naming that
        // view. If the pager is found but R.id.tabs_h is not, the message names tabs_h, and the
        // toolbar and buttons are never looked up.
        missingId: {
            id = R.id.pager_b;
            ViewPager b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.tabs_h;
            TabLayout h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.toolbar_i;
            Toolbar i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.button_k;
            View k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.button_l;
            View l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            return new ActivityCourierSettingsBinding((LinearLayout) rootView, b, h, i, k, l);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
