package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.RechargeLogsActivity;

/**
 * Hilt generated injector for RechargeLogsActivity (RechargeLogsActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface RechargeLogsActivity_GeneratedInjector {
    void injectRechargeLogsActivity(RechargeLogsActivity rechargeLogsActivity);
}
