/*
 * Binds the buyer-communication layout. c inflates R.layout.activity_buyer_communication,
 * optionally attaches it to a parent, and passes the root to a. a resolves section_b, section_c
 * and text_d in that order, then returns a binding holding those three views plus the LinearLayout
 * root, or throws a NullPointerException naming the first id it did not find.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout activity_buyer_communication.xml (generated-code form). */
public final class ActivityBuyerCommunicationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View b;

    /**
     * c is both this Toolbar field and the name of the static inflate methods; Java keeps field
     * and method names in separate namespaces, so the two coexist.
     */
    @NonNull
    public final Toolbar c;

    @NonNull
    public final TextView d;

    private ActivityBuyerCommunicationBinding(@NonNull LinearLayout rootView, @NonNull View b, @NonNull Toolbar c, @NonNull TextView d) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyerCommunicationBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it after
     * inflation without attaching.
     */
    @NonNull
    public static ActivityBuyerCommunicationBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_buyer_communication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static ActivityBuyerCommunicationBinding a(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still naming that view. If section_b is found but
        // section_c is not, the message names section_c and text_d is never checked.
        missingId: {
            id = R.id.section_b;
            View b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.section_c;
            Toolbar c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.text_d;
            TextView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            // The cast requires the inflated top element to be a LinearLayout.
            return new ActivityBuyerCommunicationBinding((LinearLayout) rootView, b, c, d);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
