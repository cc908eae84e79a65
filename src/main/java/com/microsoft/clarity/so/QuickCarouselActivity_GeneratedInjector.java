package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.QuickCarouselActivity;

/** Hilt entry point (generated injector) for QuickCarouselActivity; the DI component implements it. */
public interface QuickCarouselActivity_GeneratedInjector {
    void y(QuickCarouselActivity instance);
}
