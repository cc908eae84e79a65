package com.microsoft.clarity.po;

import com.cylezo.cylezo.repository.WeightReconciliationRepository;
import com.cylezo.cylezo.revamp.datasource.SuspendService;
import com.cylezo.cylezo.service.CyleZoService;

/** Provides WeightReconciliationRepository (the generated module provider factory). */
public final class h0 {
  private h0() {
  }

  public static WeightReconciliationRepository a(s module, CyleZoService service, SuspendService suspendService) {
    return new WeightReconciliationRepository(service, suspendService);
  }
}
