package com.microsoft.clarity.on;

import com.cylezo.cylezo.CyleZo;

/** Injector of the application class (the generated CyleZo_GeneratedInjector). */
public interface h {
  void a(CyleZo cyleZo);
}
