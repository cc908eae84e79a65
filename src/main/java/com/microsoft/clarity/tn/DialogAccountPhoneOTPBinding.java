/*
 * Binds the views of dialog_account_phone_o_t_p. Either c overload inflates the layout, then
 * a(View) looks up twelve child views by id, six of them OtpPasteEditText inputs, and stores them
 * in final public fields of a new instance whose root is a LinearLayout. The lookups run in a
 * fixed order, and the first missing id ends the search with a NullPointerException naming that
 * id. The constructor is private, so a(View) is the only place an instance is built.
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
import com.google.android.material.button.MaterialButton;

/** View binding for layout dialog_account_phone_o_t_p.xml (generated-code form). */
public final class DialogAccountPhoneOTPBinding implements ViewBinding {
    /**
     * Returned by getRoot; a(View) casts the given root to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * b_4 holds the view under R.id.button_b_4 as plain View. o under button_o is also plain View,
     * while p is a MaterialButton.
     */
    @NonNull
    public final View b_4;

    @NonNull
    public final TextView c;

    /**
     * f through k hold the six OtpPasteEditText views under input_f to input_k. The binding adds
     * no link between them, such as moving focus from one to the next.
     */
    @NonNull
    public final OtpPasteEditText f;

    @NonNull
    public final OtpPasteEditText g;

    @NonNull
    public final OtpPasteEditText h;

    @NonNull
    public final OtpPasteEditText i;

    @NonNull
    public final OtpPasteEditText j;

    @NonNull
    public final OtpPasteEditText k;

    @NonNull
    public final TextView l;

    @NonNull
    public final TextView n;

    @NonNull
    public final View o;

    @NonNull
    public final MaterialButton p;

    private DialogAccountPhoneOTPBinding(@NonNull LinearLayout rootView, @NonNull View b_4, @NonNull TextView c, @NonNull OtpPasteEditText f, @NonNull OtpPasteEditText g, @NonNull OtpPasteEditText h, @NonNull OtpPasteEditText i, @NonNull OtpPasteEditText j, @NonNull OtpPasteEditText k, @NonNull TextView l, @NonNull TextView n, @NonNull View o, @NonNull MaterialButton p) {
        this.rootView = rootView;
        this.b_4 = b_4;
        this.c = c;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAccountPhoneOTPBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    /**
     * attachToRoot is false so inflate returns the dialog root, which a(View) needs. The root is
     * added to parent only when attachToParent is true, and then parent must be non-null.
     */
    @NonNull
    public static DialogAccountPhoneOTPBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_account_phone_o_t_p, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static DialogAccountPhoneOTPBinding a(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it names the first missing view in
        // this order. Example: with input_h absent, input_i through button_p are never searched.
        missingId: {
            id = R.id.button_b_4;
            View b_4 = ViewBindings.findChildViewById(rootView, id);
            if (b_4 == null) {
                break missingId;
            }
            id = R.id.text_c;
            TextView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.input_f;
            // The local's type drives the generic cast, so a view under input_f that is not an
            // OtpPasteEditText throws ClassCastException, not the missing-view error.
            OtpPasteEditText f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.input_g;
            OtpPasteEditText g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.input_h;
            OtpPasteEditText h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.input_i;
            OtpPasteEditText i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.input_j;
            OtpPasteEditText j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.input_k;
            OtpPasteEditText k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.text_l;
            TextView l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.text_n;
            TextView n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            id = R.id.button_o;
            View o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            id = R.id.button_p;
            MaterialButton p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            // Arguments follow the constructor order. l and n are both TextViews and the six
            // inputs share a type, so swapping two would compile but bind the wrong fields.
            return new DialogAccountPhoneOTPBinding((LinearLayout) rootView, b_4, c, f, g, h, i, j, k, l, n, o, p);
        }
        // getResourceName formats the failing id as package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
