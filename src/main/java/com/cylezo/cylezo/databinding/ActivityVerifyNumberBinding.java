/*
 * Binds the activity_verify_number layout, which holds two text inputs, emailOrPhone and otp, with
 * their buttons, plus a title, a subtitle, an error text and a resendOtp TextView. inflate builds
 * the tree and hands the root to bind, which finds the eight views in a fixed order by ids
 * prefixed with verify and returns them with the LinearLayout root. The first view not found ends
 * binding with a NullPointerException naming its id.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout activity_verify_number (written by hand in the form of generated bindings). */
public final class ActivityVerifyNumberBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView subtitle;

    @NonNull
    public final android.widget.EditText emailOrPhone;

    /**
     * sendOtpButton and verifyButton come from the separate ids verifySendOtp and verifyOtpButton,
     * while verifyOtp is the otp EditText, not a button.
     */
    @NonNull
    public final android.widget.Button sendOtpButton;

    @NonNull
    public final android.widget.EditText otp;

    @NonNull
    public final android.widget.TextView error;

    @NonNull
    public final android.widget.Button verifyButton;

    /**
     * Typed TextView rather than Button, so bind accepts any TextView subclass under
     * verifyResendOtp, Button included, since Button extends TextView.
     */
    @NonNull
    public final android.widget.TextView resendOtp;

    private ActivityVerifyNumberBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView title, @NonNull android.widget.TextView subtitle, @NonNull android.widget.EditText emailOrPhone, @NonNull android.widget.Button sendOtpButton, @NonNull android.widget.EditText otp, @NonNull android.widget.TextView error, @NonNull android.widget.Button verifyButton, @NonNull android.widget.TextView resendOtp) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.emailOrPhone = emailOrPhone;
        this.sendOtpButton = sendOtpButton;
        this.otp = otp;
        this.error = error;
        this.verifyButton = verifyButton;
        this.resendOtp = resendOtp;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value the layout root; attachment, if asked for, happens below
        // and needs a non-null parent.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_verify_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyNumberBinding bind(@NonNull View rootView) {
        int id;
        // Lookups call findViewById on the root, so the root itself counts as a match; each id is
        // stored before its lookup, so a break leaves id naming the missing view.
        missingId: {
            id = com.cylezo.cylezo.R.id.verifyTitle;
            android.widget.TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.verifySubtitle;
            android.widget.TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.verifyEmailOrPhone;
            android.widget.EditText emailOrPhone = rootView.findViewById(id);
            if (emailOrPhone == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.verifySendOtp;
            android.widget.Button sendOtpButton = rootView.findViewById(id);
            if (sendOtpButton == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.verifyOtp;
            android.widget.EditText otp = rootView.findViewById(id);
            if (otp == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.verifyError;
            android.widget.TextView error = rootView.findViewById(id);
            if (error == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.verifyOtpButton;
            // The assignment casts to Button, so a verifyOtpButton id on a view of another class
            // throws ClassCastException, not the missing-id error.
            android.widget.Button verifyButton = rootView.findViewById(id);
            if (verifyButton == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.verifyResendOtp;
            android.widget.TextView resendOtp = rootView.findViewById(id);
            if (resendOtp == null) {
                break missingId;
            }
            // Built only after all eight lookups succeed; the root must be a LinearLayout for the
            // cast.
            return new ActivityVerifyNumberBinding((android.widget.LinearLayout) rootView, title, subtitle, emailOrPhone, sendOtpButton, otp, error, verifyButton, resendOtp);
        }
        // With several views missing, only the first in order is reported: if verifyOtp and
        // verifyResendOtp were both gone, the message would name verifyOtp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
