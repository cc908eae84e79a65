/*
 * Wraps the inflated fragment_calculate_rate_without_login layout in an object whose final fields
 * hold its NestedScrollView root, three BorderedEditTextWithHeader inputs and two buttons, so
 * callers can reach them without their own lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id in a fixed order and constructs the binding only
 * when all five are found; otherwise it throws, naming the first id it could not find. Callers can
 * also call bind directly on a tree they inflated themselves, as long as its root is a
 * NestedScrollView.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_calculate_rate_without_login (written by hand in the form of generated bindings). */
public final class FragmentCalculateRateWithoutLoginBinding implements ViewBinding {
    /**
     * Private, and exposed through getRoot, which returns it typed as NestedScrollView rather than
     * as a plain View.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    /**
     * Refers to the very same object as rootView, because the constructor assigns both from one
     * argument; bind does no separate lookup for it.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader etPickupPincode;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader etDeliveryPincode;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader etWeight;

    @NonNull
    public final android.widget.Button btnCalculateRate;

    @NonNull
    public final android.widget.Button btnTrackOrder;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private FragmentCalculateRateWithoutLoginBinding(@NonNull androidx.core.widget.NestedScrollView rootView, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader etPickupPincode, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader etDeliveryPincode, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader etWeight, @NonNull android.widget.Button btnCalculateRate, @NonNull android.widget.Button btnTrackOrder) {
        this.rootView = rootView;
        this.scrollView = rootView;
        this.etPickupPincode = etPickupPincode;
        this.etDeliveryPincode = etDeliveryPincode;
        this.etWeight = etWeight;
        this.btnCalculateRate = btnCalculateRate;
        this.btnTrackOrder = btnTrackOrder;
    }

    @Override
    @NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalculateRateWithoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no parent-generated params
        // and the view is left unattached; the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalculateRateWithoutLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because LayoutInflater would otherwise return the
        // parent instead of the inflated root, and bind needs that root. Passing the parent still
        // lets layout params be generated for the root.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_calculate_rate_without_login, parent, false);
        // When attachToParent is true, the parent must be non-null, because addView is called on
        // it with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCalculateRateWithoutLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this labeled block leaves
        // id naming the first view that was not found, in the order tried below.
        missingId: {
            id = com.cylezo.cylezo.R.id.etPickupPincode;
            // findViewById also checks rootView itself, not only its descendants. A view of the
            // wrong class at this id fails at the assignment with a ClassCastException.
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader etPickupPincode = rootView.findViewById(id);
            if (etPickupPincode == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.etDeliveryPincode;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader etDeliveryPincode = rootView.findViewById(id);
            if (etDeliveryPincode == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.etWeight;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader etWeight = rootView.findViewById(id);
            if (etWeight == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.btnCalculateRate;
            android.widget.Button btnCalculateRate = rootView.findViewById(id);
            if (btnCalculateRate == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.btnTrackOrder;
            android.widget.Button btnTrackOrder = rootView.findViewById(id);
            if (btnTrackOrder == null) {
                break missingId;
            }
            // Reached only after all five lookups succeed. The cast requires the layout root to be
            // a NestedScrollView.
            return new FragmentCalculateRateWithoutLoginBinding((androidx.core.widget.NestedScrollView) rootView, etPickupPincode, etDeliveryPincode, etWeight, btnCalculateRate, btnTrackOrder);
        }
        // Turns the numeric id into its package:type/entry name, so the message names the missing
        // view rather than showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
