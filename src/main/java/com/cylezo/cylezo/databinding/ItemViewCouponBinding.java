/*
 * Holds direct references to the coupon item layout's two text views and its apply button so
 * callers skip their own lookups. Both inflate overloads load the layout and pass its root to
 * bind, which resolves each child by ID and then calls the private constructor. bind also works on
 * a root inflated elsewhere.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout item_view_coupon.xml (generated-code form). */
public final class ItemViewCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView couponCodeText;

    @NonNull
    public final TextView couponDescriptionText;

    @NonNull
    public final Button applyCouponButton;

    private ItemViewCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView couponCodeText, @NonNull TextView couponDescriptionText, @NonNull Button applyCouponButton) {
        this.rootView = rootView;
        this.couponCodeText = couponCodeText;
        this.couponDescriptionText = couponDescriptionText;
        this.applyCouponButton = applyCouponButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater apply the parent's layout params without
        // attaching, so root stays the layout's own root. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_view_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewCouponBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so breaking out leaves id naming the
        // first missing view. For example, a missing description text stops at the second check,
        // and the button is never searched.
        missingId: {
            id = R.id.couponCodeText;
            TextView couponCodeText = ViewBindings.findChildViewById(rootView, id);
            if (couponCodeText == null) {
                break missingId;
            }
            id = R.id.couponDescriptionText;
            TextView couponDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (couponDescriptionText == null) {
                break missingId;
            }
            id = R.id.applyCouponButton;
            Button applyCouponButton = ViewBindings.findChildViewById(rootView, id);
            if (applyCouponButton == null) {
                break missingId;
            }
            // The cast needs the layout root to be a LinearLayout, else it throws a
            // ClassCastException.
            return new ItemViewCouponBinding((LinearLayout) rootView, couponCodeText, couponDescriptionText, applyCouponButton);
        }
        // Converts the failing ID to its package:type/name resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
