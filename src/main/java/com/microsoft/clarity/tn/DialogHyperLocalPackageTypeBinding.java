/*
 * Wraps an inflated dialog_hyper_local_package_type layout in a binding whose public final fields
 * hold seven required child views, while the LinearLayout root stays private and is returned by
 * getRoot. Callers either inflate through one of the two inflate overloads or pass an already
 * inflated view to bind. Both routes end in bind, which looks up each ID in a fixed order and
 * calls the private constructor only after all seven are found. A layout lacking any of those IDs
 * never yields an instance, because bind throws instead, so every field of a returned binding is
 * set.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout dialog_hyper_local_package_type (written by hand in the form of generated bindings). */
public final class DialogHyperLocalPackageTypeBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.view.View closeIconIv;

    @NonNull
    public final android.view.View errorLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView g;

    @NonNull
    public final android.view.View packageTypeRvNestedScrollView;

    @NonNull
    public final android.view.View retry;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final android.view.View submitBtn;

    private DialogHyperLocalPackageTypeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View closeIconIv, @NonNull android.view.View errorLayout, @NonNull androidx.recyclerview.widget.RecyclerView g, @NonNull android.view.View packageTypeRvNestedScrollView, @NonNull android.view.View retry, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, @NonNull android.view.View submitBtn) {
        this.rootView = rootView;
        this.closeIconIv = closeIconIv;
        this.errorLayout = errorLayout;
        this.g = g;
        this.packageTypeRvNestedScrollView = packageTypeRvNestedScrollView;
        this.retry = retry;
        this.shimmerLayout = shimmerLayout;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHyperLocalPackageTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHyperLocalPackageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root itself rather than the parent. A
        // non-null parent is still used to build the root's layout params, and attaching is done
        // by hand on the next lines.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_hyper_local_package_type, parent, false);
        // Calling with attachToParent true and a null parent throws a NullPointerException at
        // addView, so callers that ask to attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHyperLocalPackageTypeBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the return to the throw with id still holding the lookup that
        // failed, so only the first absent view in check order is reported. For example, if
        // closeIconIv is found but errorLayout is not, the message names
        // hyper_local_package__errorLayout.
        missingId: {
            id = com.cylezo.cylezo.R.id.hyper_local_package__closeIconIv;
            android.view.View closeIconIv = rootView.findViewById(id);
            if (closeIconIv == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_package__errorLayout;
            android.view.View errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_package__g;
            androidx.recyclerview.widget.RecyclerView g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_package__packageTypeRvNestedScrollView;
            android.view.View packageTypeRvNestedScrollView = rootView.findViewById(id);
            if (packageTypeRvNestedScrollView == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_package__retry;
            android.view.View retry = rootView.findViewById(id);
            if (retry == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_package__shimmerLayout;
            com.facebook.shimmer.ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_package__submitBtn;
            android.view.View submitBtn = rootView.findViewById(id);
            if (submitBtn == null) {
                break missingId;
            }
            // The cast requires the bound root to be a LinearLayout. Any other root type throws
            // ClassCastException here even when all seven children were found.
            return new DialogHyperLocalPackageTypeBinding((android.widget.LinearLayout) rootView, closeIconIv, errorLayout, g, packageTypeRvNestedScrollView, retry, shimmerLayout, submitBtn);
        }
        // getResourceName turns the numeric ID into its full resource name, so the exception text
        // shows which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
