package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout dialog_deactivation_feature_feedback_dummy_space.xml (generated-code form). */
public final class DialogDeactivationFeatureFeedbackDummySpaceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View animate;

    @NonNull
    public final View height;

    @NonNull
    public final View layoutParams;

    private DialogDeactivationFeatureFeedbackDummySpaceBinding(@NonNull LinearLayout rootView, @NonNull View animate, @NonNull View height, @NonNull View layoutParams) {
        this.rootView = rootView;
        this.animate = animate;
        this.height = height;
        this.layoutParams = layoutParams;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeactivationFeatureFeedbackDummySpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeactivationFeatureFeedbackDummySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_deactivation_feature_feedback_dummy_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeactivationFeatureFeedbackDummySpaceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.animate;
            View animate = ViewBindings.findChildViewById(rootView, id);
            if (animate == null) {
                break missingId;
            }
            id = R.id.height;
            View height = ViewBindings.findChildViewById(rootView, id);
            if (height == null) {
                break missingId;
            }
            id = R.id.layoutParams;
            View layoutParams = ViewBindings.findChildViewById(rootView, id);
            if (layoutParams == null) {
                break missingId;
            }
            return new DialogDeactivationFeatureFeedbackDummySpaceBinding((LinearLayout) rootView, animate, height, layoutParams);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
