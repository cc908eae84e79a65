package com.microsoft.clarity.po;

import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.ro.AccountSettingsRepository;

/** Provides the account settings repository (the generated module provider factory). */
public final class RepositoryModule_ProvideAccountSettingsRepositoryFactory {
  private RepositoryModule_ProvideAccountSettingsRepositoryFactory() {
  }

  public static AccountSettingsRepository a(RepositoryModule module, CyleZoService service) {
    return new AccountSettingsRepository(service);
  }
}
