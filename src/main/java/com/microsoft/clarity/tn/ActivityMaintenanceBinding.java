/*
 * Binds the activity_maintenance layout, a LinearLayout root holding an image, two text views and
 * a progress bar, and exposes them as final fields. inflate builds the view tree and delegates to
 * bind. bind checks the four ids in order and throws a NullPointerException naming the first one
 * absent, so it never returns a binding with a null field.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout activity_maintenance (written by hand in the form of generated bindings). */
public final class ActivityMaintenanceBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView quoteText;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView timerText;

    private ActivityMaintenanceBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imageView, @NonNull android.widget.TextView quoteText, @NonNull android.widget.ProgressBar progressBar, @NonNull android.widget.TextView timerText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.quoteText = quoteText;
        this.progressBar = progressBar;
        this.timerText = timerText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload does not attach the root and gives it no parent layout params; the caller
        // must add getRoot() to the window or a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // R is written out in full because the class does not import it. attachToRoot false keeps
        // the returned view as the inflated root, and addView attaches it only when asked, which
        // requires a non-null parent.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup. If maintenanceQuote is absent, the break leaves id
        // at maintenanceQuote, and maintenanceProgress and maintenanceTimer are never searched.
        missingId: {
            id = com.cylezo.cylezo.R.id.maintenanceImage;
            // View.findViewById considers rootView itself as well as its descendants. Its generic
            // return type means a view of another class under this id fails with
            // ClassCastException at the assignment.
            android.widget.ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.maintenanceQuote;
            android.widget.TextView quoteText = rootView.findViewById(id);
            if (quoteText == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.maintenanceProgress;
            android.widget.ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.maintenanceTimer;
            android.widget.TextView timerText = rootView.findViewById(id);
            if (timerText == null) {
                break missingId;
            }
            // Reached only with all four views found; the cast requires a LinearLayout root and
            // throws ClassCastException otherwise.
            return new ActivityMaintenanceBinding((android.widget.LinearLayout) rootView, imageView, quoteText, progressBar, timerText);
        }
        // getResourceName converts the numeric id of the failed lookup into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
