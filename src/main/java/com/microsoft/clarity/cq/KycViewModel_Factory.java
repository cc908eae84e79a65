/*
 * Builds a KycViewModel by handing the three given dependencies straight to its constructor, with
 * no state of its own.
 */
package com.microsoft.clarity.cq;

import android.app.Application;

import com.cylezo.cylezo.revamp.viewmodels.KycViewModel;
import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.ro.KycRepository;

/** Creates KycViewModel (the generated KycViewModel_Factory). */
public final class KycViewModel_Factory {
  private KycViewModel_Factory() {
  }

  /**
   * Arguments go in constructor order, and each call returns a new instance, never a cached one.
   */
  public static KycViewModel a(KycRepository repository, Application application, CyleZoService service) {
    return new KycViewModel(repository, application, service);
  }
}
