package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.SettingsActivity;

/**
 * Hilt generated injector for SettingsActivity (SettingsActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface SettingsActivity_GeneratedInjector {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
