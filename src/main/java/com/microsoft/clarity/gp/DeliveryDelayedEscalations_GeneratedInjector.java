package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.DeliveryDelayedEscalations;

/**
 * Hilt injector for DeliveryDelayedEscalations (the DeliveryDelayedEscalations_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface DeliveryDelayedEscalations_GeneratedInjector {
    void injectDeliveryDelayedEscalations(DeliveryDelayedEscalations deliveryDelayedEscalations);
}
