package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.SupportSearchResultActivity;

/**
 * Hilt injector for SupportSearchResultActivity (the SupportSearchResultActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface SupportSearchResultActivity_GeneratedInjector {
    void H(SupportSearchResultActivity supportSearchResultActivity);
}
