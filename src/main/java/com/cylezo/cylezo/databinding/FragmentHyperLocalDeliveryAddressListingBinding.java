/*
 * Binds the fragment_hyper_local_delivery_address_listing layout into one object, with a toolbar,
 * three action views, a loader, a shimmer container, an address list and a nested state-view
 * binding. Each inflate overload inflates the layout and passes the root to bind, which looks up
 * eight views in order. The state view is not stored as a raw view: bind hands it to
 * LayoutHyperlocalStateViewBinding.bind and keeps the returned binding. The private constructor
 * runs only after every lookup succeeds, so no field is ever null. The first missing view ends
 * bind with a NullPointerException naming its id.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_hyper_local_delivery_address_listing (written by hand in the form of generated bindings). */
public final class FragmentHyperLocalDeliveryAddressListingBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the given view to LinearLayout, so a root of another class
     * throws ClassCastException.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.view.View addAddressCta;

    @NonNull
    public final android.view.View currentLocationCta;

    @NonNull
    public final android.view.View fullPageLoader;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewDeliveryAddress;

    @NonNull
    public final android.view.View searchAddressCta;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;

    /**
     * Holds a nested binding, not a View. Callers reach the state view's own children through this
     * object, built from the view found under hyper_local_delivery_stateView.
     */
    @NonNull
    public final com.cylezo.cylezo.databinding.LayoutHyperlocalStateViewBinding stateView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    private FragmentHyperLocalDeliveryAddressListingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View addAddressCta, @NonNull android.view.View currentLocationCta, @NonNull android.view.View fullPageLoader, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewDeliveryAddress, @NonNull android.view.View searchAddressCta, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, @NonNull com.cylezo.cylezo.databinding.LayoutHyperlocalStateViewBinding stateView, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.addAddressCta = addAddressCta;
        this.currentLocationCta = currentLocationCta;
        this.fullPageLoader = fullPageLoader;
        this.recyclerViewDeliveryAddress = recyclerViewDeliveryAddress;
        this.searchAddressCta = searchAddressCta;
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
    public static FragmentHyperLocalDeliveryAddressListingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved and the view stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHyperLocalDeliveryAddressListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root; attaching is done below. A null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_hyper_local_delivery_address_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHyperLocalDeliveryAddressListingBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id at the first missing view for
        // the message after the block.
        missingId: {
            id = com.cylezo.cylezo.R.id.hyper_local_delivery_addAddressCta;
            // findViewById searches the root and its descendants. The result is cast to the
            // declared type, so a view of another class under a given id throws
            // ClassCastException.
            android.view.View addAddressCta = rootView.findViewById(id);
            if (addAddressCta == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_delivery_currentLocationCta;
            android.view.View currentLocationCta = rootView.findViewById(id);
            if (currentLocationCta == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_delivery_fullPageLoader;
            android.view.View fullPageLoader = rootView.findViewById(id);
            if (fullPageLoader == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_delivery_recyclerViewDeliveryAddress;
            androidx.recyclerview.widget.RecyclerView recyclerViewDeliveryAddress = rootView.findViewById(id);
            if (recyclerViewDeliveryAddress == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_delivery_searchAddressCta;
            android.view.View searchAddressCta = rootView.findViewById(id);
            if (searchAddressCta == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_delivery_shimmerViewContainer;
            com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
            if (shimmerViewContainer == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_delivery_stateView;
            // Found as a plain View first, so its null check and id report work the same way as
            // for the other lookups.
            View stateViewView = rootView.findViewById(id);
            if (stateViewView == null) {
                break missingId;
            }
            // Runs before the toolbar lookup, so the nested bind is already done even when the
            // toolbar turns out to be missing. Any exception from the nested bind passes out of
            // this method unchanged.
            com.cylezo.cylezo.databinding.LayoutHyperlocalStateViewBinding stateView = com.cylezo.cylezo.databinding.LayoutHyperlocalStateViewBinding.bind(stateViewView);
            // id is reassigned only after the nested bind returns, so a missing toolbar is
            // reported under its own id.
            id = com.cylezo.cylezo.R.id.hyper_local_delivery_toolbar;
            androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeeded. The argument order must match the
            // constructor, since four parameters share the View type and a swap would still
            // compile.
            return new FragmentHyperLocalDeliveryAddressListingBinding((android.widget.LinearLayout) rootView, addAddressCta, currentLocationCta, fullPageLoader, recyclerViewDeliveryAddress, searchAddressCta, shimmerViewContainer, stateView, toolbar);
        }
        // Example: if hyper_local_delivery_searchAddressCta is missing, the first four lookups
        // pass, the state view is never bound, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
