/*
 * Binds the children of the fragment_kyc_method layout to typed fields, so callers reach each
 * child without calling findViewById themselves. An inflate overload builds the view tree and
 * hands its root to bind, or a caller passes an already inflated root straight to bind. bind looks
 * up all thirteen children in a fixed order and throws at the first one that is absent. Otherwise
 * it fills the immutable holder in one constructor call. The root must be a LinearLayout, because
 * bind casts it.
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

/** View binding for layout fragment_kyc_method.xml (generated-code form). */
public final class FragmentKycMethodBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; every field below is a descendant of it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The aadhaar and verifyKycUsing entries are held as plain View, so callers must cast them
     * before using any widget-specific method.
     */
    @NonNull
    public final View aadhaarBadge;

    @NonNull
    public final View aadhaarDescription;

    @NonNull
    public final View aadhaarDivider;

    @NonNull
    public final View aadhaarIcon;

    @NonNull
    public final View aadhaarTitle;

    @NonNull
    public final View verifyKycUsingAadhaar;

    @NonNull
    public final View verifyKycUsingDoc;

    @NonNull
    public final View verifyKycUsingGstin;

    /**
     * These are declared as ImageView and TextView, so the assignment in bind throws
     * ClassCastException if the layout puts a different widget type under one of these ids.
     */
    @NonNull
    public final ImageView gstinIcon;

    @NonNull
    public final TextView gstinTitle;

    @NonNull
    public final TextView gstinDescription;

    @NonNull
    public final View gstinBadge;

    @NonNull
    public final View gstinDivider;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private FragmentKycMethodBinding(@NonNull LinearLayout rootView, @NonNull View aadhaarBadge, @NonNull View aadhaarDescription, @NonNull View aadhaarDivider, @NonNull View aadhaarIcon, @NonNull View aadhaarTitle, @NonNull View verifyKycUsingAadhaar, @NonNull View verifyKycUsingDoc, @NonNull View verifyKycUsingGstin, @NonNull ImageView gstinIcon, @NonNull TextView gstinTitle, @NonNull TextView gstinDescription, @NonNull View gstinBadge, @NonNull View gstinDivider) {
        this.rootView = rootView;
        this.aadhaarBadge = aadhaarBadge;
        this.aadhaarDescription = aadhaarDescription;
        this.aadhaarDivider = aadhaarDivider;
        this.aadhaarIcon = aadhaarIcon;
        this.aadhaarTitle = aadhaarTitle;
        this.verifyKycUsingAadhaar = verifyKycUsingAadhaar;
        this.verifyKycUsingDoc = verifyKycUsingDoc;
        this.verifyKycUsingGstin = verifyKycUsingGstin;
        this.gstinIcon = gstinIcon;
        this.gstinTitle = gstinTitle;
        this.gstinDescription = gstinDescription;
        this.gstinBadge = gstinBadge;
        this.gstinDivider = gstinDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKycMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKycMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches by hand below, so the new root, not the parent, is what
        // reaches bind; the parent is used only to resolve the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_kyc_method, parent, false);
        if (attachToParent) {
            // addView is called on parent, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        // bind runs after attaching, so a layout that lacks a required id still throws with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentKycMethodBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the failure path below can still read which
        // lookup came back null.
        int id;
        // Each step sets id before searching and breaks out of the block on a null result, so
        // reaching the return means all thirteen views were found. If only verifyKycUsingDoc is
        // absent, the first six lookups succeed, id holds R.id.verifyKycUsingDoc at the break, and
        // the remaining six are never searched.
        missingId: {
            id = R.id.aadhaarBadge;
            // findChildViewById searches the root's descendants, not the root itself.
            View aadhaarBadge = ViewBindings.findChildViewById(rootView, id);
            if (aadhaarBadge == null) {
                break missingId;
            }
            id = R.id.aadhaarDescription;
            View aadhaarDescription = ViewBindings.findChildViewById(rootView, id);
            if (aadhaarDescription == null) {
                break missingId;
            }
            id = R.id.aadhaarDivider;
            View aadhaarDivider = ViewBindings.findChildViewById(rootView, id);
            if (aadhaarDivider == null) {
                break missingId;
            }
            id = R.id.aadhaarIcon;
            View aadhaarIcon = ViewBindings.findChildViewById(rootView, id);
            if (aadhaarIcon == null) {
                break missingId;
            }
            id = R.id.aadhaarTitle;
            View aadhaarTitle = ViewBindings.findChildViewById(rootView, id);
            if (aadhaarTitle == null) {
                break missingId;
            }
            id = R.id.verifyKycUsingAadhaar;
            View verifyKycUsingAadhaar = ViewBindings.findChildViewById(rootView, id);
            if (verifyKycUsingAadhaar == null) {
                break missingId;
            }
            id = R.id.verifyKycUsingDoc;
            View verifyKycUsingDoc = ViewBindings.findChildViewById(rootView, id);
            if (verifyKycUsingDoc == null) {
                break missingId;
            }
            id = R.id.verifyKycUsingGstin;
            View verifyKycUsingGstin = ViewBindings.findChildViewById(rootView, id);
            if (verifyKycUsingGstin == null) {
                break missingId;
            }
            id = R.id.gstinIcon;
            ImageView gstinIcon = ViewBindings.findChildViewById(rootView, id);
            if (gstinIcon == null) {
                break missingId;
            }
            id = R.id.gstinTitle;
            TextView gstinTitle = ViewBindings.findChildViewById(rootView, id);
            if (gstinTitle == null) {
                break missingId;
            }
            id = R.id.gstinDescription;
            TextView gstinDescription = ViewBindings.findChildViewById(rootView, id);
            if (gstinDescription == null) {
                break missingId;
            }
            id = R.id.gstinBadge;
            View gstinBadge = ViewBindings.findChildViewById(rootView, id);
            if (gstinBadge == null) {
                break missingId;
            }
            id = R.id.gstinDivider;
            View gstinDivider = ViewBindings.findChildViewById(rootView, id);
            if (gstinDivider == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here, after all lookups
            // have succeeded.
            return new FragmentKycMethodBinding((LinearLayout) rootView, aadhaarBadge, aadhaarDescription, aadhaarDivider, aadhaarIcon, aadhaarTitle, verifyKycUsingAadhaar, verifyKycUsingDoc, verifyKycUsingGstin, gstinIcon, gstinTitle, gstinDescription, gstinBadge, gstinDivider);
        }
        // Turns the failing numeric id back into its full resource name, of the form
        // package:type/entry, so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a partially bound
        // holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
