package com.microsoft.clarity.po;

import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.go.b;

/** Provides the order detail repository (the generated module provider factory). */
public final class e0 {
  private e0() {
  }

  public static b a(s module, CyleZoService service) {
    return new b(service);
  }
}
