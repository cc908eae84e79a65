/*
 * Inflates item_pickup_addresses_listing and binds ten required child views to public final fields
 * over a LinearLayout root. c(inflater) forwards to the three-argument c with no parent. That
 * overload inflates without attaching, adds the root to parent only when asked, and passes the
 * root to a(View). a(View) looks up each id in a fixed order, and the first one missing ends
 * binding with a NullPointerException naming that id. Objects are built only through these
 * factories, because the constructor is private.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.google.android.material.card.MaterialCardView;

/** View binding for layout item_pickup_addresses_listing.xml (generated-code form). */
public final class ItemPickupAddressesListingBinding implements ViewBinding {
    /**
     * a(View) casts the bound root to LinearLayout after all lookups pass, so a tree whose root is
     * another class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView b_4;

    @NonNull
    public final TextView c;

    @NonNull
    public final TextView d;

    /**
     * f is declared as CheckBox and l as MaterialCardView. The views under toggle_f and card_l
     * must be those classes or subclasses, or the assignments in a(View) throw ClassCastException.
     */
    @NonNull
    public final CheckBox f;

    @NonNull
    public final View h;

    @NonNull
    public final TextView i;

    @NonNull
    public final View j;

    @NonNull
    public final MaterialCardView l;

    @NonNull
    public final View m;

    @NonNull
    public final View p;

    private ItemPickupAddressesListingBinding(@NonNull LinearLayout rootView, @NonNull TextView b_4, @NonNull TextView c, @NonNull TextView d, @NonNull CheckBox f, @NonNull View h, @NonNull TextView i, @NonNull View j, @NonNull MaterialCardView l, @NonNull View m, @NonNull View p) {
        this.rootView = rootView;
        this.b_4 = b_4;
        this.c = c;
        this.d = d;
        this.f = f;
        this.h = h;
        this.i = i;
        this.j = j;
        this.l = l;
        this.m = m;
        this.p = p;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickupAddressesListingBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView dereferences it.
     */
    @NonNull
    public static ItemPickupAddressesListingBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pickup_addresses_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    /**
     * Works on a tree inflated elsewhere as well as on one from c. It does not inflate, and it
     * does not check the root's own id.
     */
    @NonNull
    public static ItemPickupAddressesListingBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step sets id first, so when a lookup returns null the throw below reports this
            // exact id.
            id = R.id.text_b_4;
            TextView b_4 = ViewBindings.findChildViewById(rootView, id);
            if (b_4 == null) {
                break missingId;
            }
            id = R.id.text_c;
            TextView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.text_d;
            TextView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.toggle_f;
            CheckBox f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.button_h;
            View h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.text_i;
            TextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.section_j;
            View j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.card_l;
            MaterialCardView l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.section_m;
            View m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            id = R.id.section_p;
            View p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            // Reached only when all ten lookups returned non-null.
            return new ItemPickupAddressesListingBinding((LinearLayout) rootView, b_4, c, d, f, h, i, j, l, m, p);
        }
        // The message carries the full resource name, not the numeric id, so a missing view is
        // easy to find in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
