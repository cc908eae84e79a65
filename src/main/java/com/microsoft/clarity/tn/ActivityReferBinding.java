/*
 * Binds the activity_refer layout. The factories either inflate it or accept a root that is
 * already inflated, then resolve eighteen required views with ViewBindings.findChildViewById: a
 * Toolbar, two TextViews and fifteen plain Views. These are stored beside the root LinearLayout.
 * The one-argument c delegates to the three-argument c, which delegates to a; a is also public so
 * that a view inflated elsewhere can be bound. Any missing view stops binding with an exception
 * that names it, so a returned binding holds no nulls.
 */
package com.microsoft.clarity.tn;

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

/** View binding for layout activity_refer.xml (generated-code form). */
public final class ActivityReferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields typed as plain View accept any widget under their IDs, so callers get only View
     * methods unless they cast.
     */
    @NonNull
    public final View A;

    @NonNull
    public final View C;

    /**
     * Typed as Toolbar, so the view under R.id.toolbar_D must be a Toolbar or a subclass,
     * otherwise a throws ClassCastException.
     */
    @NonNull
    public final Toolbar D;

    @NonNull
    public final View c;

    @NonNull
    public final TextView g;

    @NonNull
    public final View h;

    @NonNull
    public final TextView l;

    @NonNull
    public final View n;

    @NonNull
    public final View p;

    @NonNull
    public final View q;

    @NonNull
    public final View r;

    @NonNull
    public final View s;

    @NonNull
    public final View t;

    @NonNull
    public final View u;

    @NonNull
    public final View v;

    @NonNull
    public final View x;

    @NonNull
    public final View y;

    @NonNull
    public final View z;

    /**
     * Parameter order must match the constructor call at the end of a; swapping two View arguments
     * still compiles but binds the wrong views.
     */
    private ActivityReferBinding(@NonNull LinearLayout rootView, @NonNull View A, @NonNull View C, @NonNull Toolbar D, @NonNull View c, @NonNull TextView g, @NonNull View h, @NonNull TextView l, @NonNull View n, @NonNull View p, @NonNull View q, @NonNull View r, @NonNull View s, @NonNull View t, @NonNull View u, @NonNull View v, @NonNull View x, @NonNull View y, @NonNull View z) {
        this.rootView = rootView;
        this.A = A;
        this.C = C;
        this.D = D;
        this.c = c;
        this.g = g;
        this.h = h;
        this.l = l;
        this.n = n;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload of c with no parent, so the root is left detached for the caller to place.
     */
    @NonNull
    public static ActivityReferBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    /**
     * Passes false to inflate and attaches afterwards, so parent still supplies layout params;
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityReferBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_refer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the children of rootView and
     * does not match rootView itself. The first null leaves its ID in id and breaks out of the
     * block, so the lookups after it are skipped.
     */
    @NonNull
    public static ActivityReferBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_A;
            View A = ViewBindings.findChildViewById(rootView, id);
            if (A == null) {
                break missingId;
            }
            id = R.id.button_C;
            View C = ViewBindings.findChildViewById(rootView, id);
            if (C == null) {
                break missingId;
            }
            id = R.id.toolbar_D;
            Toolbar D = ViewBindings.findChildViewById(rootView, id);
            if (D == null) {
                break missingId;
            }
            id = R.id.button_c;
            View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.text_g;
            TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.section_h;
            View h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.text_l;
            TextView l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.button_n;
            View n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            id = R.id.button_p;
            View p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            id = R.id.button_q;
            View q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }
            id = R.id.button_r;
            View r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }
            id = R.id.button_s;
            View s = ViewBindings.findChildViewById(rootView, id);
            if (s == null) {
                break missingId;
            }
            id = R.id.button_t;
            View t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }
            id = R.id.button_u;
            View u = ViewBindings.findChildViewById(rootView, id);
            if (u == null) {
                break missingId;
            }
            id = R.id.button_v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }
            id = R.id.button_x;
            View x = ViewBindings.findChildViewById(rootView, id);
            if (x == null) {
                break missingId;
            }
            id = R.id.button_y;
            View y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }
            id = R.id.button_z;
            View z = ViewBindings.findChildViewById(rootView, id);
            if (z == null) {
                break missingId;
            }
            // Casts the root to LinearLayout, so the layout must use one as its root element or
            // this throws ClassCastException.
            return new ActivityReferBinding((LinearLayout) rootView, A, C, D, c, g, h, l, n, p, q, r, s, t, u, v, x, y, z);
        }
        // Example: if button_n is missing, the seven lookups before it succeed, id ends at
        // R.id.button_n, and the NullPointerException message carries that ID's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
