/*
 * Binds the views of the fragment_driver_assigned layout into one object, so callers reach them
 * through final fields instead of repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind, or a caller who already has the root passes it straight to bind. bind
 * resolves eight views by id in a fixed order and only then calls the private constructor, which
 * sets each field once. A binding therefore keeps pointing at the same views for its whole life. A
 * missing view stops construction with a NullPointerException that names the first absent id.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_driver_assigned (written by hand in the form of generated bindings). */
public final class FragmentDriverAssignedBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the given root to LinearLayout, so a root of any
     * other class fails with ClassCastException before a binding exists.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.LinearLayout progressBarCard;

    @NonNull
    public final android.widget.ProgressBar rippleAnimation;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final android.widget.TextView riderNameText;

    @NonNull
    public final android.widget.TextView riderPhoneText;

    /**
     * Holds the view with id driverAssignedShippingFee. The view with id
     * driverAssignedShippingFeeBreakdown goes into shippingFeeText below, so match fields by id,
     * not by name.
     */
    @NonNull
    public final android.widget.TextView shippingFeeButton;

    @NonNull
    public final android.widget.TextView shippingFeeText;

    private FragmentDriverAssignedBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull android.widget.LinearLayout progressBarCard, @NonNull android.widget.ProgressBar rippleAnimation, @NonNull android.widget.TextView statusText, @NonNull android.widget.TextView riderNameText, @NonNull android.widget.TextView riderPhoneText, @NonNull android.widget.TextView shippingFeeButton, @NonNull android.widget.TextView shippingFeeText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressBarCard = progressBarCard;
        this.rippleAnimation = rippleAnimation;
        this.statusText = statusText;
        this.riderNameText = riderNameText;
        this.riderPhoneText = riderPhoneText;
        this.shippingFeeButton = shippingFeeButton;
        this.shippingFeeText = shippingFeeText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDriverAssignedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the layout's root are not resolved
        // against any container and the caller must attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDriverAssignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater builds layout params for the root; attaching
        // is always left to the next step. With attachToParent true, the parent must not be null,
        // or addView throws.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_driver_assigned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDriverAssignedBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching, so a break leaves id at the first view
        // not found, and the code after the block can name it in the error.
        missingId: {
            id = com.cylezo.cylezo.R.id.driverAssignedToolbar;
            // findViewById searches rootView itself and all its descendants. The generic result is
            // cast to the declared type, so a view of another class under this id throws
            // ClassCastException here.
            androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.driverAssignedProgressCard;
            android.widget.LinearLayout progressBarCard = rootView.findViewById(id);
            if (progressBarCard == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.driverAssignedRipple;
            android.widget.ProgressBar rippleAnimation = rootView.findViewById(id);
            if (rippleAnimation == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.driverAssignedStatus;
            android.widget.TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.driverAssignedRiderName;
            android.widget.TextView riderNameText = rootView.findViewById(id);
            if (riderNameText == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.driverAssignedRiderPhone;
            android.widget.TextView riderPhoneText = rootView.findViewById(id);
            if (riderPhoneText == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.driverAssignedShippingFee;
            android.widget.TextView shippingFeeButton = rootView.findViewById(id);
            if (shippingFeeButton == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.driverAssignedShippingFeeBreakdown;
            android.widget.TextView shippingFeeText = rootView.findViewById(id);
            if (shippingFeeText == null) {
                break missingId;
            }
            // Reached only when all eight lookups returned non-null views.
            return new FragmentDriverAssignedBinding((android.widget.LinearLayout) rootView, toolbar, progressBarCard, rippleAnimation, statusText, riderNameText, riderPhoneText, shippingFeeButton, shippingFeeText);
        }
        // Example: if driverAssignedStatus is absent, the toolbar, card and ripple lookups pass
        // and id still holds the status id. The message then ends with its full resource name in
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
