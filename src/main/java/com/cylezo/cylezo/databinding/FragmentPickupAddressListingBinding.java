/*
 * Wraps a LinearLayout-rooted screen holding an add-address view, a RecyclerView, a Toolbar and a
 * nested state-view binding. The two inflate methods create the tree and hand it to bind. bind
 * resolves ids in a fixed order, passes the stateView child to
 * FragmentPickupAddressListingStateViewBinding.bind, and throws on the first id with no view.
 * Every field of a returned instance points into the same tree that getRoot returns.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout fragment_pickup_address_listing.xml (generated-code form). */
public final class FragmentPickupAddressListingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any view class in the layout under this id satisfies the lookup.
     */
    @NonNull
    public final View fabAddAddress;

    @NonNull
    public final RecyclerView recyclerViewPickupAddress;

    /**
     * Nested holder for the loading, empty and error views, built from the child whose id is
     * stateView.
     */
    @NonNull
    public final FragmentPickupAddressListingStateViewBinding stateView;

    @NonNull
    public final Toolbar toolbar;

    private FragmentPickupAddressListingBinding(@NonNull LinearLayout rootView, @NonNull View fabAddAddress, @NonNull RecyclerView recyclerViewPickupAddress, @NonNull FragmentPickupAddressListingStateViewBinding stateView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fabAddAddress = fabAddAddress;
        this.recyclerViewPickupAddress = recyclerViewPickupAddress;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickupAddressListingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params come from the layout file alone, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPickupAddressListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that attaching happens only through addView below. If attachToParent
        // is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_pickup_address_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPickupAddressListingBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the error path can report it.
        int id;
        missingId: {
            id = R.id.fabAddAddress;
            View fabAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (fabAddAddress == null) {
                break missingId;
            }
            id = R.id.recyclerViewPickupAddress;
            RecyclerView recyclerViewPickupAddress = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPickupAddress == null) {
                break missingId;
            }
            id = R.id.stateView;
            View stateViewView = ViewBindings.findChildViewById(rootView, id);
            if (stateViewView == null) {
                break missingId;
            }
            // The nested bind runs before the toolbar lookup. A missing view inside the state
            // layout therefore throws with that inner id, even if the toolbar is also missing.
            FragmentPickupAddressListingStateViewBinding stateView = FragmentPickupAddressListingStateViewBinding.bind(stateViewView);
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentPickupAddressListingBinding((LinearLayout) rootView, fabAddAddress, recyclerViewPickupAddress, stateView, toolbar);
        }
        // Only a break reaches this point. For example, a missing toolbar yields a message naming
        // com.cylezo.cylezo:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
