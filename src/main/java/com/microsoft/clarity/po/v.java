package com.microsoft.clarity.po;

import com.cylezo.cylezo.revamp.datasource.SuspendService;
import com.cylezo.cylezo.revamp.repository.CODReconciliationRepository;

/** Provides CODReconciliationRepository (the generated module provider factory). */
public final class v {
  private v() {
  }

  public static CODReconciliationRepository a(s module, SuspendService suspendService) {
    return new CODReconciliationRepository(suspendService);
  }
}
