package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.DeliveryProofEscalationActivity;

/**
 * Hilt injector for DeliveryProofEscalationActivity (the DeliveryProofEscalationActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface DeliveryProofEscalationActivity_GeneratedInjector {
    void O(DeliveryProofEscalationActivity deliveryProofEscalationActivity);
}
