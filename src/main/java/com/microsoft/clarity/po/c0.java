package com.microsoft.clarity.po;

import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.ro.n;

/** Provides the login repository (the generated module provider factory). */
public final class c0 {
  private c0() {
  }

  public static n a(s module, CyleZoService service) {
    return new n(service);
  }
}
