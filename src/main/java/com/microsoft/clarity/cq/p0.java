package com.microsoft.clarity.cq;

import android.app.Application;

import com.cylezo.cylezo.revamp.viewmodels.KycViewModel;
import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.ro.q;

/** Creates KycViewModel (the generated KycViewModel_Factory). */
public final class p0 {
  private p0() {
  }

  public static KycViewModel a(q repository, Application application, CyleZoService service) {
    return new KycViewModel(repository, application, service);
  }
}
