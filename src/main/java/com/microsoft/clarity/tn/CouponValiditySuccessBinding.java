/*
 * Wraps the coupon_validity_success layout, whose LinearLayout root must contain a Lottie
 * animation view and three TextViews. Either inflate overload creates the tree and hands it to
 * bind, which finds each child by id in a fixed order and constructs the binding only when all
 * four are present. The first absent id ends in a NullPointerException naming it.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.cylezo.cylezo.R;

/** View binding for layout coupon_validity_success.xml (generated-code form). */
public final class CouponValiditySuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The lookup below throws ClassCastException if the view under R.id.animationView is not a
     * LottieAnimationView.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView couponLongDescTv;

    @NonNull
    public final TextView couponShortDescTv;

    @NonNull
    public final TextView couponTitleTv;

    private CouponValiditySuccessBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull TextView couponLongDescTv, @NonNull TextView couponShortDescTv, @NonNull TextView couponTitleTv) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.couponLongDescTv = couponLongDescTv;
        this.couponShortDescTv = couponShortDescTv;
        this.couponTitleTv = couponTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent: the root's own layout attributes get no container to produce
     * parameters, and attaching is left to the caller.
     */
    @NonNull
    public static CouponValiditySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponValiditySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the LinearLayout root that bind casts,
        // never parent.
        View root = inflater.inflate(R.layout.coupon_validity_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Public, so it also accepts a view inflated elsewhere. It fails with ClassCastException if
     * rootView is not a LinearLayout.
     */
    @NonNull
    public static CouponValiditySuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so if couponShortDescTv is missing, the checks stop
            // there and the message names id/couponShortDescTv.
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.couponLongDescTv;
            TextView couponLongDescTv = ViewBindings.findChildViewById(rootView, id);
            if (couponLongDescTv == null) {
                break missingId;
            }
            id = R.id.couponShortDescTv;
            TextView couponShortDescTv = ViewBindings.findChildViewById(rootView, id);
            if (couponShortDescTv == null) {
                break missingId;
            }
            id = R.id.couponTitleTv;
            TextView couponTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (couponTitleTv == null) {
                break missingId;
            }
            // Reached only when all four children were found.
            return new CouponValiditySuccessBinding((LinearLayout) rootView, animationView, couponLongDescTv, couponShortDescTv, couponTitleTv);
        }
        // Reached only by break. The resource name comes from the id of the first failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
