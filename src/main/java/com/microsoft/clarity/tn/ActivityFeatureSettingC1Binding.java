/*
 * Binds an inflated activity_feature_setting_c1 layout, whose root is a LinearLayout, to typed
 * fields for three required children. Both overloads of c inflate the layout and hand the root to
 * a. a can also be called on a view that already exists. It looks up section_c, text_e and
 * button_f in that order, then either builds the binding or throws, naming the first id it could
 * not find.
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

/** View binding for layout activity_feature_setting_c1.xml (generated-code form). */
public final class ActivityFeatureSettingC1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View c;

    @NonNull
    public final TextView e;

    @NonNull
    public final View f;

    private ActivityFeatureSettingC1Binding(@NonNull LinearLayout rootView, @NonNull View c, @NonNull TextView e, @NonNull View f) {
        this.rootView = rootView;
        this.c = c;
        this.e = e;
        this.f = f;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeatureSettingC1Binding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static ActivityFeatureSettingC1Binding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping the inflater's attach flag false gives the root layout
        // params taken from parent. Attaching is done separately by addView, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_feature_setting_c1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static ActivityFeatureSettingC1Binding a(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to that view's id. So if text_e is absent,
        // section_c has already been found, the message names text_e, and button_f is never
        // searched.
        missingId: {
            id = R.id.section_c;
            View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.text_e;
            TextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.button_f;
            View f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityFeatureSettingC1Binding((LinearLayout) rootView, c, e, f);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
