/*
 * Binds the add-pickup layout: a LinearLayout root, a base view, a toolbar with a title text, and
 * a bottom sheet exposed as its own nested binding. bind checks the four ids in order and builds
 * the nested binding from the bottom-sheet sub-view as soon as that view is found. If an id is
 * absent, bind throws a NullPointerException naming the first one.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout add_pickup.xml (generated-code form). */
public final class AddPickupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View base;

    /**
     * Unlike the other fields, this is a binding object rather than a view, and its contents are
     * reached through its own members.
     */
    @NonNull
    public final AddPickupBottomSheetLayoutBinding bottomSheetLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private AddPickupBinding(@NonNull LinearLayout rootView, @NonNull View base, @NonNull AddPickupBottomSheetLayoutBinding bottomSheetLayout, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.base = base;
        this.bottomSheetLayout = bottomSheetLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddPickupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only sizes the root. Attachment happens below and only on request, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.add_pickup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddPickupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.base;
            View base = ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }
            id = R.id.bottomSheetLayout;
            // The bottom sheet is first fetched as a plain View so that its presence can be
            // checked before the nested binding is made from it.
            View bottomSheetLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetLayoutView == null) {
                break missingId;
            }
            // This call runs before the toolbar and title lookups, so whatever it does, including
            // any exception it raises, happens before those two ids are checked.
            AddPickupBottomSheetLayoutBinding bottomSheetLayout = AddPickupBottomSheetLayoutBinding.bind(bottomSheetLayoutView);
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new AddPickupBinding((LinearLayout) rootView, base, bottomSheetLayout, toolbar, toolbarTitle);
        }
        // id still holds the id of the failed lookup, for example the toolbar's when only the
        // toolbar is missing. The message joins the fixed prefix with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
