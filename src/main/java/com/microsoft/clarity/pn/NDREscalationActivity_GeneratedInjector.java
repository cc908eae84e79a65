package com.microsoft.clarity.pn;

import com.cylezo.cylezo.activity.NDREscalationActivity;

/**
 * Hilt injector for NDREscalationActivity (the NDREscalationActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface NDREscalationActivity_GeneratedInjector {
    void M(NDREscalationActivity nDREscalationActivity);
}
