package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.UpgradePlansActivity;

/**
 * Hilt generated injector for UpgradePlansActivity (UpgradePlansActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface UpgradePlansActivity_GeneratedInjector {
    void injectUpgradePlansActivity(UpgradePlansActivity upgradePlansActivity);
}
