/*
 * Binds activity_network_error_dialog: a LinearLayout root with two required TextViews, the
 * message and the action. c inflates with no parent through d, and a finds both views and throws
 * if either is absent.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.cylezo.cylezo.R;

/** View binding of activity_network_error_dialog (NetworkErrorDialogActivity). */
public final class ActivityNetworkErrorDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    /** The message. */
    public final TextView a;
    /** The action button (settings / OK). */
    public final TextView b_4;

    private ActivityNetworkErrorDialogBinding(LinearLayout rootView, TextView a, TextView b_4) {
        this.rootView = rootView;
        this.a = a;
        this.b_4 = b_4;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNetworkErrorDialogBinding c(LayoutInflater inflater) {
        // Passes no parent and no attach, leaving the caller to place the inflated root.
        return d(inflater, null, false);
    }

    public static ActivityNetworkErrorDialogBinding d(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root, so it returns the root itself; addView attaches
        // it on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_network_error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    public static ActivityNetworkErrorDialogBinding a(View rootView) {
        // findViewById includes rootView itself in the search. Both lookups run before the null
        // check.
        TextView message = rootView.findViewById(R.id.tvNetworkErrorMessage);
        TextView action = rootView.findViewById(R.id.btnNetworkErrorAction);
        // One message covers both ids, so it does not tell which of the two was missing.
        if (message == null || action == null) {
            throw new NullPointerException("Missing required view in activity_network_error_dialog");
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityNetworkErrorDialogBinding((LinearLayout) rootView, message, action);
    }
}
