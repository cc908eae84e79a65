/*
 * Holds typed references to the courier priority settings screen's views so callers skip repeated
 * lookups. inflate builds the view tree and passes it to bind, which finds each required child by
 * id and hands the two nested sections to their own binding classes. A binding is returned only
 * when every view is present; otherwise bind throws.
 */
package com.microsoft.clarity.databinding;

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

/** View binding for layout activity_courier_priority_settings.xml (generated-code form). */
public final class ActivityCourierPrioritySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View contentLayout;

    /**
     * Built from the view with id errorLayout, whose own children are checked by the nested
     * binding's bind; includedLayout below works the same way.
     */
    @NonNull
    public final ActivityCourierPrioritySettingsErrorLayoutBinding errorLayout;

    @NonNull
    public final ActivityCourierPrioritySettingsIncludedLayoutBinding includedLayout;

    @NonNull
    public final View loadingView;

    @NonNull
    public final View saveButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView topInfoText;

    private ActivityCourierPrioritySettingsBinding(@NonNull LinearLayout rootView, @NonNull View contentLayout, @NonNull ActivityCourierPrioritySettingsErrorLayoutBinding errorLayout, @NonNull ActivityCourierPrioritySettingsIncludedLayoutBinding includedLayout, @NonNull View loadingView, @NonNull View saveButton, @NonNull TextView titleText, @NonNull TextView topInfoText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.errorLayout = errorLayout;
        this.includedLayout = includedLayout;
        this.loadingView = loadingView;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.topInfoText = topInfoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourierPrioritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourierPrioritySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take its layout params from parent, while
        // attaching is left to the flag below.
        View root = inflater.inflate(R.layout.activity_courier_priority_settings, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourierPrioritySettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first absent view,
        // and later lookups never run.
        missingId: {
            id = R.id.contentLayout;
            View contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.errorLayout;
            View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (errorLayoutView == null) {
                break missingId;
            }
            // Binding the nested section here means a view missing inside it throws from the
            // nested bind before loadingView and the later ids are checked.
            ActivityCourierPrioritySettingsErrorLayoutBinding errorLayout = ActivityCourierPrioritySettingsErrorLayoutBinding.bind(errorLayoutView);
            id = R.id.includedLayout;
            View includedLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (includedLayoutView == null) {
                break missingId;
            }
            ActivityCourierPrioritySettingsIncludedLayoutBinding includedLayout = ActivityCourierPrioritySettingsIncludedLayoutBinding.bind(includedLayoutView);
            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.saveButton;
            View saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.titleText;
            // findChildViewById is generic, so a view with this id that is not a TextView throws
            // ClassCastException on this assignment.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.topInfoText;
            TextView topInfoText = ViewBindings.findChildViewById(rootView, id);
            if (topInfoText == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws.
            return new ActivityCourierPrioritySettingsBinding((LinearLayout) rootView, contentLayout, errorLayout, includedLayout, loadingView, saveButton, titleText, topInfoText);
        }
        // getResourceName gives the full name, for example one ending in id/saveButton when the
        // save button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
