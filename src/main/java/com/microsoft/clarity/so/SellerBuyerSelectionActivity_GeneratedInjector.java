package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.SellerBuyerSelectionActivity;

/** Hilt entry point (generated injector) for SellerBuyerSelectionActivity; the DI component implements it. */
public interface SellerBuyerSelectionActivity_GeneratedInjector {
    void N(SellerBuyerSelectionActivity instance);
}
