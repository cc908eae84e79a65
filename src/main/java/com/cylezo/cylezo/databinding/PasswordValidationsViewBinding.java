/*
 * Binds one rule row: a PasswordCheckView and a TextView under a LinearLayout root. inflate
 * creates the row and passes it to bind. bind finds passwordRuleCheck and then passwordRuleText,
 * and throws a NullPointerException for the first one missing. PasswordValidationLayoutBinding
 * calls bind once for each of its five rows.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout password_validations_view (written by hand in the form of generated bindings). */
public final class PasswordValidationsViewBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.PasswordCheckView checkView;

    @NonNull
    public final android.widget.TextView textView;

    private PasswordValidationsViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.cylezo.cylezo.revamp.ui.customviews.PasswordCheckView checkView, @NonNull android.widget.TextView textView) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordValidationsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation and must be non-null when attachToParent is
     * true, because addView is called on it.
     */
    @NonNull
    public static PasswordValidationsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.password_validations_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both lookups use findViewById, which also checks rootView itself. The closing cast requires
     * a LinearLayout root and runs only after both views are found.
     */
    @NonNull
    public static PasswordValidationsViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.passwordRuleCheck;
            com.cylezo.cylezo.revamp.ui.customviews.PasswordCheckView checkView = rootView.findViewById(id);
            if (checkView == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.passwordRuleText;
            android.widget.TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            return new PasswordValidationsViewBinding((android.widget.LinearLayout) rootView, checkView, textView);
        }
        // If the check view is present but passwordRuleText is not, the message ends with
        // ":id/passwordRuleText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
