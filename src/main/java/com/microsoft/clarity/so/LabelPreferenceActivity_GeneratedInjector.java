package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.LabelPreferenceActivity;

/**
 * Hilt generated injector for LabelPreferenceActivity (LabelPreferenceActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface LabelPreferenceActivity_GeneratedInjector {
    void injectLabelPreferenceActivity(LabelPreferenceActivity labelPreferenceActivity);
}
