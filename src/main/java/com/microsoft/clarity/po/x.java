package com.microsoft.clarity.po;

import com.cylezo.cylezo.revamp.datasource.SuspendService;
import com.cylezo.cylezo.revamp.repository.CouponRepository;
import com.cylezo.cylezo.service.CyleZoService;

/** Provides CouponRepository (the generated module provider factory). */
public final class x {
  private x() {
  }

  public static CouponRepository a(s module, SuspendService suspendService, CyleZoService service) {
    return new CouponRepository(suspendService, service);
  }
}
