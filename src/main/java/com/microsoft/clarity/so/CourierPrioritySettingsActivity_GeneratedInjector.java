package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.CourierPrioritySettingsActivity;

/**
 * Hilt generated injector for CourierPrioritySettingsActivity (CourierPrioritySettingsActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface CourierPrioritySettingsActivity_GeneratedInjector {
    void injectCourierPrioritySettingsActivity(CourierPrioritySettingsActivity courierPrioritySettingsActivity);
}
