/*
 * Binds the activity_profile layout, a LinearLayout root with sixteen required children held in
 * final fields. inflate builds the tree and passes its root to bind. bind searches for each child
 * by id in the same order as the fields and constructs the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout activity_profile.xml (generated-code form). */
public final class ActivityProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView b;

    @NonNull
    public final TextView c;

    /**
     * companyDetails, companyDetailsHeading and deleteAccountBtn are held as plain View. The
     * binding guarantees that a view with each id exists, not which subclass it is, so subclass
     * methods need a cast.
     */
    @NonNull
    public final View companyDetails;

    @NonNull
    public final View companyDetailsHeading;

    @NonNull
    public final View deleteAccountBtn;

    /**
     * Typed as TextView, so its lookup fails with ClassCastException if the view under
     * editCompanyInfo is some other class.
     */
    @NonNull
    public final TextView editCompanyInfo;

    @NonNull
    public final RecyclerView f;

    @NonNull
    public final ImageView g;

    @NonNull
    public final View h;

    @NonNull
    public final View j;

    @NonNull
    public final TextView o;

    @NonNull
    public final View p;

    @NonNull
    public final View q;

    @NonNull
    public final ConstraintLayout r;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View websiteHeading;

    /**
     * The argument order follows the field declarations, which run alphabetically by name, and
     * bind passes its locals in that same order. A new view has to be added to the fields, this
     * signature, the assignments and the call in bind together, in matching positions.
     */
    private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView b, @NonNull TextView c, @NonNull View companyDetails, @NonNull View companyDetailsHeading, @NonNull View deleteAccountBtn, @NonNull TextView editCompanyInfo, @NonNull RecyclerView f, @NonNull ImageView g, @NonNull View h, @NonNull View j, @NonNull TextView o, @NonNull View p, @NonNull View q, @NonNull ConstraintLayout r, @NonNull Toolbar toolbar, @NonNull View websiteHeading) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.companyDetails = companyDetails;
        this.companyDetailsHeading = companyDetailsHeading;
        this.deleteAccountBtn = deleteAccountBtn;
        this.editCompanyInfo = editCompanyInfo;
        this.f = f;
        this.g = g;
        this.h = h;
        this.j = j;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.toolbar = toolbar;
        this.websiteHeading = websiteHeading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller must add getRoot() to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, while attachToRoot false keeps the inflated root as
        // the return value. addView attaches it only when attachToParent is true, and that path
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so any break leaves it at the first missing id. For
        // example, if editCompanyInfo is absent, the message names it and the ten ids after it are
        // not searched.
        missingId: {
            id = R.id.image_b;
            // findChildViewById searches only beneath rootView, never rootView itself, and returns
            // null for every id if rootView is not a ViewGroup. Its generic result is cast to each
            // local's declared type, so a view of the wrong class throws ClassCastException here
            // instead of reaching the missing-id message.
            ImageView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.text_c;
            TextView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.companyDetails;
            View companyDetails = ViewBindings.findChildViewById(rootView, id);
            if (companyDetails == null) {
                break missingId;
            }
            id = R.id.companyDetailsHeading;
            View companyDetailsHeading = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHeading == null) {
                break missingId;
            }
            id = R.id.deleteAccountBtn;
            View deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountBtn == null) {
                break missingId;
            }
            id = R.id.editCompanyInfo;
            TextView editCompanyInfo = ViewBindings.findChildViewById(rootView, id);
            if (editCompanyInfo == null) {
                break missingId;
            }
            id = R.id.list_f;
            RecyclerView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.section_g;
            ImageView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.button_h;
            View h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.section_j;
            View j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.text_o;
            TextView o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            id = R.id.button_p;
            View p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            id = R.id.section_q;
            View q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }
            id = R.id.section_r;
            ConstraintLayout r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }
            // The toolbar is looked up under the shared R.id.toolbar name, the same name used by
            // other layouts in this package. findChildViewById limits the search to this root's
            // children, so only a match inside this tree counts.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // websiteHeading is the last of sixteen lookups, so a layout missing only this view
            // runs every earlier lookup before failing.
            id = R.id.websiteHeading;
            View websiteHeading = ViewBindings.findChildViewById(rootView, id);
            if (websiteHeading == null) {
                break missingId;
            }
            // Reached only with all sixteen children non-null; the LinearLayout cast throws
            // ClassCastException for any other root type.
            return new ActivityProfileBinding((LinearLayout) rootView, b, c, companyDetails, companyDetailsHeading, deleteAccountBtn, editCompanyInfo, f, g, h, j, o, p, q, r, toolbar, websiteHeading);
        }
        // Reached only through a break. The failed id becomes its package:type/entry name in the
        // message, and the method throws instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
