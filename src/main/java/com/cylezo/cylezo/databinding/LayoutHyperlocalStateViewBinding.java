/*
 * Holds references to the error text, the no-results text and the retry button of
 * layout_hyperlocal_state_view under its LinearLayout root. Inflating loads the layout and passes
 * the root to bind. bind resolves the three views by ID in that order and throws a
 * NullPointerException naming the first one absent. Because these lookups use View.findViewById,
 * the root itself can match an ID as well as its descendants.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout layout_hyperlocal_state_view (written by hand in the form of generated bindings). */
public final class LayoutHyperlocalStateViewBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView errorTextView;

    @NonNull
    public final android.widget.TextView noResultsTextView;

    @NonNull
    public final android.widget.Button retryButton;

    private LayoutHyperlocalStateViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView errorTextView, @NonNull android.widget.TextView noResultsTextView, @NonNull android.widget.Button retryButton) {
        this.rootView = rootView;
        this.errorTextView = errorTextView;
        this.noResultsTextView = noResultsTextView;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHyperlocalStateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHyperlocalStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation followed by addView keeps root pointing at the layout itself. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_hyperlocal_state_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHyperlocalStateViewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup. If stateNoResultsText is missing, the break leaves id
        // at R.id.stateNoResultsText, the retry button is never searched, and that name appears in
        // the message.
        missingId: {
            id = com.cylezo.cylezo.R.id.stateErrorText;
            android.widget.TextView errorTextView = rootView.findViewById(id);
            if (errorTextView == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.stateNoResultsText;
            android.widget.TextView noResultsTextView = rootView.findViewById(id);
            if (noResultsTextView == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.stateRetryButton;
            android.widget.Button retryButton = rootView.findViewById(id);
            if (retryButton == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout.
            return new LayoutHyperlocalStateViewBinding((android.widget.LinearLayout) rootView, errorTextView, noResultsTextView, retryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
