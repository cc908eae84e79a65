package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.DeliveryDelayedEscalationActivity;

/**
 * Hilt injector for DeliveryDelayedEscalationActivity (the DeliveryDelayedEscalationActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface i4 {
    void injectDeliveryDelayedEscalationActivity(DeliveryDelayedEscalationActivity deliveryDelayedEscalationActivity);
}
