package com.microsoft.clarity.po;

import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.go.NdrEscalationRepository;

/** Provides the NDR repository (the generated module provider factory). */
public final class RepositoryModule_ProvideNdrRepositoryFactory {
  private RepositoryModule_ProvideNdrRepositoryFactory() {
  }

  public static NdrEscalationRepository a(RepositoryModule module, CyleZoService service) {
    return new NdrEscalationRepository(service);
  }
}
