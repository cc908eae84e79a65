/*
 * Assembles a ShipmentsRepository from the SuspendService, CyleZoService and the walkthrough DAO,
 * which AppModule obtains through the database's orderWalkThroughDao accessor; SuspendService
 * comes first here, following this constructor's declared order.
 */
package com.microsoft.clarity.po;

import com.cylezo.cylezo.revamp.datasource.SuspendService;
import com.cylezo.cylezo.revamp.repository.ShipmentsRepository;
import com.cylezo.cylezo.room.walkthrough.OrderShipmentWalkthroughDao;
import com.cylezo.cylezo.service.CyleZoService;

/** Provides ShipmentsRepository (the generated module provider factory). */
public final class RepositoryModule_ProvideShipmentsRepositoryFactory {
  private RepositoryModule_ProvideShipmentsRepositoryFactory() {
  }

  public static ShipmentsRepository a(RepositoryModule module, SuspendService suspendService, CyleZoService service, OrderShipmentWalkthroughDao walkthroughDao) {
    return new ShipmentsRepository(suspendService, service, walkthroughDao);
  }
}
