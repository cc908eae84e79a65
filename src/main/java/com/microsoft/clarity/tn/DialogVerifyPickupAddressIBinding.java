/*
 * Binds dialog_verify_pickup_address_i, a LinearLayout holding two views, section_b and button_c,
 * which it exposes as plain Views. Besides being inflated through c, it is built by
 * DialogVerifyPickupAddressBinding.a from the include_i root.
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

/** View binding for layout dialog_verify_pickup_address_i.xml (generated-code form). */
public final class DialogVerifyPickupAddressIBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View b;

    @NonNull
    public final View c;

    private DialogVerifyPickupAddressIBinding(@NonNull LinearLayout rootView, @NonNull View b, @NonNull View c) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVerifyPickupAddressIBinding c(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // parent.
        return c(inflater, null, false);
    }

    @NonNull
    public static DialogVerifyPickupAddressIBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_verify_pickup_address_i, parent, false);
        if (attachToParent) {
            // Only reached on request; parent must be non-null here for addView to work.
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static DialogVerifyPickupAddressIBinding a(@NonNull View rootView) {
        int id;
        // section_b is looked up first, so when both are missing the exception names section_b;
        // button_c is checked only after section_b is found.
        missingId: {
            id = R.id.section_b;
            View b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.button_c;
            View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            // Both views are typed View, so any widget class under those ids is accepted without a
            // cast error.
            return new DialogVerifyPickupAddressIBinding((LinearLayout) rootView, b, c);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
