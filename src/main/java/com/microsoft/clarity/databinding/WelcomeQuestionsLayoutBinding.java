/*
 * Binds the welcome_questions_layout tree: a LinearLayout root with a heading, four check boxes, a
 * BorderedEditTextWithHeader input, two spinners and an error label. inflate builds the tree and
 * passes it to bind. bind looks up each view by id in field order, assigning the id first so that
 * a failed lookup leaves it naming the absent view. It then either returns the binding or throws a
 * NullPointerException carrying that id's resource name.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout welcome_questions_layout (written by hand in the form of generated bindings). */
public final class WelcomeQuestionsLayoutBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView questionHeading;

    /**
     * Bound to option2, not option1. The check boxes take ids option1 to option4 in a different
     * order from their fields; see bind.
     */
    @NonNull
    public final android.widget.CheckBox websiteCheckbox;

    /**
     * Lookups only check for null. A view with this id but of another type fails with
     * ClassCastException when the lookup result is assigned.
     */
    @NonNull
    public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader websiteInput;

    @NonNull
    public final android.widget.CheckBox marketplaceCheckbox;

    @NonNull
    public final android.widget.CheckBox socialCheckbox;

    @NonNull
    public final android.widget.CheckBox offlineStoreCheckbox;

    @NonNull
    public final android.widget.Spinner shipmentSpinner;

    @NonNull
    public final android.widget.Spinner productSpinner;

    /**
     * Last in the lookup order, so it is named in the message only when every earlier view was
     * present.
     */
    @NonNull
    public final android.widget.TextView errorTextView;

    /**
     * Private, so the only way to obtain an instance is through bind, which ensures every argument
     * was found.
     */
    private WelcomeQuestionsLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView questionHeading, @NonNull android.widget.CheckBox websiteCheckbox, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader websiteInput, @NonNull android.widget.CheckBox marketplaceCheckbox, @NonNull android.widget.CheckBox socialCheckbox, @NonNull android.widget.CheckBox offlineStoreCheckbox, @NonNull android.widget.Spinner shipmentSpinner, @NonNull android.widget.Spinner productSpinner, @NonNull android.widget.TextView errorTextView) {
        this.rootView = rootView;
        this.questionHeading = questionHeading;
        this.websiteCheckbox = websiteCheckbox;
        this.websiteInput = websiteInput;
        this.marketplaceCheckbox = marketplaceCheckbox;
        this.socialCheckbox = socialCheckbox;
        this.offlineStoreCheckbox = offlineStoreCheckbox;
        this.shipmentSpinner = shipmentSpinner;
        this.productSpinner = productSpinner;
        this.errorTextView = errorTextView;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here, so bind receives the layout's own root rather
        // than parent.
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.welcome_questions_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeQuestionsLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.welcomeQuestionHeading;
            android.widget.TextView questionHeading = rootView.findViewById(id);
            if (questionHeading == null) {
                break missingId;
            }
            // Check box ids map as follows: option2 to websiteCheckbox, option1 to
            // marketplaceCheckbox, option3 to socialCheckbox, option4 to offlineStoreCheckbox.
            // Because option2 is looked up first, if option1 and option2 are both absent the
            // message names option2.
            id = com.cylezo.cylezo.R.id.option2;
            android.widget.CheckBox websiteCheckbox = rootView.findViewById(id);
            if (websiteCheckbox == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.welcomeWebsiteInput;
            com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader websiteInput = rootView.findViewById(id);
            if (websiteInput == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.option1;
            android.widget.CheckBox marketplaceCheckbox = rootView.findViewById(id);
            if (marketplaceCheckbox == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.option3;
            android.widget.CheckBox socialCheckbox = rootView.findViewById(id);
            if (socialCheckbox == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.option4;
            android.widget.CheckBox offlineStoreCheckbox = rootView.findViewById(id);
            if (offlineStoreCheckbox == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.welcomeShipmentSpinner;
            android.widget.Spinner shipmentSpinner = rootView.findViewById(id);
            if (shipmentSpinner == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.welcomeProductSpinner;
            android.widget.Spinner productSpinner = rootView.findViewById(id);
            if (productSpinner == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.welcomeErrorText;
            android.widget.TextView errorTextView = rootView.findViewById(id);
            if (errorTextView == null) {
                break missingId;
            }
            // Reached only when all nine child lookups returned non-null. rootView must be a
            // LinearLayout, or the cast throws ClassCastException.
            return new WelcomeQuestionsLayoutBinding((android.widget.LinearLayout) rootView, questionHeading, websiteCheckbox, websiteInput, marketplaceCheckbox, socialCheckbox, offlineStoreCheckbox, shipmentSpinner, productSpinner, errorTextView);
        }
        // getResourceName maps the last assigned id to its resource name. For example, if every
        // earlier lookup passed but welcomeErrorText is absent, the message names
        // welcomeErrorText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
