/*
 * Binds the track_without_login layout: a LinearLayout root holding two TextViews, exposed as
 * backBtn and txtSignUp. inflate builds the tree and calls bind. bind finds each view by id and
 * returns the binding, or throws naming the id it could not find.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout track_without_login (written by hand in the form of generated bindings). */
public final class TrackWithoutLoginBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView backBtn;

    @NonNull
    public final android.widget.TextView txtSignUp;

    private TrackWithoutLoginBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView backBtn, @NonNull android.widget.TextView txtSignUp) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.txtSignUp = txtSignUp;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackWithoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackWithoutLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the layout's own top view for bind. addView attaches
        // it afterwards when requested.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.track_without_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackWithoutLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Field names differ from the ids: backBtn comes from trackWithoutLoginBack and
            // txtSignUp from trackWithoutLoginSignUp. A failure message therefore shows the id
            // name, not the field name.
            id = com.cylezo.cylezo.R.id.trackWithoutLoginBack;
            // View.findViewById also matches rootView itself, not only its descendants.
            android.widget.TextView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.trackWithoutLoginSignUp;
            android.widget.TextView txtSignUp = rootView.findViewById(id);
            if (txtSignUp == null) {
                break missingId;
            }
            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new TrackWithoutLoginBinding((android.widget.LinearLayout) rootView, backBtn, txtSignUp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
