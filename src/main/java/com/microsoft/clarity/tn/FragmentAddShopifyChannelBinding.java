/*
 * Inflates the fragment_add_shopify_channel layout and keeps typed references to its root
 * LinearLayout and six descendants: a Toolbar, an EditText, a MaterialButton, two TextViews and
 * one plain View. The c overloads inflate the layout and pass the root to a. a looks up every id
 * in a fixed order and throws NullPointerException naming the first id it cannot find; otherwise
 * it builds the holder, whose public final fields callers read directly.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.google.android.material.button.MaterialButton;

/** View binding for layout fragment_add_shopify_channel.xml (generated-code form). */
public final class FragmentAddShopifyChannelBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that a received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView b_4;

    @NonNull
    public final MaterialButton c;

    @NonNull
    public final View g;

    @NonNull
    public final TextView j;

    @NonNull
    public final EditText q;

    @NonNull
    public final Toolbar s;

    private FragmentAddShopifyChannelBinding(@NonNull LinearLayout rootView, @NonNull TextView b_4, @NonNull MaterialButton c, @NonNull View g, @NonNull TextView j, @NonNull EditText q, @NonNull Toolbar s) {
        this.rootView = rootView;
        this.b_4 = b_4;
        this.c = c;
        this.g = g;
        this.j = j;
        this.q = q;
        this.s = s;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddShopifyChannelBinding c(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place getRoot() in a container itself.
        return c(inflater, null, false);
    }

    @NonNull
    public static FragmentAddShopifyChannelBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never allowed to attach. A non-null parent only supplies layout params
        // for the root, and any attaching happens below. When attachToParent is true, parent must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_add_shopify_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static FragmentAddShopifyChannelBinding a(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id on the first view, in
        // this order, that was not found. findChildViewById searches rootView's descendants only,
        // not rootView itself.
        missingId: {
            id = R.id.text_b_4;
            TextView b_4 = ViewBindings.findChildViewById(rootView, id);
            if (b_4 == null) {
                break missingId;
            }
            id = R.id.button_c;
            MaterialButton c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.section_g;
            View g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.text_j;
            TextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.input_q;
            EditText q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar s = ViewBindings.findChildViewById(rootView, id);
            if (s == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new FragmentAddShopifyChannelBinding((LinearLayout) rootView, b_4, c, g, j, q, s);
        }
        // Turns the numeric id into its full resource name so that the message names the missing
        // view, for example the toolbar id when the Toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
