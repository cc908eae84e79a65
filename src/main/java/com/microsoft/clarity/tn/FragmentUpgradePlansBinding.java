/*
 * Binds the fragment_upgrade_plans layout: c inflates it and hands the root to a, which finds
 * seven child views by id in a fixed order and builds an instance holding them with the
 * LinearLayout root. A missing view stops the search and raises a NullPointerException naming that
 * view's resource id, so a built instance holds a non-null value in every field. Fields are final,
 * and getRoot returns the stored root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.google.android.material.card.MaterialCardView;

/** View binding for layout fragment_upgrade_plans.xml (generated-code form). */
public final class FragmentUpgradePlansBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView b_4;

    @NonNull
    public final MaterialCardView c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final RecyclerView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView g;

    @NonNull
    public final View settingsViewModel;

    private FragmentUpgradePlansBinding(@NonNull LinearLayout rootView, @NonNull TextView b_4, @NonNull MaterialCardView c, @NonNull ImageView d, @NonNull RecyclerView e, @NonNull TextView f, @NonNull TextView g, @NonNull View settingsViewModel) {
        this.rootView = rootView;
        this.b_4 = b_4;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpgradePlansBinding c(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return c(inflater, null, false);
    }

    @NonNull
    public static FragmentUpgradePlansBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root rather than parent; attaching is done by
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_upgrade_plans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static FragmentUpgradePlansBinding a(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that after a break it still names the missing view.
        // Lookups follow constructor order, so when several views are absent, only the first is
        // reported.
        missingId: {
            id = R.id.text_b_4;
            TextView b_4 = ViewBindings.findChildViewById(rootView, id);
            if (b_4 == null) {
                break missingId;
            }
            id = R.id.card_c;
            MaterialCardView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.image_d;
            ImageView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.list_e;
            RecyclerView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.text_f;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.text_g;
            TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.settingsViewModel;
            View settingsViewModel = ViewBindings.findChildViewById(rootView, id);
            if (settingsViewModel == null) {
                break missingId;
            }
            // Reached only after all seven lookups return non-null; throws ClassCastException if
            // rootView is not a LinearLayout.
            return new FragmentUpgradePlansBinding((LinearLayout) rootView, b_4, c, d, e, f, g, settingsViewModel);
        }
        // Turns the failing id into its resource name; for example, a missing card_c leaves id
        // equal to R.id.card_c, and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
