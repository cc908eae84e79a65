/*
 * Binds the fragment_recharge_history layout. c inflates it and a looks up its children by ID. For
 * the view under include_b_4, a builds a whole nested FragmentRechargeHistoryB4Binding, then
 * checks list_c, rechargeHistoryShimmer, swipe_refresh_e and button_f in that order. The first
 * missing view stops a with a NullPointerException naming its ID, and the root must be a
 * LinearLayout.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout fragment_recharge_history.xml (generated-code form). */
public final class FragmentRechargeHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Built by FragmentRechargeHistoryB4Binding.a from the included view, so the error views are
     * reached through this field rather than directly.
     */
    @NonNull
    public final FragmentRechargeHistoryB4Binding b_4;

    @NonNull
    public final RecyclerView c;

    @NonNull
    public final ShimmerFrameLayout d;

    @NonNull
    public final SwipeRefreshLayout e;

    @NonNull
    public final TextView f;

    private FragmentRechargeHistoryBinding(@NonNull LinearLayout rootView, @NonNull FragmentRechargeHistoryB4Binding b_4, @NonNull RecyclerView c, @NonNull ShimmerFrameLayout d, @NonNull SwipeRefreshLayout e, @NonNull TextView f) {
        this.rootView = rootView;
        this.b_4 = b_4;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRechargeHistoryBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static FragmentRechargeHistoryBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate-then-add order as the nested binding: inflate returns the layout root, not
        // the parent, so the LinearLayout cast in a holds; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_recharge_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static FragmentRechargeHistoryBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_b_4;
            View b_4View = ViewBindings.findChildViewById(rootView, id);
            if (b_4View == null) {
                break missingId;
            }
            // The nested a checks its own five IDs before list_c is looked up, so a missing error
            // view throws from there and names the nested ID; it also needs the included view to
            // be a ConstraintLayout.
            FragmentRechargeHistoryB4Binding b_4 = FragmentRechargeHistoryB4Binding.a(b_4View);
            id = R.id.list_c;
            RecyclerView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.rechargeHistoryShimmer;
            ShimmerFrameLayout d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_e;
            SwipeRefreshLayout e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.button_f;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            // Reached only after all five lookups pass; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new FragmentRechargeHistoryBinding((LinearLayout) rootView, b_4, c, d, e, f);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
