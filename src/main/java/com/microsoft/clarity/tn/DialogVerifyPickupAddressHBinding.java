/*
 * Binds dialog_verify_pickup_address_h, a section with a BorderedEditTextWithHeader input, a plain
 * section view, a text view, a MaterialButton with id sendOTPButton and an embedded OTP
 * sub-layout. It is either inflated through c or reached from DialogVerifyPickupAddressBinding.a,
 * which passes the include's root to a. a checks five ids in order and, for the last, delegates to
 * DialogVerifyPickupAddressOtpBinding.a, so the OTP views are bound in the same pass.
 */
package com.microsoft.clarity.tn;

import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.google.android.material.button.MaterialButton;

/** View binding for layout dialog_verify_pickup_address_h.xml (generated-code form). */
public final class DialogVerifyPickupAddressHBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BorderedEditTextWithHeader e;

    @NonNull
    public final View f;

    @NonNull
    public final TextView g;

    @NonNull
    public final MaterialButton h;

    /**
     * Nested binding for the include_otp section; its views are reached as i.h, i.k and so on, not
     * as fields of this class.
     */
    @NonNull
    public final DialogVerifyPickupAddressOtpBinding i;

    private DialogVerifyPickupAddressHBinding(@NonNull LinearLayout rootView, @NonNull BorderedEditTextWithHeader e, @NonNull View f, @NonNull TextView g, @NonNull MaterialButton h, @NonNull DialogVerifyPickupAddressOtpBinding i) {
        this.rootView = rootView;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVerifyPickupAddressHBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static DialogVerifyPickupAddressHBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_verify_pickup_address_h, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static DialogVerifyPickupAddressHBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which id the exception names. If input_e and section_f exist
            // but text_g does not, id holds text_g at the break, and neither sendOTPButton nor
            // include_otp is searched.
            id = R.id.input_e;
            BorderedEditTextWithHeader e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.section_f;
            View f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.text_g;
            TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.sendOTPButton;
            MaterialButton h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.include_otp;
            View iView = ViewBindings.findChildViewById(rootView, id);
            if (iView == null) {
                break missingId;
            }
            // Binding the OTP section can itself throw, naming an id from inside that section
            // rather than include_otp.
            DialogVerifyPickupAddressOtpBinding i = DialogVerifyPickupAddressOtpBinding.a(iView);
            // The cast needs this layout's root to be a LinearLayout, whether it was inflated here
            // or reached through an include.
            return new DialogVerifyPickupAddressHBinding((LinearLayout) rootView, e, f, g, h, i);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
