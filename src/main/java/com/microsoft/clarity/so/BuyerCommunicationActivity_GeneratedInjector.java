package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.BuyerCommunicationActivity;

/**
 * Hilt generated injector for BuyerCommunicationActivity (BuyerCommunicationActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface BuyerCommunicationActivity_GeneratedInjector {
    void injectBuyerCommunicationActivity(BuyerCommunicationActivity buyerCommunicationActivity);
}
