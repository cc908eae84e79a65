package com.microsoft.clarity.on;

import com.cylezo.cylezo.CyleZo;

/** Injector of the application class (the generated CyleZo_GeneratedInjector). */
public interface CyleZo_GeneratedInjector {
  void a(CyleZo cyleZo);
}
