/*
 * Binds the carousel layout: a LinearLayout root holding a pager, its tab strip and two buttons,
 * all four of which are required. inflate loads the layout and hands it to bind. bind looks each
 * child up by id in a fixed order and either returns a binding holding all of them or throws,
 * naming the first id it could not find. The fields are final and set only by the private
 * constructor, so every binding comes from bind.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout activity_quick_carousel (written by hand in the form of generated bindings). */
public final class ActivityQuickCarouselBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final androidx.viewpager.widget.ViewPager pagerIntroduction;

    @NonNull
    public final com.google.android.material.tabs.TabLayout activityCarouselTabLayout;

    @NonNull
    public final android.widget.Button activityCarouselSignin;

    @NonNull
    public final android.widget.Button activityCarouselNextButton;

    private ActivityQuickCarouselBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.viewpager.widget.ViewPager pagerIntroduction, @NonNull com.google.android.material.tabs.TabLayout activityCarouselTabLayout, @NonNull android.widget.Button activityCarouselSignin, @NonNull android.widget.Button activityCarouselNextButton) {
        this.rootView = rootView;
        this.pagerIntroduction = pagerIntroduction;
        this.activityCarouselTabLayout = activityCarouselTabLayout;
        this.activityCarouselSignin = activityCarouselSignin;
        this.activityCarouselNextButton = activityCarouselNextButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuickCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuickCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attachment happens below and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_quick_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuickCarouselBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block has one normal exit, the return. Every null lookup breaks to the error
        // path, and id is reassigned before each lookup so it names the view that was missing. For
        // example, if the pager is found but the tab layout is not, id holds the tab layout id
        // when the block is left.
        missingId: {
            id = com.cylezo.cylezo.R.id.pagerIntroduction;
            // rootView.findViewById also matches the root itself. The result is cast to the
            // declared type, so a view with this id but another class raises ClassCastException.
            androidx.viewpager.widget.ViewPager pagerIntroduction = rootView.findViewById(id);
            if (pagerIntroduction == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.activityCarouselTabLayout;
            com.google.android.material.tabs.TabLayout activityCarouselTabLayout = rootView.findViewById(id);
            if (activityCarouselTabLayout == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.activityCarouselSignin;
            android.widget.Button activityCarouselSignin = rootView.findViewById(id);
            if (activityCarouselSignin == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.activityCarouselNextButton;
            android.widget.Button activityCarouselNextButton = rootView.findViewById(id);
            if (activityCarouselNextButton == null) {
                break missingId;
            }
            return new ActivityQuickCarouselBinding((android.widget.LinearLayout) rootView, pagerIntroduction, activityCarouselTabLayout, activityCarouselSignin, activityCarouselNextButton);
        }
        // getResourceName gives the full package:type/entry name. The local String can share the
        // label's name because labels live in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
