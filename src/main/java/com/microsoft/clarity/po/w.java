package com.microsoft.clarity.po;

import com.cylezo.cylezo.room.walkthrough.OrderShipmentWalkthroughDao;
import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.ro.c;

/** Provides the walkthrough repository (the generated module provider factory). */
public final class w {
  private w() {
  }

  public static c a(s module, CyleZoService service, OrderShipmentWalkthroughDao walkthroughDao) {
    return new c(service, walkthroughDao);
  }
}
