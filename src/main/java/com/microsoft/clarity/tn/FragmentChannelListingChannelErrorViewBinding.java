/*
 * Binds three descendants of the fragment_channel_listing_error_view root LinearLayout: two plain
 * Views and a TextView. The class can inflate its own layout. FragmentChannelListingBinding.bind,
 * however, calls bind directly on an already included container, so bind works on any LinearLayout
 * whose descendants carry the three ids.
 */
package com.microsoft.clarity.tn;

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

/** View binding for layout fragment_channel_listing_error_view.xml (generated-code form). */
public final class FragmentChannelListingChannelErrorViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View emptyErrorLayout;

    @NonNull
    public final TextView e;

    @NonNull
    public final View f;

    private FragmentChannelListingChannelErrorViewBinding(@NonNull LinearLayout rootView, @NonNull View emptyErrorLayout, @NonNull TextView e, @NonNull View f) {
        this.rootView = rootView;
        this.emptyErrorLayout = emptyErrorLayout;
        this.e = e;
        this.f = f;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChannelListingChannelErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChannelListingChannelErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root to parent only when asked; in that case
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_channel_listing_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChannelListingChannelErrorViewBinding bind(@NonNull View rootView) {
        int id;
        // Stops at the first missing id, checking in the order shown, and leaves that id in id for
        // the message.
        missingId: {
            id = R.id.emptyErrorLayout;
            View emptyErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyErrorLayout == null) {
                break missingId;
            }
            id = R.id.text_channel_error;
            TextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.button_channel_retry;
            View f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; when called from
            // FragmentChannelListingBinding, that root is the included container.
            return new FragmentChannelListingChannelErrorViewBinding((LinearLayout) rootView, emptyErrorLayout, e, f);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
