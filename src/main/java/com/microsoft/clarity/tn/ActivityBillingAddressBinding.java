/*
 * Wraps the inflated billing-address layout so callers get each required child as a typed final
 * field. c inflates R.layout.activity_billing_address, optionally adds the root to a parent, and
 * hands it to a. a resolves nineteen child ids in a fixed order and then either builds the binding
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.microsoft.clarity.tn;

import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;

/** View binding for layout activity_billing_address.xml (generated-code form). */
public final class ActivityBillingAddressBinding implements ViewBinding {
    /**
     * The inflated top-level view itself, cast to LinearLayout in a; it is never looked up by id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A, c, n, t and y are BorderedEditTextWithHeader children bound from field_A, field_c,
     * field_n, field_t and field_y.
     */
    @NonNull
    public final BorderedEditTextWithHeader A;

    @NonNull
    public final BorderedEditTextWithHeader c;

    @NonNull
    public final EditText d;

    /**
     * e, k, m, o, p, q, w and z are bound as plain View from section_ and button_ ids, so any
     * subtype-specific call needs a cast.
     */
    @NonNull
    public final View e;

    @NonNull
    public final TextView g;

    @NonNull
    public final Toolbar i;

    @NonNull
    public final TextView j;

    @NonNull
    public final View k;

    @NonNull
    public final View m;

    @NonNull
    public final BorderedEditTextWithHeader n;

    @NonNull
    public final View o;

    @NonNull
    public final View p;

    @NonNull
    public final View q;

    /**
     * r is the only NestedScrollView field. If the layout puts another view type under section_r,
     * the lookup in a throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView r;

    @NonNull
    public final BorderedEditTextWithHeader t;

    /**
     * v is bound from dropdown_v as an AutoCompleteTextView, the only field of that type.
     */
    @NonNull
    public final AutoCompleteTextView v;

    @NonNull
    public final View w;

    @NonNull
    public final BorderedEditTextWithHeader y;

    @NonNull
    public final View z;

    /**
     * Only a calls this, with arguments in field order. Several parameters share a type, so a
     * swapped pair would compile and bind the wrong views.
     */
    private ActivityBillingAddressBinding(@NonNull LinearLayout rootView, @NonNull BorderedEditTextWithHeader A, @NonNull BorderedEditTextWithHeader c, @NonNull EditText d, @NonNull View e, @NonNull TextView g, @NonNull Toolbar i, @NonNull TextView j, @NonNull View k, @NonNull View m, @NonNull BorderedEditTextWithHeader n, @NonNull View o, @NonNull View p, @NonNull View q, @NonNull NestedScrollView r, @NonNull BorderedEditTextWithHeader t, @NonNull AutoCompleteTextView v, @NonNull View w, @NonNull BorderedEditTextWithHeader y, @NonNull View z) {
        this.rootView = rootView;
        this.A = A;
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
        this.i = i;
        this.j = j;
        this.k = k;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.t = t;
        this.v = v;
        this.w = w;
        this.y = y;
        this.z = z;
    }

    /**
     * Returns the same LinearLayout that a cast from its argument.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's layout_ attributes get no parent LayoutParams, and the root
     * stays unattached.
     */
    @NonNull
    public static ActivityBillingAddressBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    /**
     * Inflating with parent but attachToRoot false still builds LayoutParams for that parent. The
     * explicit addView happens only when attachToParent is true, which then requires a non-null
     * parent.
     */
    @NonNull
    public static ActivityBillingAddressBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_billing_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    /**
     * Each null lookup breaks out of the labeled block with id still set to that lookup's id. For
     * example, if field_A, field_c and input_d are found but section_e is absent, the message
     * names section_e even if later ids are missing too.
     */
    @NonNull
    public static ActivityBillingAddressBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.field_A;
            // findChildViewById looks below rootView, not at rootView itself. The assignment casts
            // the result, so a wrong view type fails with ClassCastException rather than null.
            BorderedEditTextWithHeader A = ViewBindings.findChildViewById(rootView, id);
            if (A == null) {
                break missingId;
            }
            id = R.id.field_c;
            BorderedEditTextWithHeader c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.input_d;
            EditText d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.section_e;
            View e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.text_g;
            TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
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
            id = R.id.section_k;
            View k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.button_m;
            View m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            id = R.id.field_n;
            BorderedEditTextWithHeader n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            id = R.id.button_o;
            View o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            id = R.id.section_p;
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
            NestedScrollView r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }
            id = R.id.field_t;
            BorderedEditTextWithHeader t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }
            id = R.id.dropdown_v;
            AutoCompleteTextView v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }
            id = R.id.section_w;
            View w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }
            id = R.id.field_y;
            BorderedEditTextWithHeader y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }
            id = R.id.button_z;
            View z = ViewBindings.findChildViewById(rootView, id);
            if (z == null) {
                break missingId;
            }
            // All nineteen lookups succeeded; the cast requires the layout's top element to be a
            // LinearLayout.
            return new ActivityBillingAddressBinding((LinearLayout) rootView, A, c, d, e, g, i, j, k, m, n, o, p, q, r, t, v, w, y, z);
        }
        // getResourceName yields the package:type/entry form of id, and it throws
        // Resources.NotFoundException for an id these resources do not contain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
