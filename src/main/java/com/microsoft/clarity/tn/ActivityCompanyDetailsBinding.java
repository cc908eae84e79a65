/*
 * Binds the company-details layout. c inflates R.layout.activity_company_details, optionally
 * attaches it to a parent, and hands the root to a. a looks up one TextView, seven EditTexts and
 * one plain View in a fixed order. It then builds the binding through the private constructor, or
 * throws a NullPointerException naming the first id it could not resolve.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout activity_company_details.xml (generated-code form). */
public final class ActivityCompanyDetailsBinding implements ViewBinding {
    /**
     * The inflated top-level view itself, cast in a; not one of the id lookups.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * b_4 is bound from text_b_4, the only TextView here.
     */
    @NonNull
    public final TextView b_4;

    @NonNull
    public final EditText c;

    @NonNull
    public final EditText g;

    @NonNull
    public final EditText h;

    @NonNull
    public final EditText i;

    @NonNull
    public final EditText j;

    @NonNull
    public final EditText k;

    /**
     * l is bound from button_l but typed as plain View, so button-specific calls need a cast.
     */
    @NonNull
    public final View l;

    @NonNull
    public final EditText m;

    /**
     * Seven EditText parameters sit next to each other, so a reordered argument would compile
     * silently and bind the wrong input; a passes them in field order.
     */
    private ActivityCompanyDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView b_4, @NonNull EditText c, @NonNull EditText g, @NonNull EditText h, @NonNull EditText i, @NonNull EditText j, @NonNull EditText k, @NonNull View l, @NonNull EditText m) {
        this.rootView = rootView;
        this.b_4 = b_4;
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves the root's layout_ attributes without parent LayoutParams and leaves
     * the root unattached.
     */
    @NonNull
    public static ActivityCompanyDetailsBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    /**
     * Inflating with parent but unattached still yields LayoutParams suited to it. attachToParent
     * true requires a non-null parent.
     */
    @NonNull
    public static ActivityCompanyDetailsBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_company_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    /**
     * The first null lookup breaks out of the labeled block with id holding that lookup's id. For
     * example, if text_b_4, input_c and input_g resolve but input_h does not, id equals
     * R.id.input_h, so the message names input_h regardless of what follows.
     */
    @NonNull
    public static ActivityCompanyDetailsBinding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_b_4;
            // findChildViewById searches below rootView only, and the typed assignment casts its
            // result, so a mismatched view type throws ClassCastException.
            TextView b_4 = ViewBindings.findChildViewById(rootView, id);
            if (b_4 == null) {
                break missingId;
            }
            id = R.id.input_c;
            EditText c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.input_g;
            EditText g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.input_h;
            EditText h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.input_i;
            EditText i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.input_j;
            EditText j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.input_k;
            EditText k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.button_l;
            View l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.input_m;
            EditText m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            // All nine lookups passed; the cast requires the layout's top element to be a
            // LinearLayout.
            return new ActivityCompanyDetailsBinding((LinearLayout) rootView, b_4, c, g, h, i, j, k, l, m);
        }
        // getResourceName converts id to its package:type/entry name, and it throws
        // Resources.NotFoundException if these resources do not contain it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
