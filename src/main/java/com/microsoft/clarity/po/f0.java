package com.microsoft.clarity.po;

import com.cylezo.cylezo.service.CyleZoService;

/** Provides the POD repository (the generated module provider factory). */
public final class f0 {
  private f0() {
  }

  public static com.microsoft.clarity.repository.PODRepository a(s module, CyleZoService service) {
    return new com.microsoft.clarity.repository.PODRepository(service);
  }
}
