package com.microsoft.clarity.po;

import com.microsoft.clarity.on.g;

/**
 * The app module's holder of the application-bound callback that CyleZo.onCreate registers
 * (static instance a, registration i).
 */
public final class h {
  public static final h a = new h();

  private g callback;

  private h() {
  }

  public synchronized void i(g callback) {
    this.callback = callback;
  }
}
