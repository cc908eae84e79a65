/*
 * Binds the welcome questionnaire screen, whose questions section is itself wrapped in a nested
 * WelcomeQuestionsLayoutBinding. Both inflate methods end in bind, which finds five ids in a fixed
 * order with View.findViewById, stops at the first missing one and throws with its resource name.
 * For the questions section it hands the found view to WelcomeQuestionsLayoutBinding.bind and
 * keeps the returned binding instead of the raw view.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_welcome_questionnaire (written by hand in the form of generated bindings). */
public final class FragmentWelcomeQuestionnaireBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView closeButton;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Holds a binding object, not a View, so callers reach the question widgets through this
     * object's own fields.
     */
    @NonNull
    public final com.microsoft.clarity.databinding.WelcomeQuestionsLayoutBinding questionsLayout;

    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;

    @NonNull
    public final android.widget.TextView skipButton;

    private FragmentWelcomeQuestionnaireBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView closeButton, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull com.microsoft.clarity.databinding.WelcomeQuestionsLayoutBinding questionsLayout, @NonNull com.google.android.material.button.MaterialButton submitButton, @NonNull android.widget.TextView skipButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.questionsLayout = questionsLayout;
        this.submitButton = submitButton;
        this.skipButton = skipButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWelcomeQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomeQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_welcome_questionnaire, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomeQuestionnaireBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so a break leaves the failing id available for the error
        // message.
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.closeButton;
            // View.findViewById also matches rootView itself and any descendant, unlike the
            // child-only lookup used by the other checked bindings.
            android.widget.TextView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            // The field is named scrollView but the id is welcomeScrollView; renaming either must
            // keep this pairing.
            id = com.cylezo.cylezo.R.id.welcomeScrollView;
            androidx.core.widget.NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.welcomeQuestionsLayout;
            View questionsLayoutView = rootView.findViewById(id);
            if (questionsLayoutView == null) {
                break missingId;
            }
            // Runs before the submit and skip buttons are checked, so the nested bind has already
            // executed even when a later lookup fails and this method throws.
            com.microsoft.clarity.databinding.WelcomeQuestionsLayoutBinding questionsLayout = com.microsoft.clarity.databinding.WelcomeQuestionsLayoutBinding.bind(questionsLayoutView);
            id = com.cylezo.cylezo.R.id.submitButton;
            com.google.android.material.button.MaterialButton submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.skipButton;
            android.widget.TextView skipButton = rootView.findViewById(id);
            if (skipButton == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded; the root cast fails with
            // ClassCastException if the top element is not a LinearLayout.
            return new FragmentWelcomeQuestionnaireBinding((android.widget.LinearLayout) rootView, closeButton, scrollView, questionsLayout, submitButton, skipButton);
        }
        // Example: with skipButton absent, id still holds R.id.skipButton here, so the message
        // names skipButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
