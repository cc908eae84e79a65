package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.CourierSettingsActivity;

/**
 * Hilt generated injector for CourierSettingsActivity (CourierSettingsActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface CourierSettingsActivity_GeneratedInjector {
    void injectCourierSettingsActivity(CourierSettingsActivity courierSettingsActivity);
}
