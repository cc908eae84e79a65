/*
 * Builds a binding for a saved hyperlocal address row. b and c inflate item_hyperlocal_address
 * (optionally attaching it), and a finds the three child views and wraps them. The fields are set
 * once in the private constructor and callers read them directly.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.cylezo.cylezo.R;

/** View binding of item_hyperlocal_address: a saved address row with name, address and an edit action. */
public final class ItemHyperlocalAddressBinding implements ViewBinding {
    private final LinearLayout rootView;
    /** The address text. */
    public final TextView b_4;
    /** The name. */
    public final TextView c;
    /** The edit action. */
    public final ImageView h;

    /**
     * Stores address in b_4, name in c and edit in h, matching the lookup in a.
     */
    private ItemHyperlocalAddressBinding(LinearLayout rootView, TextView address, TextView name, ImageView edit) {
        this.rootView = rootView;
        this.b_4 = address;
        this.c = name;
        this.h = edit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemHyperlocalAddressBinding b(LayoutInflater inflater) {
        // b is the no-parent, no-attach shorthand for c.
        return c(inflater, null, false);
    }

    public static ItemHyperlocalAddressBinding c(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the row. addView attaches it only when
        // requested, and parent must be non-null then.
        View root = inflater.inflate(R.layout.item_hyperlocal_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    public static ItemHyperlocalAddressBinding a(View rootView) {
        // All three lookups run before any check, and the single test below throws a message that
        // names the layout, not which id was absent.
        TextView address = rootView.findViewById(R.id.tvHyperlocalAddress);
        TextView name = rootView.findViewById(R.id.tvHyperlocalAddressName);
        ImageView edit = rootView.findViewById(R.id.ivHyperlocalAddressEdit);
        if (address == null || name == null || edit == null) {
            throw new NullPointerException("Missing required view in item_hyperlocal_address");
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ItemHyperlocalAddressBinding((LinearLayout) rootView, address, name, edit);
    }
}
