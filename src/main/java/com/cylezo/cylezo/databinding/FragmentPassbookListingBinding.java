/*
 * Binds a LinearLayout-rooted view tree to typed references for a count label, a nested error
 * layout, a RecyclerView, a shimmer container and a SwipeRefreshLayout. Both inflate overloads end
 * in bind. bind looks up each child by id in a fixed order and either builds an immutable holder
 * or throws, naming the first id it could not find. The error views are reached through a nested
 * FragmentPassbookListingErrorIncludedLayoutBinding, so this holder keeps that nested holder
 * rather than the raw views.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding for layout fragment_passbook_listing.xml (generated-code form). */
public final class FragmentPassbookListingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView entriesCount;

    @NonNull
    public final FragmentPassbookListingErrorIncludedLayoutBinding errorIncludedLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshPassbook;

    private FragmentPassbookListingBinding(@NonNull LinearLayout rootView, @NonNull TextView entriesCount, @NonNull FragmentPassbookListingErrorIncludedLayoutBinding errorIncludedLayout, @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SwipeRefreshLayout swipeRefreshPassbook) {
        this.rootView = rootView;
        this.entriesCount = entriesCount;
        this.errorIncludedLayout = errorIncludedLayout;
        this.recyclerView = recyclerView;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeRefreshPassbook = swipeRefreshPassbook;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPassbookListingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached, so
        // the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPassbookListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false: the parent only supplies layout params, and any
        // attaching is done by addView below.
        View root = inflater.inflate(R.layout.fragment_passbook_listing, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPassbookListingBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after any break it names the view that was
        // missing.
        int id;
        // Each lookup breaks out of this labeled block on the first null and skips the later
        // lookups; only a complete set reaches the constructor.
        missingId: {
            id = R.id.entriesCount;
            TextView entriesCount = ViewBindings.findChildViewById(rootView, id);
            if (entriesCount == null) {
                break missingId;
            }
            id = R.id.errorIncludedLayout;
            View errorIncludedLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (errorIncludedLayoutView == null) {
                break missingId;
            }
            // This runs before the remaining lookups. If a view inside the included layout is
            // missing, the nested bind throws with that inner id first, even when a later outer id
            // is also missing.
            FragmentPassbookListingErrorIncludedLayoutBinding errorIncludedLayout = FragmentPassbookListingErrorIncludedLayoutBinding.bind(errorIncludedLayoutView);
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.shimmerViewContainer;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }
            id = R.id.swipeRefreshPassbook;
            SwipeRefreshLayout swipeRefreshPassbook = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshPassbook == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout, even though every
            // lookup succeeded.
            return new FragmentPassbookListingBinding((LinearLayout) rootView, entriesCount, errorIncludedLayout, recyclerView, shimmerViewContainer, swipeRefreshPassbook);
        }
        // Reached only by a break. For example, a missing recyclerView gives a message ending in a
        // name such as com.cylezo.cylezo:id/recyclerView, taken from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
