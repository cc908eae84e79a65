/*
 * Binds activity_settings, holding a RecyclerView and a Toolbar found under the root LinearLayout.
 * The one-argument c calls the three-argument c, which inflates the layout and calls a, and a
 * throws if either view is missing.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout activity_settings.xml (generated-code form). */
public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView b_4;

    @NonNull
    public final Toolbar c;

    private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView b_4, @NonNull Toolbar c) {
        this.rootView = rootView;
        this.b_4 = b_4;
        this.c = c;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true;
     * that case needs a non-null parent.
     */
    @NonNull
    public static ActivitySettingsBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    /**
     * Looks up list_b_4 before section_c using ViewBindings.findChildViewById, which searches only
     * below rootView. If list_b_4 is missing, section_c is never looked up and the message names
     * list_b_4.
     */
    @NonNull
    public static ActivitySettingsBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list_b_4;
            RecyclerView b_4 = ViewBindings.findChildViewById(rootView, id);
            if (b_4 == null) {
                break missingId;
            }
            id = R.id.section_c;
            // The view under section_c must be a Toolbar, or this assignment throws
            // ClassCastException.
            Toolbar c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            return new ActivitySettingsBinding((LinearLayout) rootView, b_4, c);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
