/*
 * Binds the toolbar, address text and confirm button of the
 * fragment_google_maps_address_hyperlocal layout into one object. Each inflate overload inflates
 * the layout and passes the root to bind. bind looks the three views up in order and builds the
 * binding only when all of them are found.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_google_maps_address_hyperlocal (written by hand in the form of generated bindings). */
public final class FragmentGoogleMapsAddressHyperlocalBinding implements ViewBinding {
    /**
     * Set from the root that bind receives, cast to LinearLayout, so a root of another class fails
     * with ClassCastException.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView addressText;

    @NonNull
    public final android.widget.Button confirmButton;

    private FragmentGoogleMapsAddressHyperlocalBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull android.widget.TextView addressText, @NonNull android.widget.Button confirmButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.addressText = addressText;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoogleMapsAddressHyperlocalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoogleMapsAddressHyperlocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching happens below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_google_maps_address_hyperlocal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoogleMapsAddressHyperlocalBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it at the missing view's id for the
        // exception message.
        missingId: {
            id = com.cylezo.cylezo.R.id.mapsAddressToolbar;
            // findViewById searches the root and its descendants and casts the result, so a view
            // of another class here throws ClassCastException.
            androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.mapsAddressText;
            android.widget.TextView addressText = rootView.findViewById(id);
            if (addressText == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.mapsAddressConfirm;
            android.widget.Button confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            return new FragmentGoogleMapsAddressHyperlocalBinding((android.widget.LinearLayout) rootView, toolbar, addressText, confirmButton);
        }
        // Example: a layout with the toolbar but no mapsAddressText breaks at the second check and
        // reports that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
