package com.microsoft.clarity.po;

import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.repository.LoginRepository;

/** Provides the login repository (the generated module provider factory). */
public final class RepositoryModule_ProvideLoginRepositoryFactory {
  private RepositoryModule_ProvideLoginRepositoryFactory() {
  }

  public static LoginRepository a(RepositoryModule module, CyleZoService service) {
    return new LoginRepository(service);
  }
}
