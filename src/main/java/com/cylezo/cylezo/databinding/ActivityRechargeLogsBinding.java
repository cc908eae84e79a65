/*
 * Wraps the activity_recharge_logs layout: inflate builds the view tree and passes its root to
 * bind. bind finds the toolbar and the rechargeLogsContainer FrameLayout and stores them with the
 * LinearLayout root, or throws naming the first id it could not find.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout activity_recharge_logs.xml (generated-code form). */
public final class ActivityRechargeLogsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The assignment in bind casts to FrameLayout, so the view under this id must be a FrameLayout
     * or a subclass, or a ClassCastException follows.
     */
    @NonNull
    public final FrameLayout rechargeLogsContainer;

    private ActivityRechargeLogsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout rechargeLogsContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rechargeLogsContainer = rechargeLogsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRechargeLogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRechargeLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the return value is the layout root, not parent; a
        // true flag then adds the root to parent, which must not be null.
        View root = inflater.inflate(R.layout.activity_recharge_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRechargeLogsBinding bind(@NonNull View rootView) {
        int id;
        // The checks run toolbar first, then rechargeLogsContainer; a null at either step leaves
        // the block with id set to that view's id.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.rechargeLogsContainer;
            FrameLayout rechargeLogsContainer = ViewBindings.findChildViewById(rootView, id);
            if (rechargeLogsContainer == null) {
                break missingId;
            }
            // All lookups succeeded; casting the root to LinearLayout throws ClassCastException
            // for any other root class.
            return new ActivityRechargeLogsBinding((LinearLayout) rootView, toolbar, rechargeLogsContainer);
        }
        // getResourceName turns the saved id back into its name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
