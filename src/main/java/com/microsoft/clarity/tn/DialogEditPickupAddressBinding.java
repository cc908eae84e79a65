/*
 * Inflates dialog_edit_pickup_address and binds a plain View, an AutoCompleteTextView and a
 * MaterialButton from it. c inflates the layout, optionally attaches it to a parent, then hands
 * the root to a. a looks up section_b, dropdown_e and button_g in that order and either builds the
 * binding or throws NullPointerException naming the first id it could not find. The instance keeps
 * the LinearLayout root for getRoot plus three public final view references.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.google.android.material.button.MaterialButton;

/** View binding for layout dialog_edit_pickup_address.xml (generated-code form). */
public final class DialogEditPickupAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to section_b as a plain View, so any widget type in the layout satisfies it.
     */
    @NonNull
    public final View b;

    @NonNull
    public final AutoCompleteTextView e;

    @NonNull
    public final MaterialButton g;

    private DialogEditPickupAddressBinding(@NonNull LinearLayout rootView, @NonNull View b, @NonNull AutoCompleteTextView e, @NonNull MaterialButton g) {
        this.rootView = rootView;
        this.b = b;
        this.e = e;
        this.g = g;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditPickupAddressBinding c(@NonNull LayoutInflater inflater) {
        // Without a container, the result is equivalent to c(inflater, null, false).
        return c(inflater, null, false);
    }

    @NonNull
    public static DialogEditPickupAddressBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params for root here. If attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_edit_pickup_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static DialogEditPickupAddressBinding a(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so on a break it names the missing view. With button_g
        // absent, the message ends in ":id/button_g".
        missingId: {
            id = R.id.section_b;
            View b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.dropdown_e;
            AutoCompleteTextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.button_g;
            MaterialButton g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new DialogEditPickupAddressBinding((LinearLayout) rootView, b, e, g);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
