/*
 * Creates a CODReconciliationRepository over the SuspendService alone, which AppModule builds with
 * retrofit.create from the shared Retrofit instance; each call returns a new repository.
 */
package com.microsoft.clarity.po;

import com.cylezo.cylezo.revamp.datasource.SuspendService;
import com.cylezo.cylezo.revamp.repository.CODReconciliationRepository;

/** Provides CODReconciliationRepository (the generated module provider factory). */
public final class RepositoryModule_ProvideCodReconciliationRepositoryFactory {
  private RepositoryModule_ProvideCodReconciliationRepositoryFactory() {
  }

  public static CODReconciliationRepository a(RepositoryModule module, SuspendService suspendService) {
    return new CODReconciliationRepository(suspendService);
  }
}
