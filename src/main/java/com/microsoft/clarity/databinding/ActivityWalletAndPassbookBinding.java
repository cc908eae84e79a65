/*
 * Binds the wallet-and-passbook layout, exposing its LinearLayout root with a tab layout, a
 * toolbar and a pager. bind requires all three to be found among the root's descendants. Both
 * inflate overloads end in bind, so a returned binding holds all three views; otherwise
 * construction throws a NullPointerException naming the missing id.
 */
package com.microsoft.clarity.databinding;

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

/** View binding for layout activity_wallet_and_passbook.xml (generated-code form). */
public final class ActivityWalletAndPassbookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    private ActivityWalletAndPassbookBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletAndPassbookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletAndPassbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only. The root is attached below just when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_wallet_and_passbook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletAndPassbookBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order tab layout, toolbar, pager. id is set before each one, so a
        // break reports exactly the id that came back null; a missing toolbar gives a message
        // naming the toolbar id.
        missingId: {
            id = R.id.tabLayout;
            // findChildViewById does not match the root itself, and its result is cast to
            // TabLayout. A view with this id but another class throws ClassCastException.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root cast throws ClassCastException unless the root is a LinearLayout.
            return new ActivityWalletAndPassbookBinding((LinearLayout) rootView, tabLayout, toolbar, viewPager);
        }
        // The message is the fixed prefix followed by the full package:type/entry name of the id
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
