package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.InvoicePreferenceActivity;

/**
 * Hilt generated injector for InvoicePreferenceActivity (InvoicePreferenceActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface InvoicePreferenceActivity_GeneratedInjector {
    void injectInvoicePreferenceActivity(InvoicePreferenceActivity invoicePreferenceActivity);
}
