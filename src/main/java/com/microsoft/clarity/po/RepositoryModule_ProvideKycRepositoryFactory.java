package com.microsoft.clarity.po;

import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.ro.KycRepository;

/** Provides the KYC repository (the generated module provider factory). */
public final class RepositoryModule_ProvideKycRepositoryFactory {
  private RepositoryModule_ProvideKycRepositoryFactory() {
  }

  public static KycRepository a(RepositoryModule module, CyleZoService service) {
    return new KycRepository(service);
  }
}
