/*
 * Binds the activity_dashboard2 layout, exposing a TabLayout, a ViewPager and a Toolbar found
 * under a LinearLayout root. The c overloads inflate the layout and pass its root to a. a looks
 * the three views up in that order and throws NullPointerException naming the first one that is
 * absent.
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

/** View binding for layout activity_dashboard2.xml (generated-code form). */
public final class ActivityDashboard2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout c;

    @NonNull
    public final ViewPager d;

    @NonNull
    public final Toolbar g;

    private ActivityDashboard2Binding(@NonNull LinearLayout rootView, @NonNull TabLayout c, @NonNull ViewPager d, @NonNull Toolbar g) {
        this.rootView = rootView;
        this.c = c;
        this.d = d;
        this.g = g;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDashboard2Binding c(@NonNull LayoutInflater inflater) {
        // Detached inflation: a null parent and false skip the attach branch.
        return c(inflater, null, false);
    }

    @NonNull
    public static ActivityDashboard2Binding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dashboard2, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which makes a non-null parent a
            // precondition.
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static ActivityDashboard2Binding a(@NonNull View rootView) {
        int id;
        // Order decides what gets reported: with both the tabs and the toolbar absent, the break
        // happens at R.id.tabs_c, and only that name appears in the message.
        missingId: {
            id = R.id.tabs_c;
            TabLayout c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.pager_d;
            ViewPager d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.toolbar_g;
            Toolbar g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            // The LinearLayout cast throws ClassCastException if a is handed a root of any other
            // type, even after all three lookups succeeded.
            return new ActivityDashboard2Binding((LinearLayout) rootView, c, d, g);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
