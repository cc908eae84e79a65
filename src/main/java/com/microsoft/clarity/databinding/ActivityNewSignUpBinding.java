/*
 * Holds typed references to the sign-up screen's form fields, password helpers, referral and
 * coupon controls, and action and sign-in buttons. bind maps each id with the signUp prefix to a
 * field with a shorter name and runs eighteen lookups in turn. The binding is built only when none
 * of them is absent. Unlike the courier priority bindings, it searches with View.findViewById,
 * which can also match rootView itself, and each typed assignment checks the view's class.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout activity_new_sign_up (written by hand in the form of generated bindings). */
public final class ActivityNewSignUpBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Found by id signUpScrollView; every field here comes from an id with the signUp prefix, so
     * renaming an id in the layout means editing the matching lookup in bind.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * The layout must declare this custom view class, or a subclass of it, at each such id, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader firstName;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader lastName;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader email;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader companyName;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader password;

    @NonNull
    public final android.widget.ImageView passwordToggle;

    @NonNull
    public final android.widget.TextView passwordHint;

    /**
     * Refers to the FragmentContainerView itself, not to any fragment placed in it.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView passwordValidationFragment;

    /**
     * Typed as TextView, so any TextView subclass at this id, EditText included, passes the
     * lookup.
     */
    @NonNull
    public final android.widget.TextView referralCode;

    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader couponField;

    @NonNull
    public final android.widget.TextView applyCouponButton;

    @NonNull
    public final android.widget.TextView termsText;

    /**
     * Typed as Button; a layout element at this id that is not a Button fails the cast in bind.
     */
    @NonNull
    public final android.widget.Button submitButton;

    @NonNull
    public final android.widget.Button googleSignInButton;

    @NonNull
    public final android.widget.Button facebookSignInButton;

    @NonNull
    public final android.widget.TextView loginLink;

    @NonNull
    public final android.widget.TextView actionsButton;

    /**
     * Parameters are matched by position and several share a type, so swapping two of the six
     * BorderedEditTextWithHeader arguments compiles yet binds the wrong views.
     */
    private ActivityNewSignUpBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader firstName, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader lastName, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader email, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader companyName, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader password, @NonNull android.widget.ImageView passwordToggle, @NonNull android.widget.TextView passwordHint, @NonNull androidx.fragment.app.FragmentContainerView passwordValidationFragment, @NonNull android.widget.TextView referralCode, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader couponField, @NonNull android.widget.TextView applyCouponButton, @NonNull android.widget.TextView termsText, @NonNull android.widget.Button submitButton, @NonNull android.widget.Button googleSignInButton, @NonNull android.widget.Button facebookSignInButton, @NonNull android.widget.TextView loginLink, @NonNull android.widget.TextView actionsButton) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.companyName = companyName;
        this.password = password;
        this.passwordToggle = passwordToggle;
        this.passwordHint = passwordHint;
        this.passwordValidationFragment = passwordValidationFragment;
        this.referralCode = referralCode;
        this.couponField = couponField;
        this.applyCouponButton = applyCouponButton;
        this.termsText = termsText;
        this.submitButton = submitButton;
        this.googleSignInButton = googleSignInButton;
        this.facebookSignInButton = facebookSignInButton;
        this.loginLink = loginLink;
        this.actionsButton = actionsButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attach is false here and is done below when asked.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_new_sign_up, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewSignUpBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so the error path after the block can name whichever view
        // was missing first.
        missingId: {
            id = com.cylezo.cylezo.R.id.signUpScrollView;
            // View.findViewById checks rootView itself before its descendants, so unlike
            // ViewBindings.findChildViewById it also finds an id placed on the root element.
            androidx.core.widget.NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signUpFirstName;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader firstName = rootView.findViewById(id);
            if (firstName == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signUpLastName;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader lastName = rootView.findViewById(id);
            if (lastName == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signUpEmail;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signUpCompanyName;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader companyName = rootView.findViewById(id);
            if (companyName == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signUpPassword;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signUpPasswordToggle;
            // The assignment checks the class, so a view at this id that is not an ImageView
            // throws ClassCastException here.
            android.widget.ImageView passwordToggle = rootView.findViewById(id);
            if (passwordToggle == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signUpPasswordHint;
            android.widget.TextView passwordHint = rootView.findViewById(id);
            if (passwordHint == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signUpPasswordValidation;
            // Only the presence of the container is checked; whether a fragment has been attached
            // to it does not affect bind.
            androidx.fragment.app.FragmentContainerView passwordValidationFragment = rootView.findViewById(id);
            if (passwordValidationFragment == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signUpReferralCode;
            android.widget.TextView referralCode = rootView.findViewById(id);
            if (referralCode == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signUpCouponField;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader couponField = rootView.findViewById(id);
            if (couponField == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signUpApplyCoupon;
            android.widget.TextView applyCouponButton = rootView.findViewById(id);
            if (applyCouponButton == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signUpTermsText;
            android.widget.TextView termsText = rootView.findViewById(id);
            if (termsText == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signUpSubmitButton;
            android.widget.Button submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signUpGoogleButton;
            android.widget.Button googleSignInButton = rootView.findViewById(id);
            if (googleSignInButton == null) {
                break missingId;
            }
            // Example: if the layout has no signUpFacebookButton, the fifteen lookups before it
            // succeed, id holds R.id.signUpFacebookButton at the break, and the message ends with
            // id/signUpFacebookButton rather than the field name facebookSignInButton.
            id = com.cylezo.cylezo.R.id.signUpFacebookButton;
            android.widget.Button facebookSignInButton = rootView.findViewById(id);
            if (facebookSignInButton == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signUpLoginLink;
            android.widget.TextView loginLink = rootView.findViewById(id);
            if (loginLink == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.signUpActionsButton;
            android.widget.TextView actionsButton = rootView.findViewById(id);
            if (actionsButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws; if the NestedScrollView were
            // itself the root, the scroll lookup would pass but this cast would fail.
            return new ActivityNewSignUpBinding((android.widget.LinearLayout) rootView, scrollView, firstName, lastName, email, companyName, password, passwordToggle, passwordHint, passwordValidationFragment, referralCode, couponField, applyCouponButton, termsText, submitButton, googleSignInButton, facebookSignInButton, loginLink, actionsButton);
        }
        // The name comes from the layout's id, for example one ending in id/signUpLoginLink, which
        // differs from the field name loginLink.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
