package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.NotificationSettingActivity;

/**
 * Hilt generated injector for NotificationSettingActivity (NotificationSettingActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface NotificationSettingActivity_GeneratedInjector {
    void injectNotificationSettingActivity(NotificationSettingActivity notificationSettingActivity);
}
