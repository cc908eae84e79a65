/*
 * Binds a password_validation_layout tree made of a container, five nested
 * PasswordValidationsViewBinding instances and an error TextView. inflate builds the tree,
 * attaching it to a parent if asked, and hands it to bind. bind looks up each view in order and
 * passes each of the five row views to PasswordValidationsViewBinding.bind, which resolves that
 * row's own two children. It throws a NullPointerException naming the first missing ID. The
 * finished binding only stores the references, so callers reach each row's widgets through the
 * nested bindings' checkView and textView fields.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout password_validation_layout (written by hand in the form of generated bindings). */
public final class PasswordValidationLayoutBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.LinearLayout passwordContainer;

    /**
     * This is a nested binding, not a View. Its root is reached with getRoot() and its widgets
     * through checkView and textView.
     */
    @NonNull
    public final com.cylezo.cylezo.databinding.PasswordValidationsViewBinding passwordValidationsView1;

    @NonNull
    public final com.cylezo.cylezo.databinding.PasswordValidationsViewBinding passwordValidationsView2;

    @NonNull
    public final com.cylezo.cylezo.databinding.PasswordValidationsViewBinding passwordValidationsView3;

    @NonNull
    public final com.cylezo.cylezo.databinding.PasswordValidationsViewBinding passwordValidationsView4;

    @NonNull
    public final com.cylezo.cylezo.databinding.PasswordValidationsViewBinding passwordValidationsView5;

    /**
     * Resolved from R.id.passwordErrorMessage, so a missing-view message for this field names
     * passwordErrorMessage, not errorMessage.
     */
    @NonNull
    public final android.widget.TextView errorMessage;

    private PasswordValidationLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout passwordContainer, @NonNull com.cylezo.cylezo.databinding.PasswordValidationsViewBinding passwordValidationsView1, @NonNull com.cylezo.cylezo.databinding.PasswordValidationsViewBinding passwordValidationsView2, @NonNull com.cylezo.cylezo.databinding.PasswordValidationsViewBinding passwordValidationsView3, @NonNull com.cylezo.cylezo.databinding.PasswordValidationsViewBinding passwordValidationsView4, @NonNull com.cylezo.cylezo.databinding.PasswordValidationsViewBinding passwordValidationsView5, @NonNull android.widget.TextView errorMessage) {
        this.rootView = rootView;
        this.passwordContainer = passwordContainer;
        this.passwordValidationsView1 = passwordValidationsView1;
        this.passwordValidationsView2 = passwordValidationsView2;
        this.passwordValidationsView3 = passwordValidationsView3;
        this.passwordValidationsView4 = passwordValidationsView4;
        this.passwordValidationsView5 = passwordValidationsView5;
        this.errorMessage = errorMessage;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordValidationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordValidationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false means bind always works on the same root, whether or not it is
        // added to parent afterwards. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.password_validation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses View.findViewById, which also matches rootView itself, unlike the findChildViewById
     * lookups in the sibling bindings.
     */
    @NonNull
    public static PasswordValidationLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.passwordContainer;
            android.widget.LinearLayout passwordContainer = rootView.findViewById(id);
            if (passwordContainer == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.passwordValidationsView1;
            View passwordValidationsView1View = rootView.findViewById(id);
            if (passwordValidationsView1View == null) {
                break missingId;
            }
            // The nested bind runs right after its lookup and before the next ID is assigned. If
            // row 1 lacks passwordRuleCheck or passwordRuleText, the exception comes from
            // PasswordValidationsViewBinding with that inner ID, and rows 2 to 5 are never
            // checked.
            com.cylezo.cylezo.databinding.PasswordValidationsViewBinding passwordValidationsView1 = com.cylezo.cylezo.databinding.PasswordValidationsViewBinding.bind(passwordValidationsView1View);
            id = com.cylezo.cylezo.R.id.passwordValidationsView2;
            View passwordValidationsView2View = rootView.findViewById(id);
            if (passwordValidationsView2View == null) {
                break missingId;
            }
            com.cylezo.cylezo.databinding.PasswordValidationsViewBinding passwordValidationsView2 = com.cylezo.cylezo.databinding.PasswordValidationsViewBinding.bind(passwordValidationsView2View);
            id = com.cylezo.cylezo.R.id.passwordValidationsView3;
            View passwordValidationsView3View = rootView.findViewById(id);
            if (passwordValidationsView3View == null) {
                break missingId;
            }
            com.cylezo.cylezo.databinding.PasswordValidationsViewBinding passwordValidationsView3 = com.cylezo.cylezo.databinding.PasswordValidationsViewBinding.bind(passwordValidationsView3View);
            id = com.cylezo.cylezo.R.id.passwordValidationsView4;
            View passwordValidationsView4View = rootView.findViewById(id);
            if (passwordValidationsView4View == null) {
                break missingId;
            }
            com.cylezo.cylezo.databinding.PasswordValidationsViewBinding passwordValidationsView4 = com.cylezo.cylezo.databinding.PasswordValidationsViewBinding.bind(passwordValidationsView4View);
            id = com.cylezo.cylezo.R.id.passwordValidationsView5;
            View passwordValidationsView5View = rootView.findViewById(id);
            if (passwordValidationsView5View == null) {
                break missingId;
            }
            com.cylezo.cylezo.databinding.PasswordValidationsViewBinding passwordValidationsView5 = com.cylezo.cylezo.databinding.PasswordValidationsViewBinding.bind(passwordValidationsView5View);
            id = com.cylezo.cylezo.R.id.passwordErrorMessage;
            android.widget.TextView errorMessage = rootView.findViewById(id);
            if (errorMessage == null) {
                break missingId;
            }
            // The LinearLayout cast comes last, after all seven lookups and five nested binds have
            // succeeded.
            return new PasswordValidationLayoutBinding((android.widget.LinearLayout) rootView, passwordContainer, passwordValidationsView1, passwordValidationsView2, passwordValidationsView3, passwordValidationsView4, passwordValidationsView5, errorMessage);
        }
        // For example, if rows 1 and 2 are present but passwordValidationsView3 is missing, id
        // still holds R.id.passwordValidationsView3. The message then ends with
        // ":id/passwordValidationsView3".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
