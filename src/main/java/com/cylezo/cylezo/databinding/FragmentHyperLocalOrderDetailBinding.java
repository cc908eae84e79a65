/*
 * Wraps an inflated fragment_hyper_local_order_detail_root layout whose root is a LinearLayout,
 * and binds no child views. Callers get an instance either from inflate, which inflates the layout
 * and then delegates to bind, or by calling bind directly on an existing root; getRoot hands back
 * that same LinearLayout.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_hyper_local_order_detail_root (written by hand in the form of generated bindings). */
public final class FragmentHyperLocalOrderDetailBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    private FragmentHyperLocalOrderDetailBinding(@NonNull android.widget.LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHyperLocalOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHyperLocalOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build the root's layout
        // params for parent but still return the inflated root itself; attaching happens
        // separately below and then needs a non-null parent.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_hyper_local_order_detail_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHyperLocalOrderDetailBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with the parameter
        // name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new FragmentHyperLocalOrderDetailBinding((android.widget.LinearLayout) rootView);
    }

}
