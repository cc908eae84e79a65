package com.microsoft.clarity.op;

import com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet.PassbookListingFragment;

/**
 * Hilt generated injector for PassbookListingFragment (PassbookListingFragment_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface PassbookListingFragment_GeneratedInjector {
    void injectPassbookListingFragment(PassbookListingFragment passbookListingFragment);
}
