/*
 * Wraps an inflated hyper_local_keep_in_mind view tree, holding its LinearLayout root and three
 * child views found by id. Both inflate overloads build the tree and pass it to bind. bind looks
 * up each child and either returns a filled binding or throws, naming the first id it could not
 * find. bind can also be called directly on a view inflated elsewhere.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout hyper_local_keep_in_mind (written by hand in the form of generated bindings). */
public final class HyperLocalKeepInMindBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.view.View closeIconIv;

    @NonNull
    public final android.view.View okBtn;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pointsRv;

    private HyperLocalKeepInMindBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View closeIconIv, @NonNull android.view.View okBtn, @NonNull androidx.recyclerview.widget.RecyclerView pointsRv) {
        this.rootView = rootView;
        this.closeIconIv = closeIconIv;
        this.okBtn = okBtn;
        this.pointsRv = pointsRv;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HyperLocalKeepInMindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HyperLocalKeepInMindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the returned view is the layout's own root,
        // which bind needs. When a parent is given, it still supplies layout params, and addView
        // then attaches the root.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.hyper_local_keep_in_mind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HyperLocalKeepInMindBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the id that failed. Lookups
        // run closeIconIv, okBtn, then pointsRv, and the message names the first of them that is
        // absent.
        missingId: {
            id = com.cylezo.cylezo.R.id.hyper_local_keep_in__closeIconIv;
            android.view.View closeIconIv = rootView.findViewById(id);
            if (closeIconIv == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_keep_in__okBtn;
            android.view.View okBtn = rootView.findViewById(id);
            if (okBtn == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_keep_in__pointsRv;
            androidx.recyclerview.widget.RecyclerView pointsRv = rootView.findViewById(id);
            if (pointsRv == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new HyperLocalKeepInMindBinding((android.widget.LinearLayout) rootView, closeIconIv, okBtn, pointsRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
