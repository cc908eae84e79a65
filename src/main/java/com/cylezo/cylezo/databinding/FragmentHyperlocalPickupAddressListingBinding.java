package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_hyperlocal_pickup_address_listing (written by hand in the form of generated bindings). */
public final class FragmentHyperlocalPickupAddressListingBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.view.View addAddressCta;

    @NonNull
    public final android.view.View currentLocationCta;

    @NonNull
    public final android.view.View fullPageLoader;

    @NonNull
    public final android.view.View recyclerViewPickupAddress;

    @NonNull
    public final android.view.View searchAddressLayout;

    @NonNull
    public final android.view.View shimmerViewContainer;

    @NonNull
    public final com.cylezo.cylezo.databinding.LayoutHyperlocalStateViewBinding stateView;

    @NonNull
    public final android.view.View toolbar;

    private FragmentHyperlocalPickupAddressListingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View addAddressCta, @NonNull android.view.View currentLocationCta, @NonNull android.view.View fullPageLoader, @NonNull android.view.View recyclerViewPickupAddress, @NonNull android.view.View searchAddressLayout, @NonNull android.view.View shimmerViewContainer, @NonNull com.cylezo.cylezo.databinding.LayoutHyperlocalStateViewBinding stateView, @NonNull android.view.View toolbar) {
        this.rootView = rootView;
        this.addAddressCta = addAddressCta;
        this.currentLocationCta = currentLocationCta;
        this.fullPageLoader = fullPageLoader;
        this.recyclerViewPickupAddress = recyclerViewPickupAddress;
        this.searchAddressLayout = searchAddressLayout;
        this.shimmerViewContainer = shimmerViewContainer;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHyperlocalPickupAddressListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHyperlocalPickupAddressListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_hyperlocal_pickup_address_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHyperlocalPickupAddressListingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.hyperlocal_pickup_ad_addAddressCta;
            android.view.View addAddressCta = rootView.findViewById(id);
            if (addAddressCta == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_pickup_ad_currentLocationCta;
            android.view.View currentLocationCta = rootView.findViewById(id);
            if (currentLocationCta == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_pickup_ad_fullPageLoader;
            android.view.View fullPageLoader = rootView.findViewById(id);
            if (fullPageLoader == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_pickup_ad_recyclerViewPickupAddress;
            android.view.View recyclerViewPickupAddress = rootView.findViewById(id);
            if (recyclerViewPickupAddress == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_pickup_ad_searchAddressLayout;
            android.view.View searchAddressLayout = rootView.findViewById(id);
            if (searchAddressLayout == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_pickup_ad_shimmerViewContainer;
            android.view.View shimmerViewContainer = rootView.findViewById(id);
            if (shimmerViewContainer == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_pickup_ad_stateView;
            View stateViewView = rootView.findViewById(id);
            if (stateViewView == null) {
                break missingId;
            }
            com.cylezo.cylezo.databinding.LayoutHyperlocalStateViewBinding stateView = com.cylezo.cylezo.databinding.LayoutHyperlocalStateViewBinding.bind(stateViewView);
            id = com.cylezo.cylezo.R.id.hyperlocal_pickup_ad_toolbar;
            android.view.View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentHyperlocalPickupAddressListingBinding((android.widget.LinearLayout) rootView, addAddressCta, currentLocationCta, fullPageLoader, recyclerViewPickupAddress, searchAddressLayout, shimmerViewContainer, stateView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
