package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.ShopifyIntegrationActivity;

/**
 * Hilt generated injector for ShopifyIntegrationActivity (ShopifyIntegrationActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface ShopifyIntegrationActivity_GeneratedInjector {
    void injectShopifyIntegrationActivity(ShopifyIntegrationActivity shopifyIntegrationActivity);
}
