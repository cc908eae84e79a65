/*
 * Wraps the header row of item_hyper_local_address_section_header. Static c inflates the layout,
 * optionally attaches it, and passes the root to a. a finds the hyperLocalAddressSectionTitle
 * TextView and builds the binding, or throws naming that id. The binding only holds references:
 * getRoot gives the LinearLayout root and b_4 gives the title.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout item_hyper_local_address_section_header (written by hand in the form of generated bindings). */
public final class ItemHyperLocalAddressSectionHeaderBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView b_4;

    /**
     * Reached only from a, once the title lookup has succeeded.
     */
    private ItemHyperLocalAddressSectionHeaderBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView b_4) {
        this.rootView = rootView;
        this.b_4 = b_4;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHyperLocalAddressSectionHeaderBinding c(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return c(inflater, null, false);
    }

    @NonNull
    public static ItemHyperLocalAddressSectionHeaderBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the row, then attaches it only on request;
        // parent must be non-null in that case.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.item_hyper_local_address_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static ItemHyperLocalAddressSectionHeaderBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.hyperLocalAddressSectionTitle;
            // View.findViewById also matches the root itself before searching its descendants.
            android.widget.TextView b_4 = rootView.findViewById(id);
            if (b_4 == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemHyperLocalAddressSectionHeaderBinding((android.widget.LinearLayout) rootView, b_4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
