/*
 * Inflates a LinearLayout-rooted layout and resolves fourteen required child views, among them a
 * BorderedEditTextWithHeader and six OtpPasteEditText fields, into public final fields. Either c
 * overload inflates, optionally attaches to a parent, and hands the root to a, which looks up each
 * id in a fixed order and constructs the binding only when all are found. The first missing id
 * ends binding with a NullPointerException that names it. a is public, so an already inflated view
 * can be bound as well.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.cylezo.cylezo.revamp.ui.customviews.OtpPasteEditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;

/** View binding for layout fragment_kyc_aadhar.xml (generated-code form). */
public final class FragmentKycAadharBinding implements ViewBinding {
    /**
     * a casts the root to LinearLayout, so the layout's top element must be one or binding fails
     * with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BorderedEditTextWithHeader b;

    @NonNull
    public final View d;

    @NonNull
    public final TextView e;

    @NonNull
    public final View h;

    /**
     * Fields k, l, m, n, o and p hold the views with ids otpEt1 through otpEt6, in that order.
     */
    @NonNull
    public final OtpPasteEditText k;

    @NonNull
    public final OtpPasteEditText l;

    @NonNull
    public final OtpPasteEditText m;

    @NonNull
    public final OtpPasteEditText n;

    @NonNull
    public final OtpPasteEditText o;

    @NonNull
    public final OtpPasteEditText p;

    @NonNull
    public final TextView q;

    @NonNull
    public final View r;

    @NonNull
    public final TextView t;

    @NonNull
    public final TextView u;

    /**
     * Private; instances exist only after a has found all fourteen views.
     */
    private FragmentKycAadharBinding(@NonNull LinearLayout rootView, @NonNull BorderedEditTextWithHeader b, @NonNull View d, @NonNull TextView e, @NonNull View h, @NonNull OtpPasteEditText k, @NonNull OtpPasteEditText l, @NonNull OtpPasteEditText m, @NonNull OtpPasteEditText n, @NonNull OtpPasteEditText o, @NonNull OtpPasteEditText p, @NonNull TextView q, @NonNull View r, @NonNull TextView t, @NonNull TextView u) {
        this.rootView = rootView;
        this.b = b;
        this.d = d;
        this.e = e;
        this.h = h;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.t = t;
        this.u = u;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout_ attributes are not turned into layout
     * params until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentKycAadharBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static FragmentKycAadharBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's own root rather than parent; attaching is done
        // by hand on the next lines, which need a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_kyc_aadhar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static FragmentKycAadharBinding a(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out with id still set to the failed id. Example: if field_b, the
        // section views and the OTP views through otpEt3 are found but otpEt4 is missing, the
        // exception names otpEt4 and the seven views found are dropped.
        missingId: {
            id = R.id.field_b;
            BorderedEditTextWithHeader b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.section_d;
            View d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.section_e;
            TextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.section_h;
            View h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            // The six OTP lookups run in id order, so when several are missing the lowest-numbered
            // one is reported.
            id = R.id.otpEt1;
            OtpPasteEditText k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.otpEt2;
            OtpPasteEditText l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.otpEt3;
            OtpPasteEditText m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            id = R.id.otpEt4;
            OtpPasteEditText n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            id = R.id.otpEt5;
            OtpPasteEditText o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            id = R.id.otpEt6;
            OtpPasteEditText p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            id = R.id.text_q;
            TextView q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }
            id = R.id.section_r;
            View r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }
            id = R.id.text_t;
            TextView t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }
            id = R.id.text_u;
            TextView u = ViewBindings.findChildViewById(rootView, id);
            if (u == null) {
                break missingId;
            }
            // Arguments follow the constructor's order; the six OtpPasteEditText parameters share
            // a type, so swapping two would compile but store the wrong view.
            return new FragmentKycAadharBinding((LinearLayout) rootView, b, d, e, h, k, l, m, n, o, p, q, r, t, u);
        }
        // getResourceName supplies the full resource name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
