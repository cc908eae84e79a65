package com.microsoft.clarity.on;

import com.cylezo.cylezo.CyleZo;

/**
 * The application-bound callback CyleZo.onCreate registers with the app module's holder
 * (po.h.a.i). Nothing in the tree invokes it, so it only keeps the application.
 */
public final class CyleZoAppCallback {
  private final CyleZo application;

  public CyleZoAppCallback(CyleZo application) {
    this.application = application;
  }

  public CyleZo a() {
    return application;
  }
}
