/*
 * Binds the carousel layout and exposes a TabLayout, a ViewPager and three Buttons as final
 * fields. c inflates with no parent through d. d inflates R.layout.activity_carousel, optionally
 * attaches the result, and passes it to a. a resolves five ids in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout activity_carousel (written by hand in the form of generated bindings). */
public final class ActivityCarouselBinding implements ViewBinding {
    /**
     * The inflated top-level view, cast to LinearLayout in a rather than found by id.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final com.google.android.material.tabs.TabLayout c;

    @NonNull
    public final androidx.viewpager.widget.ViewPager g;

    /**
     * b, i and h are Buttons bound from endpointSelectorButton, carouselSignUpButton and
     * carouselSignInButton.
     */
    @NonNull
    public final android.widget.Button b;

    @NonNull
    public final android.widget.Button i;

    @NonNull
    public final android.widget.Button h;

    private ActivityCarouselBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.tabs.TabLayout c, @NonNull androidx.viewpager.widget.ViewPager g, @NonNull android.widget.Button b, @NonNull android.widget.Button i, @NonNull android.widget.Button h) {
        this.rootView = rootView;
        this.c = c;
        this.g = g;
        this.b = b;
        this.i = i;
        this.h = h;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Here the no-parent overload is c and the three-argument one is d, so c(inflater, parent,
     * attach) does not exist on this class.
     */
    @NonNull
    public static ActivityCarouselBinding c(@NonNull LayoutInflater inflater) {
        return d(inflater, null, false);
    }

    /**
     * Passing parent while inflating unattached lets the root's layout_ attributes become
     * LayoutParams for that parent. attachToParent true requires a non-null parent.
     */
    @NonNull
    public static ActivityCarouselBinding d(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static ActivityCarouselBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.carouselIndicator;
            // View.findViewById also tests rootView itself before its descendants, so unlike
            // ViewBindings.findChildViewById the root could match its own id. The typed assignment
            // casts the result, so a wrong view type throws ClassCastException.
            com.google.android.material.tabs.TabLayout c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.carouselPager;
            androidx.viewpager.widget.ViewPager g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.endpointSelectorButton;
            android.widget.Button b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.carouselSignUpButton;
            android.widget.Button i = rootView.findViewById(id);
            if (i == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.carouselSignInButton;
            android.widget.Button h = rootView.findViewById(id);
            if (h == null) {
                break missingId;
            }
            // Reached only after all five views are found; the cast needs a LinearLayout root.
            return new ActivityCarouselBinding((android.widget.LinearLayout) rootView, c, g, b, i, h);
        }
        // Reached only via break. id holds the first missing view's id, which getResourceName
        // turns into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
