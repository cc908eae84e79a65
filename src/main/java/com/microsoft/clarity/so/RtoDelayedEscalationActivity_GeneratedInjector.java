package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.RtoDelayedEscalationActivity;

/**
 * Hilt injector for RtoDelayedEscalationActivity (the RtoDelayedEscalationActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface RtoDelayedEscalationActivity_GeneratedInjector {
    void j0(RtoDelayedEscalationActivity rtoDelayedEscalationActivity);
}
