/*
 * Wraps the inflated pickup-address listing layout and exposes only its LinearLayout root. Both
 * inflate overloads end in bind, and bind can also be called directly with a view that is already
 * inflated.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout activity_pickup_address_listing.xml (generated-code form). */
public final class ActivityPickupAddressListingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityPickupAddressListingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPickupAddressListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPickupAddressListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed here only so the inflater can give the root its layout params, and
        // attachment is left to the next lines, which run only when asked. Attaching therefore
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pickup_address_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPickupAddressListingBinding bind(@NonNull View rootView) {
        // No child views are looked up here. The cast throws ClassCastException if the given root
        // is not a LinearLayout.
        return new ActivityPickupAddressListingBinding((LinearLayout) rootView);
    }
}
