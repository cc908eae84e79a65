package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.GstInInvoicingActivity;

/**
 * Hilt generated injector for GstInInvoicingActivity (GstInInvoicingActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface GstInInvoicingActivity_GeneratedInjector {
    void injectGstInInvoicingActivity(GstInInvoicingActivity gstInInvoicingActivity);
}
