/*
 * Binds dialog_verify_pickup_address, whose root holds a close view and two included sub-layouts.
 * a finds the close view, then the root of each include, and hands each include root to the
 * matching sub-binding's a, so one call builds the whole tree; h in turn binds its own OTP
 * section. Any missing view, at this level or inside an include, ends binding with a
 * NullPointerException that names the id.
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

/** View binding for layout dialog_verify_pickup_address.xml (generated-code form). */
public final class DialogVerifyPickupAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View b;

    @NonNull
    public final DialogVerifyPickupAddressHBinding h;

    @NonNull
    public final DialogVerifyPickupAddressIBinding i;

    private DialogVerifyPickupAddressBinding(@NonNull LinearLayout rootView, @NonNull View b, @NonNull DialogVerifyPickupAddressHBinding h, @NonNull DialogVerifyPickupAddressIBinding i) {
        this.rootView = rootView;
        this.b = b;
        this.h = h;
        this.i = i;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVerifyPickupAddressBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static DialogVerifyPickupAddressBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching happens below when asked, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.dialog_verify_pickup_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static DialogVerifyPickupAddressBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.closeButton;
            View b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.include_h;
            View hView = ViewBindings.findChildViewById(rootView, id);
            if (hView == null) {
                break missingId;
            }
            // h is built before include_i is checked, so a missing include_i discards an h that is
            // already built. A failure inside h's own lookups throws from
            // DialogVerifyPickupAddressHBinding.a with that inner id's name.
            DialogVerifyPickupAddressHBinding h = DialogVerifyPickupAddressHBinding.a(hView);
            id = R.id.include_i;
            View iView = ViewBindings.findChildViewById(rootView, id);
            if (iView == null) {
                break missingId;
            }
            // The sub-binding casts its root to LinearLayout, so each include must have a
            // LinearLayout at its root.
            DialogVerifyPickupAddressIBinding i = DialogVerifyPickupAddressIBinding.a(iView);
            return new DialogVerifyPickupAddressBinding((LinearLayout) rootView, b, h, i);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
