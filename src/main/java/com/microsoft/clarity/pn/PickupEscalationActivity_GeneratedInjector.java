package com.microsoft.clarity.pn;

import com.cylezo.cylezo.activity.PickupEscalationActivity;

/**
 * Hilt injector for PickupEscalationActivity (the PickupEscalationActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface PickupEscalationActivity_GeneratedInjector {
    void q(PickupEscalationActivity pickupEscalationActivity);
}
