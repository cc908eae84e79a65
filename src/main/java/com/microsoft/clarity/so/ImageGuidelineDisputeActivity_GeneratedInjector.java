package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.ImageGuidelineDisputeActivity;

/**
 * Hilt injector for ImageGuidelineDisputeActivity (the ImageGuidelineDisputeActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface ImageGuidelineDisputeActivity_GeneratedInjector {
    void T(ImageGuidelineDisputeActivity imageGuidelineDisputeActivity);
}
