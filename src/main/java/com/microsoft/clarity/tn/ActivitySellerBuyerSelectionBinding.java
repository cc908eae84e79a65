/*
 * Binds activity_seller_buyer_selection. The factories either inflate it or take a root that is
 * already inflated, then resolve six required views with View.findViewById: two LinearLayouts, two
 * ImageViews, a Button and a TextView. These are kept in public final fields. c calls d and d
 * calls a; a either returns a binding with every field set or throws, naming the first missing
 * view.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout activity_seller_buyer_selection (written by hand in the form of generated bindings). */
public final class ActivitySellerBuyerSelectionBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.LinearLayout o;

    @NonNull
    public final android.widget.LinearLayout d;

    @NonNull
    public final android.widget.ImageView r;

    @NonNull
    public final android.widget.ImageView g;

    @NonNull
    public final android.widget.Button l;

    @NonNull
    public final android.widget.TextView t;

    /**
     * Private; instances come only from a, after all six lookups have succeeded.
     */
    private ActivitySellerBuyerSelectionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout o, @NonNull android.widget.LinearLayout d, @NonNull android.widget.ImageView r, @NonNull android.widget.ImageView g, @NonNull android.widget.Button l, @NonNull android.widget.TextView t) {
        this.rootView = rootView;
        this.o = o;
        this.d = d;
        this.r = r;
        this.g = g;
        this.l = l;
        this.t = t;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for d with no parent and no attaching.
     */
    @NonNull
    public static ActivitySellerBuyerSelectionBinding c(@NonNull LayoutInflater inflater) {
        return d(inflater, null, false);
    }

    /**
     * The root is inflated against parent but inflate does not attach it. It is added afterwards
     * when attachToParent is true, and that case requires a non-null parent.
     */
    @NonNull
    public static ActivitySellerBuyerSelectionBinding d(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_seller_buyer_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    /**
     * Lookups run in the order of the IDs below, and the first one that returns null stops the
     * rest and leaves its ID in id. View.findViewById also checks rootView itself, and a view of a
     * different class under a listed ID throws ClassCastException.
     */
    @NonNull
    public static ActivitySellerBuyerSelectionBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.sellerOption;
            android.widget.LinearLayout o = rootView.findViewById(id);
            if (o == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.buyerOption;
            android.widget.LinearLayout d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.sellerSelectedIcon;
            android.widget.ImageView r = rootView.findViewById(id);
            if (r == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.buyerSelectedIcon;
            android.widget.ImageView g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.proceedButton;
            android.widget.Button l = rootView.findViewById(id);
            if (l == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signInLink;
            android.widget.TextView t = rootView.findViewById(id);
            if (t == null) {
                break missingId;
            }
            // Requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new ActivitySellerBuyerSelectionBinding((android.widget.LinearLayout) rootView, o, d, r, g, l, t);
        }
        // Example: with sellerOption and buyerOption present but sellerSelectedIcon absent, the
        // message ends with the full resource name of sellerSelectedIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
