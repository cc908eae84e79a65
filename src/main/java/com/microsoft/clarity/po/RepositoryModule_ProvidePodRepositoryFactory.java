package com.microsoft.clarity.po;

import com.cylezo.cylezo.service.CyleZoService;

/** Provides the POD repository (the generated module provider factory). */
public final class RepositoryModule_ProvidePodRepositoryFactory {
  private RepositoryModule_ProvidePodRepositoryFactory() {
  }

  public static com.microsoft.clarity.repository.PODRepository a(RepositoryModule module, CyleZoService service) {
    return new com.microsoft.clarity.repository.PODRepository(service);
  }
}
