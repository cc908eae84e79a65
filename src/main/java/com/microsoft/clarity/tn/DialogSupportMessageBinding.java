/*
 * Inflates or wraps the dialog_support_message layout and exposes its close view and message text
 * as fields. c inflates with no parent and hands off to d, which inflates, attaches only on
 * request, and ends in a. a looks up the two views and throws if either is absent.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.cylezo.cylezo.R;

/** View binding of dialog_support_message: a support message with a close button. */
public final class DialogSupportMessageBinding implements ViewBinding {
    private final LinearLayout rootView;
    /** The close button. */
    public final TextView b;
    /** The close button again, as some screens name it. */
    public final TextView b_4;
    /** The message. */
    public final TextView c;

    private DialogSupportMessageBinding(LinearLayout rootView, TextView close, TextView message) {
        this.rootView = rootView;
        this.b = close;
        // b and b_4 refer to the same close view, so a listener set through either one is seen
        // through both.
        this.b_4 = close;
        this.c = message;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSupportMessageBinding c(LayoutInflater inflater) {
        return d(inflater, null, false);
    }

    public static DialogSupportMessageBinding d(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_support_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    public static DialogSupportMessageBinding a(View rootView) {
        TextView close = rootView.findViewById(R.id.btnSupportMessageClose);
        TextView message = rootView.findViewById(R.id.tvSupportMessage);
        // The check runs after both lookups, and one message covers either id being absent.
        if (close == null || message == null) {
            throw new NullPointerException("Missing required view in dialog_support_message");
        }
        return new DialogSupportMessageBinding((LinearLayout) rootView, close, message);
    }
}
