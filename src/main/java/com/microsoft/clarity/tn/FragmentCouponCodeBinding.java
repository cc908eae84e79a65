/*
 * Binds the views of the fragment_coupon_code layout to typed fields so callers can reach them
 * without repeated lookups. A caller uses c to inflate the layout, optionally attaching it to a
 * parent. c then passes the inflated root to a, which looks up eight children by id in a fixed
 * order and builds the binding. a can also be called directly on a view that is already inflated.
 * The first lookup that returns null stops the chain and ends in an exception that names that id.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout fragment_coupon_code.xml (generated-code form). */
public final class FragmentCouponCodeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. a casts the root it is given to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View c;

    @NonNull
    public final EditText e;

    @NonNull
    public final ImageView j;

    @NonNull
    public final View k;

    @NonNull
    public final TextView l;

    @NonNull
    public final View m;

    @NonNull
    public final TextView n;

    @NonNull
    public final TextView p;

    /**
     * Private, so every instance comes from a, and only after each of the eight children has been
     * found non-null.
     */
    private FragmentCouponCodeBinding(@NonNull LinearLayout rootView, @NonNull View c, @NonNull EditText e, @NonNull ImageView j, @NonNull View k, @NonNull TextView l, @NonNull View m, @NonNull TextView n, @NonNull TextView p) {
        this.rootView = rootView;
        this.c = c;
        this.e = e;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.p = p;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCouponCodeBinding c(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return c(inflater, null, false);
    }

    @NonNull
    public static FragmentCouponCodeBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than parent. The parent only supplies layout params, and the root is added by
        // hand below.
        View root = inflater.inflate(R.layout.fragment_coupon_code, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which needs a non-null parent; with a null
            // parent this line throws NullPointerException.
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static FragmentCouponCodeBinding a(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.button_c;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null when nothing matches.
            View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.input_e;
            // The generic result is assigned straight to EditText. A view of another class under
            // input_e therefore throws ClassCastException here, before the null check runs.
            EditText e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.image_j;
            ImageView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.button_k;
            View k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.text_l;
            TextView l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.button_m;
            View m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            id = R.id.text_n;
            TextView n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            id = R.id.text_p;
            TextView p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentCouponCodeBinding((LinearLayout) rootView, c, e, j, k, l, m, n, p);
        }
        // Example: if image_j is absent, id still equals R.id.image_j, the lookups from button_k
        // onward never run, and the message ends with that resource's name, in the form
        // package:id/image_j.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
