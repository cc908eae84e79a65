package com.microsoft.clarity.po;

import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.ro.q;

/** Provides the KYC repository (the generated module provider factory). */
public final class b0 {
  private b0() {
  }

  public static q a(s module, CyleZoService service) {
    return new q(service);
  }
}
