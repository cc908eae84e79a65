/*
 * Inflates dialog_hyper_local_booking_cancel and binds ten of its views: seven plain Views, a
 * RecyclerView, an EditText and a ShimmerFrameLayout. c inflates the layout, optionally attaches
 * it, and passes the root to a. a looks up the hyper_local_booking__ ids from b_4 through n in
 * field order and builds the binding only when every one is found. Otherwise it throws
 * NullPointerException naming the first id that was absent. Lookups use rootView.findViewById,
 * which also considers rootView itself, whereas the findChildViewById-based bindings search only
 * below the root.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout dialog_hyper_local_booking_cancel (written by hand in the form of generated bindings). */
public final class DialogHyperLocalBookingCancelBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * b_4, d, e, g, j, l and m are plain Views, so any widget type carrying those ids binds.
     */
    @NonNull
    public final android.view.View b_4;

    @NonNull
    public final android.view.View d;

    @NonNull
    public final android.view.View e;

    @NonNull
    public final android.view.View g;

    /**
     * i must be a RecyclerView or subclass, otherwise the assignment in a throws
     * ClassCastException.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView i;

    @NonNull
    public final android.view.View j;

    @NonNull
    public final android.widget.EditText k;

    @NonNull
    public final android.view.View l;

    @NonNull
    public final android.view.View m;

    /**
     * The Facebook shimmer library's ShimmerFrameLayout; nothing in this class starts or stops its
     * animation.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout n;

    /**
     * Receives views that a has already checked for null, in the same order as the fields.
     */
    private DialogHyperLocalBookingCancelBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View b_4, @NonNull android.view.View d, @NonNull android.view.View e, @NonNull android.view.View g, @NonNull androidx.recyclerview.widget.RecyclerView i, @NonNull android.view.View j, @NonNull android.widget.EditText k, @NonNull android.view.View l, @NonNull android.view.View m, @NonNull com.facebook.shimmer.ShimmerFrameLayout n) {
        this.rootView = rootView;
        this.b_4 = b_4;
        this.d = d;
        this.e = e;
        this.g = g;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHyperLocalBookingCancelBinding c(@NonNull LayoutInflater inflater) {
        // Equivalent to c(inflater, null, false): a detached tree with no parent layout params.
        return c(inflater, null, false);
    }

    @NonNull
    public static DialogHyperLocalBookingCancelBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build root's layout params. When attachToParent is true, addView
        // runs on parent, so it must not be null.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_hyper_local_booking_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static DialogHyperLocalBookingCancelBinding a(@NonNull View rootView) {
        int id;
        // id is assigned before each findViewById, so a break leaves it holding the view that was
        // not found. The ten checks run from b_4 to n.
        missingId: {
            id = com.cylezo.cylezo.R.id.hyper_local_booking__b_4;
            android.view.View b_4 = rootView.findViewById(id);
            if (b_4 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_booking__d;
            android.view.View d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_booking__e;
            android.view.View e = rootView.findViewById(id);
            if (e == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_booking__g;
            android.view.View g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_booking__i;
            androidx.recyclerview.widget.RecyclerView i = rootView.findViewById(id);
            if (i == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_booking__j;
            android.view.View j = rootView.findViewById(id);
            if (j == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_booking__k;
            // The view with id hyper_local_booking__k must be an EditText or subclass, otherwise
            // ClassCastException is thrown.
            android.widget.EditText k = rootView.findViewById(id);
            if (k == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_booking__l;
            android.view.View l = rootView.findViewById(id);
            if (l == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_booking__m;
            android.view.View m = rootView.findViewById(id);
            if (m == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyper_local_booking__n;
            com.facebook.shimmer.ShimmerFrameLayout n = rootView.findViewById(id);
            if (n == null) {
                break missingId;
            }
            // Reached only after all ten lookups return non-null. The root must also be a
            // LinearLayout for the cast.
            return new DialogHyperLocalBookingCancelBinding((android.widget.LinearLayout) rootView, b_4, d, e, g, i, j, k, l, m, n);
        }
        // For example, with only hyper_local_booking__i missing, four checks pass and the message
        // ends in ":id/hyper_local_booking__i".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
