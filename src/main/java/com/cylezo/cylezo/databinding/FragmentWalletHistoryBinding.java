/*
 * Binds the fragment_wallet_history layout: a LinearLayout root with a required SwipeRefreshLayout
 * and a required RecyclerView below it. inflate creates the tree unattached, optionally adds it to
 * the parent, and calls bind. bind finds the two views with ViewBindings.findChildViewById and
 * throws with the first missing id's resource name. Otherwise it returns a binding whose fields
 * are all non-null.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout fragment_wallet_history.xml (generated-code form). */
public final class FragmentWalletHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout walletHistorySwipeRefresh;

    @NonNull
    public final RecyclerView walletHistoryList;

    private FragmentWalletHistoryBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout walletHistorySwipeRefresh, @NonNull RecyclerView walletHistoryList) {
        this.rootView = rootView;
        this.walletHistorySwipeRefresh = walletHistorySwipeRefresh;
        this.walletHistoryList = walletHistoryList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false and adds the root by hand, so bind gets the layout root
     * itself. attachToParent true needs a non-null parent.
     */
    @NonNull
    public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wallet_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.walletHistorySwipeRefresh;
            // findChildViewById looks below the root, not at it. The refresh view is checked
            // first, so if both views are missing the message names walletHistorySwipeRefresh.
            SwipeRefreshLayout walletHistorySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (walletHistorySwipeRefresh == null) {
                break missingId;
            }
            id = R.id.walletHistoryList;
            RecyclerView walletHistoryList = ViewBindings.findChildViewById(rootView, id);
            if (walletHistoryList == null) {
                break missingId;
            }
            // Both views have been found. The cast throws ClassCastException if the layout's root
            // is not a LinearLayout.
            return new FragmentWalletHistoryBinding((LinearLayout) rootView, walletHistorySwipeRefresh, walletHistoryList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
