package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.ShareFeedbackActivity;

/**
 * Hilt injector for ShareFeedbackActivity (the ShareFeedbackActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface ShareFeedbackActivity_GeneratedInjector {
    void d(ShareFeedbackActivity shareFeedbackActivity);
}
