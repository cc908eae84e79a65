/*
 * Wraps the activity_plan_upgrade_web_view layout: inflate builds the view tree and hands its root
 * to bind. bind looks up the toolbar and the planUpgradeWebView WebView and returns them as final
 * fields, or throws naming the first id it could not find.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout activity_plan_upgrade_web_view.xml (generated-code form). */
public final class ActivityPlanUpgradeWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView planUpgradeWebView;

    private ActivityPlanUpgradeWebViewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull WebView planUpgradeWebView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.planUpgradeWebView = planUpgradeWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlanUpgradeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, nothing is added, and the caller must place the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlanUpgradeWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the layout root, which bind casts to LinearLayout;
        // attaching happens on the next lines instead and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_plan_upgrade_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlanUpgradeWebViewBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block to the throw, with id still holding the id that
        // failed.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.planUpgradeWebView;
            // Only the root's descendants are searched, so a WebView with this id that was itself
            // the root would not be matched.
            WebView planUpgradeWebView = ViewBindings.findChildViewById(rootView, id);
            if (planUpgradeWebView == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityPlanUpgradeWebViewBinding((LinearLayout) rootView, toolbar, planUpgradeWebView);
        }
        // Turns the numeric id back into its resource name, so the message reads Missing required
        // view with ID: followed by a name ending in id/planUpgradeWebView when that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
