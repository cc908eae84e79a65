/*
 * Binds an inflated activity_gst_in_invoicing layout, whose root is a LinearLayout, to five
 * required children: three EditText fields, a plain View and a Toolbar. Both c overloads inflate
 * the layout and delegate to a, which can also bind a view that already exists. a checks input_f,
 * input_k, button_m, input_p and toolbar_r in that order. It returns a binding only when all five
 * are found and otherwise throws with the first absent id.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout activity_gst_in_invoicing.xml (generated-code form). */
public final class ActivityGstInInvoicingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText f;

    @NonNull
    public final EditText k;

    @NonNull
    public final View m;

    @NonNull
    public final EditText p;

    @NonNull
    public final Toolbar r;

    private ActivityGstInInvoicingBinding(@NonNull LinearLayout rootView, @NonNull EditText f, @NonNull EditText k, @NonNull View m, @NonNull EditText p, @NonNull Toolbar r) {
        this.rootView = rootView;
        this.f = f;
        this.k = k;
        this.m = m;
        this.p = p;
        this.r = r;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGstInInvoicingBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static ActivityGstInInvoicingBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while the inflater does not attach. attachToParent true
        // then adds the root with addView, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_gst_in_invoicing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static ActivityGstInInvoicingBinding a(@NonNull View rootView) {
        int id;
        // Lookups stop at the first miss and leave id on it. For example, if button_m and input_p
        // are both absent, the exception names button_m, and neither input_p nor toolbar_r is
        // searched.
        missingId: {
            id = R.id.input_f;
            EditText f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.input_k;
            EditText k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.button_m;
            View m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            id = R.id.input_p;
            EditText p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            id = R.id.toolbar_r;
            Toolbar r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }
            // The arguments follow the constructor's order f, k, m, p, r. The root cast fails with
            // ClassCastException if the layout root is not a LinearLayout.
            return new ActivityGstInInvoicingBinding((LinearLayout) rootView, f, k, m, p, r);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
