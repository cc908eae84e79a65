package com.microsoft.clarity.po;

import com.cylezo.cylezo.room.CylezoRoomDb;
import com.cylezo.cylezo.room.walkthrough.OrderShipmentWalkthroughDao;

/** Provides the walkthrough DAO (the generated module provider factory). */
public final class AppModule_ProvideWalkthroughDaoFactory {
  private AppModule_ProvideWalkthroughDaoFactory() {
  }

  public static OrderShipmentWalkthroughDao a(CylezoRoomDb db) {
    return db.orderWalkThroughDao();
  }
}
