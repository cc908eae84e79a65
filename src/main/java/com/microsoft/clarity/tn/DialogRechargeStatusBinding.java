/*
 * Binds dialog_recharge_status to six required child views, made up of an ImageView, two TextViews
 * and three plain Views, plus its LinearLayout root. The c overloads inflate the layout and pass
 * the root to a. a checks the IDs in the order section_b, button_c, text_e, text_f, button_g,
 * image_i and calls the private constructor only when every one is found. A missing ID ends in a
 * NullPointerException naming the first absent view in that order.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout dialog_recharge_status.xml (generated-code form). */
public final class DialogRechargeStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View b;

    @NonNull
    public final View c;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final View g;

    @NonNull
    public final ImageView i;

    private DialogRechargeStatusBinding(@NonNull LinearLayout rootView, @NonNull View b, @NonNull View c, @NonNull TextView e, @NonNull TextView f, @NonNull View g, @NonNull ImageView i) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.e = e;
        this.f = f;
        this.g = g;
        this.i = i;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRechargeStatusBinding c(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so no container layout params are
        // applied.
        return c(inflater, null, false);
    }

    @NonNull
    public static DialogRechargeStatusBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root. The manual addView needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_recharge_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static DialogRechargeStatusBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.section_b;
            View b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.button_c;
            // button_c is bound as a plain View here, while DialogQuickRechargeBinding requires a
            // MaterialButton under the same ID; only this layout's views are searched.
            View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.text_e;
            TextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.text_f;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.button_g;
            View g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.image_i;
            // An ImageView is required under image_i, and any other view type fails the cast at
            // this assignment with ClassCastException.
            ImageView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            return new DialogRechargeStatusBinding((LinearLayout) rootView, b, c, e, f, g, i);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
