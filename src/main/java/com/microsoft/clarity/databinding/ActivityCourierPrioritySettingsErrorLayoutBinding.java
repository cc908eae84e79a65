/*
 * Gives typed access to the error section of the courier priority settings screen: a container,
 * the message text and a retry control. bind either returns all three or throws, so callers never
 * receive a partly filled binding. The screen binding calls bind on the view it finds with id
 * errorLayout.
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

/** View binding for layout activity_courier_priority_settings_error_layout.xml (generated-code form). */
public final class ActivityCourierPrioritySettingsErrorLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View errorContainer;

    @NonNull
    public final TextView errorMessageText;

    @NonNull
    public final View retryButton;

    private ActivityCourierPrioritySettingsErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull View errorContainer, @NonNull TextView errorMessageText, @NonNull View retryButton) {
        this.rootView = rootView;
        this.errorContainer = errorContainer;
        this.errorMessageText = errorMessageText;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourierPrioritySettingsErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourierPrioritySettingsErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Even without attaching, a given parent still supplies the layout params used for the
        // root.
        View root = inflater.inflate(R.layout.activity_courier_priority_settings_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourierPrioritySettingsErrorLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so after a break it holds the id that was not found.
        missingId: {
            id = R.id.errorContainer;
            View errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }
            id = R.id.errorMessageText;
            // A view with this id that is not a TextView throws ClassCastException on this
            // assignment.
            TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageText == null) {
                break missingId;
            }
            id = R.id.retryButton;
            View retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            // Reached only when all three lookups succeed; the root must be a LinearLayout or the
            // cast throws.
            return new ActivityCourierPrioritySettingsErrorLayoutBinding((LinearLayout) rootView, errorContainer, errorMessageText, retryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, an absent retryButton gives a message ending in id/retryButton.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
