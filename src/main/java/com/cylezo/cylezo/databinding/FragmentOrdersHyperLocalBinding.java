/*
 * Binds the tab strip and pager of fragment_orders_hyper_local to typed fields under a
 * LinearLayout root. inflate builds the view tree and hands its root to bind. bind looks up the
 * two ids in turn, constructs the binding only if both are found, and otherwise throws
 * NullPointerException naming the missing id. The instance holds final references into that one
 * tree, reached through getRoot and the public fields.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_orders_hyper_local (written by hand in the form of generated bindings). */
public final class FragmentOrdersHyperLocalBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    private FragmentOrdersHyperLocalBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrdersHyperLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrdersHyperLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_orders_hyper_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrdersHyperLocalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Unlike the other bindings, this uses rootView.findViewById, which can also match
            // rootView itself, not just its descendants; the ids carry the orders_hyper_local_
            // prefix although the fields do not.
            id = com.cylezo.cylezo.R.id.orders_hyper_local_tabLayout;
            com.google.android.material.tabs.TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.orders_hyper_local_viewPager;
            androidx.viewpager2.widget.ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            // The root cast runs only after both lookups pass, so a non-LinearLayout root throws
            // ClassCastException here.
            return new FragmentOrdersHyperLocalBinding((android.widget.LinearLayout) rootView, tabLayout, viewPager);
        }
        // id holds whichever lookup failed: if the TabLayout is missing, the pager is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
