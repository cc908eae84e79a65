/*
 * Binds the activity_kyc layout: six required children under a LinearLayout root, found by id and
 * kept in final fields. Callers use c to inflate, or call a directly on an existing root. a either
 * returns a complete binding or throws a NullPointerException naming the first missing id.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding for layout activity_kyc.xml (generated-code form). */
public final class ActivityKycBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View b_4;

    @NonNull
    public final ShimmerFrameLayout e;

    @NonNull
    public final TextView g;

    @NonNull
    public final ProgressBar h;

    @NonNull
    public final Toolbar i;

    @NonNull
    public final TextView j;

    private ActivityKycBinding(@NonNull LinearLayout rootView, @NonNull View b_4, @NonNull ShimmerFrameLayout e, @NonNull TextView g, @NonNull ProgressBar h, @NonNull Toolbar i, @NonNull TextView j) {
        this.rootView = rootView;
        this.b_4 = b_4;
        this.e = e;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKycBinding c(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the returned binding's root is left for the
        // caller to place.
        return c(inflater, null, false);
    }

    @NonNull
    public static ActivityKycBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the inflated root itself. When
        // attachToParent is true, addView attaches it, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_kyc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static ActivityKycBinding a(@NonNull View rootView) {
        int id;
        // Lookups run in the order section_b_4, shimmer_e, text_g, progress_h, toolbar_i, text_j.
        // id always holds the one just tried, so the first null ends the search and the later ids
        // go unchecked.
        missingId: {
            id = R.id.section_b_4;
            // findChildViewById searches the root's children and their descendants but not the
            // root view itself, so an id set on the root LinearLayout would not pass this check.
            // If rootView is not a ViewGroup at all, every lookup returns null, and the method
            // throws naming section_b_4 rather than failing on the cast.
            View b_4 = ViewBindings.findChildViewById(rootView, id);
            if (b_4 == null) {
                break missingId;
            }
            id = R.id.shimmer_e;
            ShimmerFrameLayout e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.text_g;
            TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.progress_h;
            ProgressBar h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.toolbar_i;
            Toolbar i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.text_j;
            TextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            // The LinearLayout cast runs only after all six views were found, and throws
            // ClassCastException for any other root type.
            return new ActivityKycBinding((LinearLayout) rootView, b_4, e, g, h, i, j);
        }
        // Converts the failed numeric id into its package:type/entry name so the exception message
        // shows which layout child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
