package com.microsoft.clarity.po;

import com.microsoft.clarity.on.CyleZoAppCallback;

/**
 * The app module's holder of the application-bound callback that CyleZo.onCreate registers
 * (static instance a, registration i).
 */
public final class ApplicationCallbackHolder {
  public static final ApplicationCallbackHolder a = new ApplicationCallbackHolder();

  private CyleZoAppCallback callback;

  private ApplicationCallbackHolder() {
  }

  public synchronized void i(CyleZoAppCallback callback) {
    this.callback = callback;
  }
}
