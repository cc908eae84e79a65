package com.microsoft.clarity.pn;

import com.cylezo.cylezo.activity.PlanUpgradeWebViewActivity;

/**
 * Hilt generated injector for PlanUpgradeWebViewActivity (PlanUpgradeWebViewActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface PlanUpgradeWebViewActivity_GeneratedInjector {
    void injectPlanUpgradeWebViewActivity(PlanUpgradeWebViewActivity planUpgradeWebViewActivity);
}
