/*
 * Collects the option controls of the courier priority settings screen, together with a
 * recommended badge and label. Each option has a card and a check view, and some also have a
 * layout or an info view. The screen binding builds this from the view with id includedLayout.
 * bind looks up all eighteen children before constructing anything, and any one absent view stops
 * the whole binding with a NullPointerException that names it.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout activity_courier_priority_settings_included_layout.xml (generated-code form). */
public final class ActivityCourierPrioritySettingsIncludedLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every child here is typed as View, so bind never fails on a view's class; only an absent id
     * or a root that is not a LinearLayout makes it fail.
     */
    @NonNull
    public final View includedView;

    @NonNull
    public final View optionFourCard;

    @NonNull
    public final View optionFourCheck;

    @NonNull
    public final View optionFourInfo;

    @NonNull
    public final View optionFourLayout;

    @NonNull
    public final View optionOneCard;

    @NonNull
    public final View optionOneCheck;

    @NonNull
    public final View optionOneLayout;

    @NonNull
    public final View optionSixCard;

    @NonNull
    public final View optionSixCheck;

    @NonNull
    public final View optionSixLayout;

    @NonNull
    public final View optionThreeCard;

    @NonNull
    public final View optionThreeCheck;

    @NonNull
    public final View optionTwoCard;

    @NonNull
    public final View optionTwoCheck;

    @NonNull
    public final View optionTwoLayout;

    @NonNull
    public final View recommendedBadge;

    @NonNull
    public final View recommendedLabel;

    /**
     * Every parameter is a View and they are matched by position, so swapping two arguments still
     * compiles but silently binds the wrong views; keep this order, alphabetical by id name,
     * matched to the lookups in bind.
     */
    private ActivityCourierPrioritySettingsIncludedLayoutBinding(@NonNull LinearLayout rootView, @NonNull View includedView, @NonNull View optionFourCard, @NonNull View optionFourCheck, @NonNull View optionFourInfo, @NonNull View optionFourLayout, @NonNull View optionOneCard, @NonNull View optionOneCheck, @NonNull View optionOneLayout, @NonNull View optionSixCard, @NonNull View optionSixCheck, @NonNull View optionSixLayout, @NonNull View optionThreeCard, @NonNull View optionThreeCheck, @NonNull View optionTwoCard, @NonNull View optionTwoCheck, @NonNull View optionTwoLayout, @NonNull View recommendedBadge, @NonNull View recommendedLabel) {
        this.rootView = rootView;
        this.includedView = includedView;
        this.optionFourCard = optionFourCard;
        this.optionFourCheck = optionFourCheck;
        this.optionFourInfo = optionFourInfo;
        this.optionFourLayout = optionFourLayout;
        this.optionOneCard = optionOneCard;
        this.optionOneCheck = optionOneCheck;
        this.optionOneLayout = optionOneLayout;
        this.optionSixCard = optionSixCard;
        this.optionSixCheck = optionSixCheck;
        this.optionSixLayout = optionSixLayout;
        this.optionThreeCard = optionThreeCard;
        this.optionThreeCheck = optionThreeCheck;
        this.optionTwoCard = optionTwoCard;
        this.optionTwoCheck = optionTwoCheck;
        this.optionTwoLayout = optionTwoLayout;
        this.recommendedBadge = recommendedBadge;
        this.recommendedLabel = recommendedLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityCourierPrioritySettingsIncludedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourierPrioritySettingsIncludedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent supplies layout params only; attaching happens below when asked.
        View root = inflater.inflate(R.layout.activity_courier_priority_settings_included_layout, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourierPrioritySettingsIncludedLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path, with id still
        // holding the id that was searched last.
        missingId: {
            id = R.id.includedView;
            // findChildViewById searches below the root but not the root itself, so an id set on
            // the root element would not be found here.
            View includedView = ViewBindings.findChildViewById(rootView, id);
            if (includedView == null) {
                break missingId;
            }
            id = R.id.optionFourCard;
            View optionFourCard = ViewBindings.findChildViewById(rootView, id);
            if (optionFourCard == null) {
                break missingId;
            }
            id = R.id.optionFourCheck;
            View optionFourCheck = ViewBindings.findChildViewById(rootView, id);
            if (optionFourCheck == null) {
                break missingId;
            }
            id = R.id.optionFourInfo;
            View optionFourInfo = ViewBindings.findChildViewById(rootView, id);
            if (optionFourInfo == null) {
                break missingId;
            }
            id = R.id.optionFourLayout;
            View optionFourLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionFourLayout == null) {
                break missingId;
            }
            id = R.id.optionOneCard;
            View optionOneCard = ViewBindings.findChildViewById(rootView, id);
            if (optionOneCard == null) {
                break missingId;
            }
            id = R.id.optionOneCheck;
            View optionOneCheck = ViewBindings.findChildViewById(rootView, id);
            if (optionOneCheck == null) {
                break missingId;
            }
            id = R.id.optionOneLayout;
            View optionOneLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionOneLayout == null) {
                break missingId;
            }
            id = R.id.optionSixCard;
            View optionSixCard = ViewBindings.findChildViewById(rootView, id);
            if (optionSixCard == null) {
                break missingId;
            }
            // Example: if the layout lacks optionSixCheck, the lookups through optionSixCard
            // succeed, id is set to R.id.optionSixCheck, the break skips the remaining eight
            // lookups, and the message ends with id/optionSixCheck.
            id = R.id.optionSixCheck;
            View optionSixCheck = ViewBindings.findChildViewById(rootView, id);
            if (optionSixCheck == null) {
                break missingId;
            }
            id = R.id.optionSixLayout;
            View optionSixLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionSixLayout == null) {
                break missingId;
            }
            id = R.id.optionThreeCard;
            View optionThreeCard = ViewBindings.findChildViewById(rootView, id);
            if (optionThreeCard == null) {
                break missingId;
            }
            id = R.id.optionThreeCheck;
            View optionThreeCheck = ViewBindings.findChildViewById(rootView, id);
            if (optionThreeCheck == null) {
                break missingId;
            }
            id = R.id.optionTwoCard;
            View optionTwoCard = ViewBindings.findChildViewById(rootView, id);
            if (optionTwoCard == null) {
                break missingId;
            }
            id = R.id.optionTwoCheck;
            View optionTwoCheck = ViewBindings.findChildViewById(rootView, id);
            if (optionTwoCheck == null) {
                break missingId;
            }
            id = R.id.optionTwoLayout;
            View optionTwoLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionTwoLayout == null) {
                break missingId;
            }
            id = R.id.recommendedBadge;
            View recommendedBadge = ViewBindings.findChildViewById(rootView, id);
            if (recommendedBadge == null) {
                break missingId;
            }
            // The last lookup; once it passes, every field is non-null, which matches the NonNull
            // marks on the fields.
            id = R.id.recommendedLabel;
            View recommendedLabel = ViewBindings.findChildViewById(rootView, id);
            if (recommendedLabel == null) {
                break missingId;
            }
            // The cast is the only type check in this bind: the root must be a LinearLayout or
            // this throws ClassCastException.
            return new ActivityCourierPrioritySettingsIncludedLayoutBinding((LinearLayout) rootView, includedView, optionFourCard, optionFourCheck, optionFourInfo, optionFourLayout, optionOneCard, optionOneCheck, optionOneLayout, optionSixCard, optionSixCheck, optionSixLayout, optionThreeCard, optionThreeCheck, optionTwoCard, optionTwoCheck, optionTwoLayout, recommendedBadge, recommendedLabel);
        }
        // getResourceName turns the int id left by the break back into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
