package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.PickupDelayedEscalationFragment;

/**
 * Hilt injector for PickupDelayedEscalationFragment (the PickupDelayedEscalationFragment_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface PickupDelayedEscalationFragment_GeneratedInjector {
    void injectPickupDelayedEscalationFragment(PickupDelayedEscalationFragment pickupDelayedEscalationFragment);
}
