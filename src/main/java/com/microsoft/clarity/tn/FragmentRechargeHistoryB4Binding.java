/*
 * Binds the views of the fragment_recharge_history_b_4 layout to typed fields. The first c method
 * inflates the layout, may attach it to a parent, and hands the root to a. a looks up each
 * required child by ID in a fixed order and builds the binding. If a child is absent, a throws
 * NullPointerException naming the first missing ID. The root must be a ConstraintLayout because a
 * casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/**
 * View binding for layout fragment_recharge_history_b_4.xml (generated-code form): the error
 * layout c with its image d, message e and retry button f, placed below guideline b_4.
 */
public final class FragmentRechargeHistoryB4Binding implements ViewBinding {
    /**
     * Filled by a from the view it receives, after a cast to ConstraintLayout; getRoot hands it
     * back.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline b_4;

    @NonNull
    public final LinearLayout c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView f;

    private FragmentRechargeHistoryB4Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline b_4, @NonNull LinearLayout c, @NonNull ImageView d, @NonNull TextView e, @NonNull TextView f) {
        this.rootView = rootView;
        this.b_4 = b_4;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRechargeHistoryB4Binding c(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater applies no layout params from the XML root, so sizing is
        // left to whoever adds the view.
        return c(inflater, null, false);
    }

    @NonNull
    public static FragmentRechargeHistoryB4Binding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent, which keeps the cast in a valid; attaching happens afterwards by hand,
        // and parent must be non-null then or addView throws.
        View root = inflater.inflate(R.layout.fragment_recharge_history_b_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static FragmentRechargeHistoryB4Binding a(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to one error path while id still holds the ID that failed;
        // for example, a missing rechargeErrorImage stops at the third lookup and the message
        // names rechargeErrorImage.
        missingId: {
            id = R.id.rechargeErrorGuideline;
            Guideline b_4 = ViewBindings.findChildViewById(rootView, id);
            if (b_4 == null) {
                break missingId;
            }
            id = R.id.rechargeErrorLayout;
            LinearLayout c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.rechargeErrorImage;
            ImageView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.rechargeErrorMessage;
            TextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.rechargeRetryButton;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new FragmentRechargeHistoryB4Binding((ConstraintLayout) rootView, b_4, c, d, e, f);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
