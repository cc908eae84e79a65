/*
 * Binds activity_delivery_type. c inflates the layout with no parent through d, and a fetches one
 * TextView and two Buttons from a LinearLayout root. a throws NullPointerException naming the
 * first id it cannot find.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout activity_delivery_type (written by hand in the form of generated bindings). */
public final class ActivityDeliveryTypeBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView z;

    @NonNull
    public final android.widget.Button s;

    @NonNull
    public final android.widget.Button t;

    private ActivityDeliveryTypeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView z, @NonNull android.widget.Button s, @NonNull android.widget.Button t) {
        this.rootView = rootView;
        this.z = z;
        this.s = s;
        this.t = t;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliveryTypeBinding c(@NonNull LayoutInflater inflater) {
        // Delegates to d rather than to an overload of c; the null parent and false skip
        // attachment.
        return d(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliveryTypeBinding d(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_delivery_type, parent, false);
        // Reached only when attachToParent is true; parent must then be non-null, or addView
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static ActivityDeliveryTypeBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.deliveryTypeGreeting;
            // Uses View.findViewById, which, unlike ViewBindings.findChildViewById, also tests
            // rootView's own id, so a root carrying one of these ids would match itself.
            android.widget.TextView z = rootView.findViewById(id);
            if (z == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.deliveryTypeHyperlocal;
            android.widget.Button s = rootView.findViewById(id);
            if (s == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.deliveryTypeSelfShip;
            android.widget.Button t = rootView.findViewById(id);
            if (t == null) {
                break missingId;
            }
            return new ActivityDeliveryTypeBinding((android.widget.LinearLayout) rootView, z, s, t);
        }
        // For a layout lacking deliveryTypeSelfShip, the first two lookups succeed and the message
        // ends in id/deliveryTypeSelfShip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
