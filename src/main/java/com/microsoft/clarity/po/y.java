package com.microsoft.clarity.po;

import com.cylezo.cylezo.revamp.datasource.SuspendService;
import com.cylezo.cylezo.room.CylezoRoomDb;
import com.microsoft.clarity.qo.c;

/** Provides the customer search repository (the generated module provider factory). */
public final class y {
  private y() {
  }

  public static c a(s module, CylezoRoomDb db, SuspendService suspendService) {
    return new c(db, suspendService);
  }
}
