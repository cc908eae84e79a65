/*
 * Binds the channel-integration layout. c inflates R.layout.activity_channel_integration,
 * optionally attaches it to a parent, and passes the root to a. a resolves section_b, text_c and
 * toolbar_e in that order, then returns a binding of those three views and the LinearLayout root,
 * or throws a NullPointerException naming the first id not found.
 */
package com.microsoft.clarity.tn;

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

/** View binding for layout activity_channel_integration.xml (generated-code form). */
public final class ActivityChannelIntegrationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View b;

    @NonNull
    public final TextView c;

    /**
     * e is the Toolbar bound from toolbar_e; b stays a plain View, so it needs a cast for subtype
     * calls.
     */
    @NonNull
    public final Toolbar e;

    private ActivityChannelIntegrationBinding(@NonNull LinearLayout rootView, @NonNull View b, @NonNull TextView c, @NonNull Toolbar e) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.e = e;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChannelIntegrationBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. Inflation itself never attaches, so addView
     * is the only attach step.
     */
    @NonNull
    public static ActivityChannelIntegrationBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_channel_integration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static ActivityChannelIntegrationBinding a(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out with id still naming that view. For example, a missing
        // text_c stops the lookups before toolbar_e is checked.
        missingId: {
            id = R.id.section_b;
            View b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.text_c;
            TextView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.toolbar_e;
            Toolbar e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            // The cast requires a LinearLayout as the layout's top element.
            return new ActivityChannelIntegrationBinding((LinearLayout) rootView, b, c, e);
        }
        // getResourceName maps the id to its package:type/entry name; an id unknown to these
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
