package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_hyper_local_all_orders (written by hand in the form of generated bindings). */
public final class FragmentHyperLocalAllOrdersBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.view.View blueBottomView;

    @NonNull
    public final android.widget.TextView clearCta;

    @NonNull
    public final android.view.View frameBaseLayout;

    @NonNull
    public final android.view.View noResultsImage;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shipmentsRecyclerView;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.view.View swipeNoResults;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final android.widget.TextView titleText;

    private FragmentHyperLocalAllOrdersBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View blueBottomView, @NonNull android.widget.TextView clearCta, @NonNull android.view.View frameBaseLayout, @NonNull android.view.View noResultsImage, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, @NonNull androidx.recyclerview.widget.RecyclerView shipmentsRecyclerView, @NonNull android.widget.TextView subtitleText, @NonNull android.view.View swipeNoResults, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, @NonNull android.widget.TextView titleText) {
        this.rootView = rootView;
        this.blueBottomView = blueBottomView;
        this.clearCta = clearCta;
        this.frameBaseLayout = frameBaseLayout;
        this.noResultsImage = noResultsImage;
        this.shimmerViewContainer = shimmerViewContainer;
        this.shipmentsRecyclerView = shipmentsRecyclerView;
        this.subtitleText = subtitleText;
        this.swipeNoResults = swipeNoResults;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHyperLocalAllOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHyperLocalAllOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_hyper_local_all_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHyperLocalAllOrdersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.hyper_local_all_orde_blueBottomView;
            android.view.View blueBottomView = rootView.findViewById(id);
            if (blueBottomView == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_all_orde_clearCta;
            android.widget.TextView clearCta = rootView.findViewById(id);
            if (clearCta == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_all_orde_frameBaseLayout;
            android.view.View frameBaseLayout = rootView.findViewById(id);
            if (frameBaseLayout == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_all_orde_noResultsImage;
            android.view.View noResultsImage = rootView.findViewById(id);
            if (noResultsImage == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_all_orde_shimmerViewContainer;
            com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
            if (shimmerViewContainer == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_all_orde_shipmentsRecyclerView;
            androidx.recyclerview.widget.RecyclerView shipmentsRecyclerView = rootView.findViewById(id);
            if (shipmentsRecyclerView == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_all_orde_subtitleText;
            android.widget.TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_all_orde_swipeNoResults;
            android.view.View swipeNoResults = rootView.findViewById(id);
            if (swipeNoResults == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_all_orde_swipeRefresh;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_all_orde_titleText;
            android.widget.TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            return new FragmentHyperLocalAllOrdersBinding((android.widget.LinearLayout) rootView, blueBottomView, clearCta, frameBaseLayout, noResultsImage, shimmerViewContainer, shipmentsRecyclerView, subtitleText, swipeNoResults, swipeRefresh, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
