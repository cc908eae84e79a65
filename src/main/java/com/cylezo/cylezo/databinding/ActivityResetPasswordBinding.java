/*
 * Binds the activity_reset_password layout: inflate builds the tree and hands the root to bind.
 * bind looks up a title, two password EditTexts, a FragmentContainerView, an error TextView and a
 * submit Button, and returns them with the LinearLayout root. Field names differ from the ids,
 * which all start with reset, as resetSubmit backs submitButton. A missing view stops binding with
 * a NullPointerException that names its id.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout activity_reset_password (written by hand in the form of generated bindings). */
public final class ActivityResetPasswordBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.EditText password;

    /**
     * Holds the FragmentContainerView itself; any fragment shown in it is not part of this
     * binding.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView passwordValidation;

    @NonNull
    public final android.widget.EditText confirmPassword;

    @NonNull
    public final android.widget.TextView error;

    @NonNull
    public final android.widget.Button submitButton;

    private ActivityResetPasswordBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView title, @NonNull android.widget.EditText password, @NonNull androidx.fragment.app.FragmentContainerView passwordValidation, @NonNull android.widget.EditText confirmPassword, @NonNull android.widget.TextView error, @NonNull android.widget.Button submitButton) {
        this.rootView = rootView;
        this.title = title;
        this.password = password;
        this.passwordValidation = passwordValidation;
        this.confirmPassword = confirmPassword;
        this.error = error;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value the layout root; attachment, if asked for, happens below
        // and needs a non-null parent.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Unlike the bindings that use ViewBindings.findChildViewById, these lookups call
        // findViewById on the root, which also matches the root itself if it carries the id.
        missingId: {
            id = com.cylezo.cylezo.R.id.resetTitle;
            // findViewById is generic, so a view with resetTitle that is not a TextView throws
            // ClassCastException here rather than the missing-id error.
            android.widget.TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.resetPassword;
            android.widget.EditText password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.resetPasswordValidation;
            // Checked like every other view, so a layout without resetPasswordValidation cannot be
            // bound even though the field is only a container.
            androidx.fragment.app.FragmentContainerView passwordValidation = rootView.findViewById(id);
            if (passwordValidation == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.resetConfirmPassword;
            android.widget.EditText confirmPassword = rootView.findViewById(id);
            if (confirmPassword == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.resetError;
            android.widget.TextView error = rootView.findViewById(id);
            if (error == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.resetSubmit;
            android.widget.Button submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            // Reached only when all six lookups return non-null; the root cast needs a
            // LinearLayout.
            return new ActivityResetPasswordBinding((android.widget.LinearLayout) rootView, title, password, passwordValidation, confirmPassword, error, submitButton);
        }
        // Only the first missing id in order is reported, so with resetError and resetSubmit both
        // gone the message names resetError.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
