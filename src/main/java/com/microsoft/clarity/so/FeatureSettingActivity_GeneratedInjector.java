package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.FeatureSettingActivity;

/**
 * Hilt generated injector for FeatureSettingActivity (FeatureSettingActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface FeatureSettingActivity_GeneratedInjector {
    void injectFeatureSettingActivity(FeatureSettingActivity featureSettingActivity);
}
