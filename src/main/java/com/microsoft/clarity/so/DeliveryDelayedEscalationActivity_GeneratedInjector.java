package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.DeliveryDelayedEscalationActivity;

/**
 * Hilt injector for DeliveryDelayedEscalationActivity (the DeliveryDelayedEscalationActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface DeliveryDelayedEscalationActivity_GeneratedInjector {
    void n(DeliveryDelayedEscalationActivity deliveryDelayedEscalationActivity);
}
