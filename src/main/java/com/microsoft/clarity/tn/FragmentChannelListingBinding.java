/*
 * Inflates the fragment_channel_listing layout and binds eleven descendants of its root
 * LinearLayout. One of them is wrapped in a nested FragmentChannelListingChannelErrorViewBinding.
 * inflate builds the view tree and calls bind. bind finds each id among the root's descendants in
 * a fixed order, creates the nested binding as soon as its container is found, and throws
 * NullPointerException naming the first id it cannot resolve. Callers get public final references,
 * among them an EditText, a FloatingActionButton, a Toolbar, a ShimmerFrameLayout, a
 * SwipeRefreshLayout and a RecyclerView.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding for layout fragment_channel_listing.xml (generated-code form). */
public final class FragmentChannelListingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A binding rather than a view: its getRoot() is the included container, and its three
     * children are reached through its own fields.
     */
    @NonNull
    public final FragmentChannelListingChannelErrorViewBinding channelErrorView;

    @NonNull
    public final View channelSearchView;

    @NonNull
    public final RecyclerView d;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FloatingActionButton fabAddChannel;

    @NonNull
    public final View h;

    @NonNull
    public final View imgSearchCross;

    @NonNull
    public final Toolbar l;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final SwipeRefreshLayout swipeChannelList;

    @NonNull
    public final View toolbarInnerLayout;

    private FragmentChannelListingBinding(@NonNull LinearLayout rootView, @NonNull FragmentChannelListingChannelErrorViewBinding channelErrorView, @NonNull View channelSearchView, @NonNull RecyclerView d, @NonNull EditText etSearch, @NonNull FloatingActionButton fabAddChannel, @NonNull View h, @NonNull View imgSearchCross, @NonNull Toolbar l, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SwipeRefreshLayout swipeChannelList, @NonNull View toolbarInnerLayout) {
        this.rootView = rootView;
        this.channelErrorView = channelErrorView;
        this.channelSearchView = channelSearchView;
        this.d = d;
        this.etSearch = etSearch;
        this.fabAddChannel = fabAddChannel;
        this.h = h;
        this.imgSearchCross = imgSearchCross;
        this.l = l;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeChannelList = swipeChannelList;
        this.toolbarInnerLayout = toolbarInnerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChannelListingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChannelListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout params for the root.
        // Attaching happens below and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_channel_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChannelListingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step sets id before searching, so a break leaves it on the view that was not
            // found. When several views are missing, the order below decides which id is named.
            id = R.id.channelErrorView;
            View channelErrorViewView = ViewBindings.findChildViewById(rootView, id);
            if (channelErrorViewView == null) {
                break missingId;
            }
            // The nested bind runs at once and throws on its own if any of its three children is
            // missing inside the container. Such a failure names an id from the nested layout
            // before any later lookup here is tried. It also requires the container to be a
            // LinearLayout.
            FragmentChannelListingChannelErrorViewBinding channelErrorView = FragmentChannelListingChannelErrorViewBinding.bind(channelErrorViewView);
            id = R.id.channelSearchView;
            View channelSearchView = ViewBindings.findChildViewById(rootView, id);
            if (channelSearchView == null) {
                break missingId;
            }
            id = R.id.recyclerview_d;
            RecyclerView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.fabAddChannel;
            FloatingActionButton fabAddChannel = ViewBindings.findChildViewById(rootView, id);
            if (fabAddChannel == null) {
                break missingId;
            }
            id = R.id.section_h;
            View h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.imgSearchCross;
            View imgSearchCross = ViewBindings.findChildViewById(rootView, id);
            if (imgSearchCross == null) {
                break missingId;
            }
            id = R.id.toolbar_l;
            Toolbar l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.shimmerViewContainer;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }
            id = R.id.swipeChannelList;
            SwipeRefreshLayout swipeChannelList = ViewBindings.findChildViewById(rootView, id);
            if (swipeChannelList == null) {
                break missingId;
            }
            id = R.id.toolbarInnerLayout;
            View toolbarInnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInnerLayout == null) {
                break missingId;
            }
            // Reached only when all eleven lookups and the nested bind succeed; the root must be a
            // LinearLayout or the cast throws.
            return new FragmentChannelListingBinding((LinearLayout) rootView, channelErrorView, channelSearchView, d, etSearch, fabAddChannel, h, imgSearchCross, l, shimmerViewContainer, swipeChannelList, toolbarInnerLayout);
        }
        // Resolves the id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
