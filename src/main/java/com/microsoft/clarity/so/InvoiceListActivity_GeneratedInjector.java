package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.InvoiceListActivity;

/**
 * Hilt generated injector for InvoiceListActivity (InvoiceListActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface InvoiceListActivity_GeneratedInjector {
    void injectInvoiceListActivity(InvoiceListActivity invoiceListActivity);
}
