package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.AccountDetailsActivity;

/**
 * Hilt generated injector for AccountDetailsActivity (AccountDetailsActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface AccountDetailsActivity_GeneratedInjector {
    void injectAccountDetailsActivity(AccountDetailsActivity accountDetailsActivity);
}
