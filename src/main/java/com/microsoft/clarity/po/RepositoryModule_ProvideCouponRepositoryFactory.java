/*
 * Constructs a new CouponRepository from both Retrofit service interfaces; here SuspendService
 * comes before CyleZoService, the reverse of the address provider, following this repository's
 * constructor.
 */
package com.microsoft.clarity.po;

import com.cylezo.cylezo.revamp.datasource.SuspendService;
import com.cylezo.cylezo.revamp.repository.CouponRepository;
import com.cylezo.cylezo.service.CyleZoService;

/** Provides CouponRepository (the generated module provider factory). */
public final class RepositoryModule_ProvideCouponRepositoryFactory {
  private RepositoryModule_ProvideCouponRepositoryFactory() {
  }

  public static CouponRepository a(RepositoryModule module, SuspendService suspendService, CyleZoService service) {
    return new CouponRepository(suspendService, service);
  }
}
