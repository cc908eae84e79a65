/*
 * Binds a layout with no child views, so binding only casts the root to LinearLayout and never
 * throws for a missing ID. The one-argument c calls the three-argument c, which inflates the
 * layout and calls a.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout activity_shopify_integration.xml (generated-code form). */
public final class ActivityShopifyIntegrationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityShopifyIntegrationBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopifyIntegrationBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    /**
     * The root is added to parent only when attachToParent is true, and that case needs a non-null
     * parent.
     */
    @NonNull
    public static ActivityShopifyIntegrationBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shopify_integration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    /**
     * Throws ClassCastException if rootView is not a LinearLayout; no other check happens.
     */
    @NonNull
    public static ActivityShopifyIntegrationBinding a(@NonNull View rootView) {
        return new ActivityShopifyIntegrationBinding((LinearLayout) rootView);
    }
}
