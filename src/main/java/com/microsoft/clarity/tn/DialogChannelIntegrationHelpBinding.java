/*
 * Inflates dialog_channel_integration_help and binds one ImageView and four TextViews under its
 * LinearLayout root into final public fields. Callers usually go through c, which inflates without
 * attaching, optionally adds the root to a parent, and then hands it to a. Callers can also call a
 * directly on a root inflated elsewhere. a searches for each id in turn and either returns a fully
 * populated binding or throws NullPointerException naming the first id it could not find, so no
 * field is ever left null.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout dialog_channel_integration_help.xml (generated-code form). */
public final class DialogChannelIntegrationHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView c;

    @NonNull
    public final TextView m;

    @NonNull
    public final TextView n;

    @NonNull
    public final TextView o;

    @NonNull
    public final TextView r;

    private DialogChannelIntegrationHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView c, @NonNull TextView m, @NonNull TextView n, @NonNull TextView o, @NonNull TextView r) {
        this.rootView = rootView;
        this.c = c;
        this.m = m;
        this.n = n;
        this.o = o;
        this.r = r;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root is detached.
     */
    @NonNull
    public static DialogChannelIntegrationHelpBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it after
     * inflation.
     */
    @NonNull
    public static DialogChannelIntegrationHelpBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_channel_integration_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    /**
     * Each local shares the name of the field it fills. The lookup order decides which id is
     * reported when several are absent: with helpNoteTv and helpTroubleshootTv both missing, the
     * message names helpNoteTv.
     */
    @NonNull
    public static DialogChannelIntegrationHelpBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.helpCloseButton;
            ImageView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.helpNoteTv;
            TextView m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            id = R.id.helpReadAccessTv;
            TextView n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            id = R.id.helpReadWriteAccessTv;
            TextView o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            id = R.id.helpTroubleshootTv;
            TextView r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout and runs only after every lookup has
            // succeeded.
            return new DialogChannelIntegrationHelpBinding((LinearLayout) rootView, c, m, n, o, r);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
