/*
 * Binds item_hyper_local_shipment to thirteen required child views under a LinearLayout root. c
 * inflates the layout, attaches it to parent only on request, and hands the root to a. a looks up
 * each child by an id whose suffix matches the field name (item_hyper_local_shi_e fills e, and so
 * on). It then either builds the binding or throws naming the first missing id. The binding only
 * stores references; callers read the public fields and getRoot.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout item_hyper_local_shipment (written by hand in the form of generated bindings). */
public final class ItemHyperLocalShipmentBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * b_4, c and o are typed as plain View, so any view type at those ids is accepted. g is an
     * ImageView and the other nine fields are TextViews.
     */
    @NonNull
    public final android.view.View b_4;

    @NonNull
    public final android.view.View c;

    @NonNull
    public final android.widget.TextView e;

    @NonNull
    public final android.widget.ImageView g;

    @NonNull
    public final android.widget.TextView h;

    @NonNull
    public final android.widget.TextView i;

    @NonNull
    public final android.view.View o;

    @NonNull
    public final android.widget.TextView p;

    @NonNull
    public final android.widget.TextView s;

    @NonNull
    public final android.widget.TextView t;

    @NonNull
    public final android.widget.TextView v;

    @NonNull
    public final android.widget.TextView w;

    @NonNull
    public final android.widget.TextView z;

    /**
     * Parameter order is the field order, and a passes its locals in exactly this order. Adding a
     * view means updating the fields, this signature, the lookup chain and the final call
     * together.
     */
    private ItemHyperLocalShipmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View b_4, @NonNull android.view.View c, @NonNull android.widget.TextView e, @NonNull android.widget.ImageView g, @NonNull android.widget.TextView h, @NonNull android.widget.TextView i, @NonNull android.view.View o, @NonNull android.widget.TextView p, @NonNull android.widget.TextView s, @NonNull android.widget.TextView t, @NonNull android.widget.TextView v, @NonNull android.widget.TextView w, @NonNull android.widget.TextView z) {
        this.rootView = rootView;
        this.b_4 = b_4;
        this.c = c;
        this.e = e;
        this.g = g;
        this.h = h;
        this.i = i;
        this.o = o;
        this.p = p;
        this.s = s;
        this.t = t;
        this.v = v;
        this.w = w;
        this.z = z;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHyperLocalShipmentBinding c(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return c(inflater, null, false);
    }

    @NonNull
    public static ItemHyperLocalShipmentBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the row itself is returned; attaching on request needs a non-null
        // parent.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.item_hyper_local_shipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static ItemHyperLocalShipmentBinding a(@NonNull View rootView) {
        int id;
        // Thirteen lookups run in field order, and each failure jumps out of the block with id
        // left on the failing view. For example, if every view exists except
        // item_hyper_local_shi_c, the lookups stop after c and the message names
        // item_hyper_local_shi_c.
        missingId: {
            id = com.cylezo.cylezo.R.id.item_hyper_local_shi_b_4;
            android.view.View b_4 = rootView.findViewById(id);
            if (b_4 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.item_hyper_local_shi_c;
            android.view.View c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.item_hyper_local_shi_e;
            // findViewById's result is assigned to a typed local. A view of a different class at
            // this id throws ClassCastException here instead of being reported as missing.
            android.widget.TextView e = rootView.findViewById(id);
            if (e == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.item_hyper_local_shi_g;
            // g is the only lookup typed as ImageView.
            android.widget.ImageView g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.item_hyper_local_shi_h;
            android.widget.TextView h = rootView.findViewById(id);
            if (h == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.item_hyper_local_shi_i;
            android.widget.TextView i = rootView.findViewById(id);
            if (i == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.item_hyper_local_shi_o;
            android.view.View o = rootView.findViewById(id);
            if (o == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.item_hyper_local_shi_p;
            android.widget.TextView p = rootView.findViewById(id);
            if (p == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.item_hyper_local_shi_s;
            android.widget.TextView s = rootView.findViewById(id);
            if (s == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.item_hyper_local_shi_t;
            android.widget.TextView t = rootView.findViewById(id);
            if (t == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.item_hyper_local_shi_v;
            android.widget.TextView v = rootView.findViewById(id);
            if (v == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.item_hyper_local_shi_w;
            android.widget.TextView w = rootView.findViewById(id);
            if (w == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.item_hyper_local_shi_z;
            android.widget.TextView z = rootView.findViewById(id);
            if (z == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new ItemHyperLocalShipmentBinding((android.widget.LinearLayout) rootView, b_4, c, e, g, h, i, o, p, s, t, v, w, z);
        }
        // getResourceName converts the id left by the failed lookup into its full name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
