/*
 * Builds a new AddressRepository over both Retrofit service interfaces, with CyleZoService first
 * and SuspendService second to match the constructor's parameter order; each call yields a
 * separate instance.
 */
package com.microsoft.clarity.po;

import com.cylezo.cylezo.revamp.datasource.SuspendService;
import com.cylezo.cylezo.revamp.repository.AddressRepository;
import com.cylezo.cylezo.service.CyleZoService;

/** Provides AddressRepository (the generated module provider factory). */
public final class RepositoryModule_ProvideAddressRepositoryFactory {
  private RepositoryModule_ProvideAddressRepositoryFactory() {
  }

  public static AddressRepository a(RepositoryModule module, CyleZoService service, SuspendService suspendService) {
    return new AddressRepository(service, suspendService);
  }
}
