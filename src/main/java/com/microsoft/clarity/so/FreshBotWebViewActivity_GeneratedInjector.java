package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.FreshBotWebViewActivity;

/**
 * Hilt injector for FreshBotWebViewActivity (the FreshBotWebViewActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface FreshBotWebViewActivity_GeneratedInjector {
    void V(FreshBotWebViewActivity freshBotWebViewActivity);
}
