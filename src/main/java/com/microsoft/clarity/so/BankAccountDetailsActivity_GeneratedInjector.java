package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.BankAccountDetailsActivity;

/**
 * Hilt generated injector for BankAccountDetailsActivity (BankAccountDetailsActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface BankAccountDetailsActivity_GeneratedInjector {
    void injectBankAccountDetailsActivity(BankAccountDetailsActivity bankAccountDetailsActivity);
}
