/*
 * Binds the activity_view_coupons layout: inflate builds the tree and passes its root to bind.
 * bind finds the toolbar, the noCouponsText TextView and the couponList RecyclerView and keeps
 * them as final fields with the LinearLayout root, or throws naming the first id it could not
 * find.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout activity_view_coupons.xml (generated-code form). */
public final class ActivityViewCouponsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Required even if the view is hidden at run time, since bind checks only that a view with
     * this id exists, not its visibility.
     */
    @NonNull
    public final TextView noCouponsText;

    @NonNull
    public final RecyclerView couponList;

    private ActivityViewCouponsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView noCouponsText, @NonNull RecyclerView couponList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.noCouponsText = noCouponsText;
        this.couponList = couponList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the layout root for the cast in bind; a true
        // attachToParent adds it below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_view_coupons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewCouponsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go through ViewBindings.findChildViewById, which searches the root's children,
        // so the root view itself never matches an id.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.noCouponsText;
            TextView noCouponsText = ViewBindings.findChildViewById(rootView, id);
            if (noCouponsText == null) {
                break missingId;
            }
            id = R.id.couponList;
            RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
            if (couponList == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new ActivityViewCouponsBinding((LinearLayout) rootView, toolbar, noCouponsText, couponList);
        }
        // The message names the first missing id in the order toolbar, noCouponsText, couponList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
