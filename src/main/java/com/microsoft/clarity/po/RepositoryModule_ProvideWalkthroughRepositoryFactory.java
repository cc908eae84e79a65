/*
 * Creates a WalkthroughRepository from CyleZoService and the walkthrough DAO of the Room database,
 * the same DAO type the home page and shipments repositories receive; each call returns a new
 * instance.
 */
package com.microsoft.clarity.po;

import com.cylezo.cylezo.room.walkthrough.OrderShipmentWalkthroughDao;
import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.ro.WalkthroughRepository;

/** Provides the walkthrough repository (the generated module provider factory). */
public final class RepositoryModule_ProvideWalkthroughRepositoryFactory {
  private RepositoryModule_ProvideWalkthroughRepositoryFactory() {
  }

  public static WalkthroughRepository a(RepositoryModule module, CyleZoService service, OrderShipmentWalkthroughDao walkthroughDao) {
    return new WalkthroughRepository(service, walkthroughDao);
  }
}
