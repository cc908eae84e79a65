/*
 * Binds the about screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_about and hands it to bind, which looks up the toolbar and the version text by
 * id. The binding holds the root LinearLayout and both child views, so callers set getRoot() as
 * the content view and fill appVersionText directly.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout activity_about.xml (generated-code form). */
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView appVersionText;

    private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView appVersionText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.appVersionText = appVersionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added to the parent afterwards, so bind
        // always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching. Breaking out of the labelled block
        // therefore leaves id naming the first view that was not found, and the exception message
        // reports it by resource name.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.appVersionText;
            TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
            if (appVersionText == null) {
                break missingId;
            }
            // The cast relies on the layout's root being a LinearLayout.
            return new ActivityAboutBinding((LinearLayout) rootView, toolbar, appVersionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
