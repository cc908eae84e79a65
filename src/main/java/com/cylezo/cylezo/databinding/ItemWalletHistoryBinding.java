/*
 * Holds direct references to the wallet history row's description, date and amount text views, all
 * inside a LinearLayout root. Inflating loads the layout and hands the root to bind. bind looks up
 * the three views in that order and throws a NullPointerException naming the first one absent.
 * Because the fields are final, a built instance keeps the same references.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout item_wallet_history.xml (generated-code form). */
public final class ItemWalletHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView walletHistoryDescription;

    @NonNull
    public final TextView walletHistoryDate;

    @NonNull
    public final TextView walletHistoryAmount;

    private ItemWalletHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView walletHistoryDescription, @NonNull TextView walletHistoryDate, @NonNull TextView walletHistoryAmount) {
        this.rootView = rootView;
        this.walletHistoryDescription = walletHistoryDescription;
        this.walletHistoryDate = walletHistoryDate;
        this.walletHistoryAmount = walletHistoryAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout's root-level layout params are dropped, since the
        // inflater has no parent to build them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps root pointing at the
        // layout itself, which bind needs. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_wallet_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletHistoryBinding bind(@NonNull View rootView) {
        int id;
        // If the date text is absent, for example, id still holds R.id.walletHistoryDate when the
        // break runs. The message then names that view, and the amount lookup is skipped.
        missingId: {
            id = R.id.walletHistoryDescription;
            TextView walletHistoryDescription = ViewBindings.findChildViewById(rootView, id);
            if (walletHistoryDescription == null) {
                break missingId;
            }
            id = R.id.walletHistoryDate;
            TextView walletHistoryDate = ViewBindings.findChildViewById(rootView, id);
            if (walletHistoryDate == null) {
                break missingId;
            }
            id = R.id.walletHistoryAmount;
            TextView walletHistoryAmount = ViewBindings.findChildViewById(rootView, id);
            if (walletHistoryAmount == null) {
                break missingId;
            }
            return new ItemWalletHistoryBinding((LinearLayout) rootView, walletHistoryDescription, walletHistoryDate, walletHistoryAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
