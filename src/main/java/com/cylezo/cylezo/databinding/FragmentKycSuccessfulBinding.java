/*
 * Binds the five required children of the fragment_kyc_successful layout to fields. An inflate
 * overload builds the tree and passes its root to bind. bind looks up addOrderCta, container,
 * goToHome, pendingLayout and successLayout in that order and throws on the first one absent.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout fragment_kyc_successful.xml (generated-code form). */
public final class FragmentKycSuccessfulBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * addOrderCta and goToHome are typed as TextView, while container, pendingLayout and
     * successLayout stay plain View, so only the first two can be used for text without a cast.
     */
    @NonNull
    public final TextView addOrderCta;

    @NonNull
    public final View container;

    @NonNull
    public final TextView goToHome;

    @NonNull
    public final View pendingLayout;

    @NonNull
    public final View successLayout;

    private FragmentKycSuccessfulBinding(@NonNull LinearLayout rootView, @NonNull TextView addOrderCta, @NonNull View container, @NonNull TextView goToHome, @NonNull View pendingLayout, @NonNull View successLayout) {
        this.rootView = rootView;
        this.addOrderCta = addOrderCta;
        this.container = container;
        this.goToHome = goToHome;
        this.pendingLayout = pendingLayout;
        this.successLayout = successLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKycSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKycSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, and the new root rather than the parent
        // reaches bind. Attaching happens through addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_kyc_successful, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKycSuccessfulBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still naming that view. For example, if pendingLayout
        // is absent, id is R.id.pendingLayout and successLayout is never searched.
        missingId: {
            id = R.id.addOrderCta;
            TextView addOrderCta = ViewBindings.findChildViewById(rootView, id);
            if (addOrderCta == null) {
                break missingId;
            }
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.goToHome;
            TextView goToHome = ViewBindings.findChildViewById(rootView, id);
            if (goToHome == null) {
                break missingId;
            }
            id = R.id.pendingLayout;
            View pendingLayout = ViewBindings.findChildViewById(rootView, id);
            if (pendingLayout == null) {
                break missingId;
            }
            id = R.id.successLayout;
            View successLayout = ViewBindings.findChildViewById(rootView, id);
            if (successLayout == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new FragmentKycSuccessfulBinding((LinearLayout) rootView, addOrderCta, container, goToHome, pendingLayout, successLayout);
        }
        // getResourceName maps the numeric id back to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
