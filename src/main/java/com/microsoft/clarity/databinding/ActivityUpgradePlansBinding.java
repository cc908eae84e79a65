/*
 * Binds the upgrade-plans layout: a LinearLayout root with a toolbar, a swipe-to-refresh
 * container, a shimmer loader, title and description texts, an error block (image, title, message
 * and refresh view), a content container and a pager. bind searches the root's descendants for
 * eleven required ids one after another. It either builds the binding or throws a
 * NullPointerException naming the first id not found. inflate loads the layout and passes it to
 * bind, so both paths run the same checks.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.cylezo.cylezo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding for layout activity_upgrade_plans.xml (generated-code form). */
public final class ActivityUpgradePlansBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * contentContainer, and refreshCta below, are held as plain View, so callers need a cast to
     * use any type-specific methods on them.
     */
    @NonNull
    public final View contentContainer;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final View refreshCta;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    private ActivityUpgradePlansBinding(@NonNull LinearLayout rootView, @NonNull View contentContainer, @NonNull TextView description, @NonNull ImageView errorImage, @NonNull TextView errorMessage, @NonNull TextView errorTitle, @NonNull View refreshCta, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.description = description;
        this.errorImage = errorImage;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
        this.refreshCta = refreshCta;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpgradePlansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpgradePlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. Attachment is done below and only on request,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_upgrade_plans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpgradePlansBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup and breaks out on null, so the error path
        // reports the id of the lookup that failed. The order of checks decides which id is
        // reported when several are absent: with both title and toolbar missing, only title is
        // named.
        missingId: {
            id = R.id.contentContainer;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself. The generic result is cast to the variable's type.
            View contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            // The id is image_errorImage while the field is errorImage, so renaming this view in
            // the layout means changing this line, not the field.
            id = R.id.image_errorImage;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }
            id = R.id.errorMessage;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }
            id = R.id.errorTitle;
            TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }
            id = R.id.refreshCta;
            View refreshCta = ViewBindings.findChildViewById(rootView, id);
            if (refreshCta == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only after all eleven lookups succeed. The root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new ActivityUpgradePlansBinding((LinearLayout) rootView, contentContainer, description, errorImage, errorMessage, errorTitle, refreshCta, shimmerLayout, swipeRefresh, title, toolbar, viewPager);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException itself for an id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
