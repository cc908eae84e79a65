/*
 * Wraps the channel_integration_error layout, whose LinearLayout root must contain two TextViews
 * and three other views. Either inflate overload creates the view tree and passes it to bind,
 * which finds each child by id in a fixed order and builds the binding only when all five are
 * present. bind is public here, so a view with this layout inflated elsewhere can also be wrapped.
 * A missing child ends binding with a NullPointerException that names its id.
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
import com.cylezo.cylezo.R;

/** View binding for layout channel_integration_error.xml (generated-code form). */
public final class ChannelIntegrationErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorTitleTv;

    @NonNull
    public final TextView errorTv;

    /**
     * The three action views are typed as plain View: they take click listeners without a cast,
     * while the two message fields are TextViews ready for setText.
     */
    @NonNull
    public final View goBackBtn;

    @NonNull
    public final View tryAgainBtn;

    @NonNull
    public final View upgradePlanBtn;

    private ChannelIntegrationErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorTitleTv, @NonNull TextView errorTv, @NonNull View goBackBtn, @NonNull View tryAgainBtn, @NonNull View upgradePlanBtn) {
        this.rootView = rootView;
        this.errorTitleTv = errorTitleTv;
        this.errorTv = errorTv;
        this.goBackBtn = goBackBtn;
        this.tryAgainBtn = tryAgainBtn;
        this.upgradePlanBtn = upgradePlanBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent: the root gets no layout parameters from a container and is not
     * attached, leaving that to the caller.
     */
    @NonNull
    public static ChannelIntegrationErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelIntegrationErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout's own LinearLayout; attaching happens by
        // hand below, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.channel_integration_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException if any
     * of the five ids has no view under it.
     */
    @NonNull
    public static ChannelIntegrationErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of checks decides which id is reported. With both errorTv and goBackBtn
            // absent, the checks stop at errorTv and the message names id/errorTv.
            id = R.id.errorTitleTv;
            TextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (errorTitleTv == null) {
                break missingId;
            }
            id = R.id.errorTv;
            TextView errorTv = ViewBindings.findChildViewById(rootView, id);
            if (errorTv == null) {
                break missingId;
            }
            id = R.id.goBackBtn;
            View goBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (goBackBtn == null) {
                break missingId;
            }
            id = R.id.tryAgainBtn;
            View tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainBtn == null) {
                break missingId;
            }
            id = R.id.upgradePlanBtn;
            View upgradePlanBtn = ViewBindings.findChildViewById(rootView, id);
            if (upgradePlanBtn == null) {
                break missingId;
            }
            return new ChannelIntegrationErrorBinding((LinearLayout) rootView, errorTitleTv, errorTv, goBackBtn, tryAgainBtn, upgradePlanBtn);
        }
        // Reached only through a break, with id still holding the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
