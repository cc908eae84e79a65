package com.microsoft.clarity.po;

import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.ro.b;

/** Provides the account settings repository (the generated module provider factory). */
public final class u {
  private u() {
  }

  public static b a(s module, CyleZoService service) {
    return new b(service);
  }
}
