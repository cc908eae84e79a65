package com.microsoft.clarity.po;

import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.go.a;

/** Provides the NDR repository (the generated module provider factory). */
public final class d0 {
  private d0() {
  }

  public static a a(s module, CyleZoService service) {
    return new a(service);
  }
}
