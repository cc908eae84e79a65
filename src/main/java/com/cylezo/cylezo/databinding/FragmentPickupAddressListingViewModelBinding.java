/*
 * Binds a LinearLayout-rooted layout whose only required child is the view with id addressListing,
 * kept as a plain View. Inflation goes through bind, which throws NullPointerException naming
 * addressListing when that child is absent.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout fragment_pickup_address_listing_view_model.xml (generated-code form). */
public final class FragmentPickupAddressListingViewModelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final View addressListing;

    private FragmentPickupAddressListingViewModelBinding(@NonNull LinearLayout rootView, @NonNull View addressListing) {
        this.rootView = rootView;
        this.addressListing = addressListing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickupAddressListingViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached and carries only the layout file's own
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPickupAddressListingViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below; when attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_pickup_address_listing_view_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPickupAddressListingViewModelBinding bind(@NonNull View rootView) {
        int id;
        // A single-check use of the labeled block: a null lookup breaks out to the error path with
        // id still set.
        missingId: {
            id = R.id.addressListing;
            View addressListing = ViewBindings.findChildViewById(rootView, id);
            if (addressListing == null) {
                break missingId;
            }
            // Throws ClassCastException here if the root is not a LinearLayout.
            return new FragmentPickupAddressListingViewModelBinding((LinearLayout) rootView, addressListing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
