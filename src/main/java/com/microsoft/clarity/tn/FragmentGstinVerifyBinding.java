/*
 * Binds the twelve views of fragment_gstin_verify, including four OtpPasteEditText fields: k, l, m
 * and n take otpEt1 to otpEt4 in turn. c inflates the layout detached, attaches it on request, and
 * passes the root to a, which finds each ID below the root with ViewBindings.findChildViewById.
 * Lookups run in a fixed order and the binding is built only when all of them succeed. The first
 * missing view ends the search with a NullPointerException naming its resource.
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

/** View binding for layout fragment_gstin_verify.xml (generated-code form). */
public final class FragmentGstinVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View c;

    @NonNull
    public final TextView d;

    @NonNull
    public final BorderedEditTextWithHeader f;

    @NonNull
    public final View h;

    @NonNull
    public final OtpPasteEditText k;

    @NonNull
    public final OtpPasteEditText l;

    @NonNull
    public final OtpPasteEditText m;

    @NonNull
    public final OtpPasteEditText n;

    @NonNull
    public final TextView o;

    @NonNull
    public final View p;

    @NonNull
    public final TextView r;

    @NonNull
    public final TextView s;

    /**
     * Reached only from a, with every argument already checked against null.
     */
    private FragmentGstinVerifyBinding(@NonNull LinearLayout rootView, @NonNull View c, @NonNull TextView d, @NonNull BorderedEditTextWithHeader f, @NonNull View h, @NonNull OtpPasteEditText k, @NonNull OtpPasteEditText l, @NonNull OtpPasteEditText m, @NonNull OtpPasteEditText n, @NonNull TextView o, @NonNull View p, @NonNull TextView r, @NonNull TextView s) {
        this.rootView = rootView;
        this.c = c;
        this.d = d;
        this.f = f;
        this.h = h;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.r = r;
        this.s = s;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root unattached.
     */
    @NonNull
    public static FragmentGstinVerifyBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static FragmentGstinVerifyBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's top view rather than a parent. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_gstin_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    /**
     * Returns a binding only when all twelve IDs resolve under rootView.
     */
    @NonNull
    public static FragmentGstinVerifyBinding a(@NonNull View rootView) {
        int id;
        // Every check breaks to the same error path while id still holds the ID just tried, so
        // exactly the first absent view is reported.
        missingId: {
            id = R.id.section_c;
            View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.section_d;
            TextView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.field_f;
            BorderedEditTextWithHeader f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.section_h;
            View h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            // The four OTP lookups are ordinary required lookups. For example, if otpEt3 is
            // absent, k and l are found, the search stops at m, and the message carries otpEt3's
            // resource name without checking otpEt4 or any later view.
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
            id = R.id.text_o;
            TextView o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            id = R.id.section_p;
            View p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            id = R.id.text_r;
            TextView r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }
            id = R.id.text_s;
            TextView s = ViewBindings.findChildViewById(rootView, id);
            if (s == null) {
                break missingId;
            }
            // The cast to LinearLayout happens after all lookups, so a root that is not a
            // LinearLayout throws ClassCastException instead of the missing-view error.
            return new FragmentGstinVerifyBinding((LinearLayout) rootView, c, d, f, h, k, l, m, n, o, p, r, s);
        }
        // getResourceName turns the numeric ID into its full resource name, which concat appends
        // to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
