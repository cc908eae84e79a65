package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.CompanyDetailsActivity;

/**
 * Hilt generated injector for CompanyDetailsActivity (CompanyDetailsActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface CompanyDetailsActivity_GeneratedInjector {
    void injectCompanyDetailsActivity(CompanyDetailsActivity companyDetailsActivity);
}
