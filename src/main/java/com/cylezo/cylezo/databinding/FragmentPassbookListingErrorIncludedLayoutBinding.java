/*
 * Holds typed references to a clear button, an empty-error view, an image and a text inside a
 * LinearLayout-rooted error layout. It can be inflated on its own or bound to an existing tree;
 * the passbook listing binding calls bind on its included copy. bind checks each id in turn and
 * throws on the first absent one, so any returned instance has every field set.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout fragment_passbook_listing_error_included_layout.xml (generated-code form). */
public final class FragmentPassbookListingErrorIncludedLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clearButton;

    /**
     * Typed only as View, so callers can toggle visibility or set listeners but need a cast for
     * anything specific to its class.
     */
    @NonNull
    public final View emptyErrorLayout;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final TextView errorText;

    private FragmentPassbookListingErrorIncludedLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView clearButton, @NonNull View emptyErrorLayout, @NonNull ImageView errorImage, @NonNull TextView errorText) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.emptyErrorLayout = emptyErrorLayout;
        this.errorImage = errorImage;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPassbookListingErrorIncludedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPassbookListingErrorIncludedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves all attaching to the explicit addView below. If attachToParent is
        // true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_passbook_listing_error_included_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPassbookListingErrorIncludedLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is clearButton, emptyErrorLayout, errorImage, errorText. When two are
        // missing, only the first in that order is reported.
        missingId: {
            id = R.id.clearButton;
            TextView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.emptyErrorLayout;
            View emptyErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyErrorLayout == null) {
                break missingId;
            }
            id = R.id.errorImage;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }
            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the bound root is any view type other than
            // LinearLayout.
            return new FragmentPassbookListingErrorIncludedLayoutBinding((LinearLayout) rootView, clearButton, emptyErrorLayout, errorImage, errorText);
        }
        // id still holds the failed lookup's id, and getResourceName turns it into a readable
        // package:id/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
