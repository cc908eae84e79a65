package com.microsoft.clarity.po;

import com.cylezo.cylezo.revamp.datasource.SuspendService;
import com.cylezo.cylezo.revamp.repository.ShipmentsRepository;
import com.cylezo.cylezo.room.walkthrough.OrderShipmentWalkthroughDao;
import com.cylezo.cylezo.service.CyleZoService;

/** Provides ShipmentsRepository (the generated module provider factory). */
public final class g0 {
  private g0() {
  }

  public static ShipmentsRepository a(s module, SuspendService suspendService, CyleZoService service, OrderShipmentWalkthroughDao walkthroughDao) {
    return new ShipmentsRepository(suspendService, service, walkthroughDao);
  }
}
