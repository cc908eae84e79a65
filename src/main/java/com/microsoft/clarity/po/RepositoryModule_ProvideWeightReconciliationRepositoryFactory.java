/*
 * Builds a new WeightReconciliationRepository from CyleZoService and SuspendService, both produced
 * by retrofit.create over a Retrofit instance whose base URL is the default endpoint with a
 * trailing slash.
 */
package com.microsoft.clarity.po;

import com.cylezo.cylezo.repository.WeightReconciliationRepository;
import com.cylezo.cylezo.revamp.datasource.SuspendService;
import com.cylezo.cylezo.service.CyleZoService;

/** Provides WeightReconciliationRepository (the generated module provider factory). */
public final class RepositoryModule_ProvideWeightReconciliationRepositoryFactory {
  private RepositoryModule_ProvideWeightReconciliationRepositoryFactory() {
  }

  public static WeightReconciliationRepository a(RepositoryModule module, CyleZoService service, SuspendService suspendService) {
    return new WeightReconciliationRepository(service, suspendService);
  }
}
