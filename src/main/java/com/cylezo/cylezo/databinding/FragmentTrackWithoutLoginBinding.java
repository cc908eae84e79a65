/*
 * Gives typed access to the twenty-one required views of the fragment_track_without_login layout:
 * text views, three buttons, two EditText fields, four ConstraintLayout Group views and two
 * LinearLayout panels. inflate builds the tree without attaching, optionally adds it to a parent,
 * then calls bind; bind can also be used on an existing tree. bind resolves each id in a fixed
 * order, breaks out at the first missing one and throws with its resource name. Otherwise every
 * field is set through the private constructor and none is null.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_track_without_login (written by hand in the form of generated bindings). */
public final class FragmentTrackWithoutLoginBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Each field uses its layout id without the track prefix, for example trackBackBtn becomes
     * backBtn. resentOtp is bound to trackResendOtp, so search bind for the id before renaming
     * either side.
     */
    @NonNull
    public final android.widget.TextView backBtn;

    @NonNull
    public final android.widget.TextView questionText;

    /**
     * A ConstraintLayout Group is itself a View in the tree, so it is found by id like any other.
     * Setting its visibility applies to the widgets it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group buyerGroup;

    @NonNull
    public final androidx.constraintlayout.widget.Group sellerGroup;

    @NonNull
    public final androidx.constraintlayout.widget.Group sendOtpGroup;

    /**
     * The declared field types must match the view classes in the layout. bind assigns each lookup
     * result to a variable of that type, so a mismatch throws ClassCastException there.
     */
    @NonNull
    public final android.widget.EditText mobileEt;

    @NonNull
    public final android.widget.TextView sendOtpError;

    @NonNull
    public final android.widget.Button sendOtpBtn;

    @NonNull
    public final androidx.constraintlayout.widget.Group verifyOtpGroup;

    @NonNull
    public final android.widget.TextView sendOtpTitle;

    @NonNull
    public final android.widget.EditText otp;

    @NonNull
    public final android.widget.TextView verifyOtpError;

    @NonNull
    public final android.widget.TextView resentOtp;

    @NonNull
    public final android.widget.Button verifyOtpBtn;

    @NonNull
    public final android.widget.Button signUpBtn;

    @NonNull
    public final android.widget.TextView helperBtn;

    @NonNull
    public final android.widget.TextView writeToUsBtn;

    /**
     * facingIssueLayout and facingIssueSuccessLayout are panels below the root. They are separate
     * views even though the root is also a LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout facingIssueLayout;

    @NonNull
    public final android.widget.LinearLayout facingIssueSuccessLayout;

    @NonNull
    public final android.widget.TextView termsText;

    @NonNull
    public final android.widget.TextView privacyText;

    /**
     * Takes twenty-two parameters, root first, in the same order as the call at the end of bind.
     * Many share a type, so swapping two TextView, Group or Button arguments compiles and wires
     * the wrong view.
     */
    private FragmentTrackWithoutLoginBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView backBtn, @NonNull android.widget.TextView questionText, @NonNull androidx.constraintlayout.widget.Group buyerGroup, @NonNull androidx.constraintlayout.widget.Group sellerGroup, @NonNull androidx.constraintlayout.widget.Group sendOtpGroup, @NonNull android.widget.EditText mobileEt, @NonNull android.widget.TextView sendOtpError, @NonNull android.widget.Button sendOtpBtn, @NonNull androidx.constraintlayout.widget.Group verifyOtpGroup, @NonNull android.widget.TextView sendOtpTitle, @NonNull android.widget.EditText otp, @NonNull android.widget.TextView verifyOtpError, @NonNull android.widget.TextView resentOtp, @NonNull android.widget.Button verifyOtpBtn, @NonNull android.widget.Button signUpBtn, @NonNull android.widget.TextView helperBtn, @NonNull android.widget.TextView writeToUsBtn, @NonNull android.widget.LinearLayout facingIssueLayout, @NonNull android.widget.LinearLayout facingIssueSuccessLayout, @NonNull android.widget.TextView termsText, @NonNull android.widget.TextView privacyText) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.questionText = questionText;
        this.buyerGroup = buyerGroup;
        this.sellerGroup = sellerGroup;
        this.sendOtpGroup = sendOtpGroup;
        this.mobileEt = mobileEt;
        this.sendOtpError = sendOtpError;
        this.sendOtpBtn = sendOtpBtn;
        this.verifyOtpGroup = verifyOtpGroup;
        this.sendOtpTitle = sendOtpTitle;
        this.otp = otp;
        this.verifyOtpError = verifyOtpError;
        this.resentOtp = resentOtp;
        this.verifyOtpBtn = verifyOtpBtn;
        this.signUpBtn = signUpBtn;
        this.helperBtn = helperBtn;
        this.writeToUsBtn = writeToUsBtn;
        this.facingIssueLayout = facingIssueLayout;
        this.facingIssueSuccessLayout = facingIssueSuccessLayout;
        this.termsText = termsText;
        this.privacyText = privacyText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
     * resolve against.
     */
    @NonNull
    public static FragmentTrackWithoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false and adds the root by hand, so bind receives the layout's
     * own root rather than parent. parent must be non-null when attachToParent is true, since
     * addView is called on it.
     */
    @NonNull
    public static FragmentTrackWithoutLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_track_without_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a LinearLayout root containing all twenty-one ids. The lookups run in the same order
     * as the constructor's parameters.
     */
    @NonNull
    public static FragmentTrackWithoutLoginBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.trackBackBtn;
            // View.findViewById also matches the root itself, then searches descendants, and
            // returns null when nothing matches.
            android.widget.TextView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackQuestionText;
            android.widget.TextView questionText = rootView.findViewById(id);
            if (questionText == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackBuyerGroup;
            // Group views are found exactly like ordinary widgets.
            androidx.constraintlayout.widget.Group buyerGroup = rootView.findViewById(id);
            if (buyerGroup == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackSellerGroup;
            androidx.constraintlayout.widget.Group sellerGroup = rootView.findViewById(id);
            if (sellerGroup == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackSendOtpGroup;
            androidx.constraintlayout.widget.Group sendOtpGroup = rootView.findViewById(id);
            if (sendOtpGroup == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackMobileEt;
            android.widget.EditText mobileEt = rootView.findViewById(id);
            if (mobileEt == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackSendOtpError;
            android.widget.TextView sendOtpError = rootView.findViewById(id);
            if (sendOtpError == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackSendOtpBtn;
            android.widget.Button sendOtpBtn = rootView.findViewById(id);
            if (sendOtpBtn == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackVerifyOtpGroup;
            androidx.constraintlayout.widget.Group verifyOtpGroup = rootView.findViewById(id);
            if (verifyOtpGroup == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackSendOtpTitle;
            android.widget.TextView sendOtpTitle = rootView.findViewById(id);
            if (sendOtpTitle == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackOtp;
            android.widget.EditText otp = rootView.findViewById(id);
            if (otp == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackVerifyOtpError;
            android.widget.TextView verifyOtpError = rootView.findViewById(id);
            if (verifyOtpError == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackResendOtp;
            android.widget.TextView resentOtp = rootView.findViewById(id);
            if (resentOtp == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackVerifyOtpBtn;
            android.widget.Button verifyOtpBtn = rootView.findViewById(id);
            if (verifyOtpBtn == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackSignUpBtn;
            android.widget.Button signUpBtn = rootView.findViewById(id);
            if (signUpBtn == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackHelperBtn;
            android.widget.TextView helperBtn = rootView.findViewById(id);
            if (helperBtn == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackWriteToUsBtn;
            android.widget.TextView writeToUsBtn = rootView.findViewById(id);
            if (writeToUsBtn == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackFacingIssueLayout;
            android.widget.LinearLayout facingIssueLayout = rootView.findViewById(id);
            if (facingIssueLayout == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackFacingIssueSuccessLayout;
            android.widget.LinearLayout facingIssueSuccessLayout = rootView.findViewById(id);
            if (facingIssueSuccessLayout == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackTermsText;
            android.widget.TextView termsText = rootView.findViewById(id);
            if (termsText == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackPrivacyText;
            android.widget.TextView privacyText = rootView.findViewById(id);
            if (privacyText == null) {
                break missingId;
            }
            // Reached only when all twenty-one lookups have succeeded. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new FragmentTrackWithoutLoginBinding((android.widget.LinearLayout) rootView, backBtn, questionText, buyerGroup, sellerGroup, sendOtpGroup, mobileEt, sendOtpError, sendOtpBtn, verifyOtpGroup, sendOtpTitle, otp, verifyOtpError, resentOtp, verifyOtpBtn, signUpBtn, helperBtn, writeToUsBtn, facingIssueLayout, facingIssueSuccessLayout, termsText, privacyText);
        }
        // If trackOtp is absent, the ten lookups before it succeed, id is left as R.id.trackOtp,
        // and getResourceName turns it into a full name ending in id/trackOtp.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see only the first missing id in lookup order. The later views are never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
