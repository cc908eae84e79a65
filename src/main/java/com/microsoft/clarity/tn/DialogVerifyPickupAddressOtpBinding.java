/*
 * Binds dialog_verify_pickup_address_otp and exposes nine of its views: three TextViews, four
 * plain Views, an OtpView and a MaterialButton. It is either inflated through c or built by
 * DialogVerifyPickupAddressHBinding.a from its include_otp root. a checks each id in a fixed order
 * and stops at the first absent one, so one missing view leaves the rest unsearched.
 */
package com.microsoft.clarity.tn;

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
import com.cylezo.cylezo.customviews.OtpView;
import com.google.android.material.button.MaterialButton;

/** View binding for layout dialog_verify_pickup_address_otp.xml (generated-code form). */
public final class DialogVerifyPickupAddressOtpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View b;

    @NonNull
    public final View c;

    @NonNull
    public final TextView e;

    @NonNull
    public final View f;

    @NonNull
    public final TextView g;

    /**
     * The view under input_otp must be an OtpView or a subclass, or the typed assignment in a
     * throws ClassCastException.
     */
    @NonNull
    public final OtpView h;

    @NonNull
    public final View i;

    @NonNull
    public final TextView j;

    @NonNull
    public final MaterialButton k;

    /**
     * Arguments arrive in the same order as the lookups in a, b through k with no d, so a new view
     * must be added to the field list, this constructor and a together.
     */
    private DialogVerifyPickupAddressOtpBinding(@NonNull LinearLayout rootView, @NonNull View b, @NonNull View c, @NonNull TextView e, @NonNull View f, @NonNull TextView g, @NonNull OtpView h, @NonNull View i, @NonNull TextView j, @NonNull MaterialButton k) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVerifyPickupAddressOtpBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static DialogVerifyPickupAddressOtpBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_verify_pickup_address_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static DialogVerifyPickupAddressOtpBinding a(@NonNull View rootView) {
        int id;
        // Example: if the first five ids resolve but input_otp does not, id still holds input_otp
        // at the break, so the message names input_otp, and button_resend_otp, text_otp_error and
        // verifyOTPButton are never searched.
        missingId: {
            id = R.id.changeNumberButton;
            View b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.goBackButton;
            View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.text_otp_timer;
            TextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.section_otp_error;
            View f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.text_otp_sent_to;
            TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.input_otp;
            OtpView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.button_resend_otp;
            View i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.text_otp_error;
            TextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.verifyOTPButton;
            MaterialButton k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            // Requires a LinearLayout root, both when inflated here and when reached through
            // include_otp.
            return new DialogVerifyPickupAddressOtpBinding((LinearLayout) rootView, b, c, e, f, g, h, i, j, k);
        }
        // Resolving the name needs the root's Resources; at this point id is always one of the
        // nine ids set above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
