package com.microsoft.clarity.cq;

import com.cylezo.cylezo.revamp.viewmodels.KycViewModel;

/** Field injectors of KycViewModel (the generated KycViewModel_MembersInjector). */
public final class s0 {
  private s0() {
  }

  public static void a(KycViewModel instance, com.microsoft.clarity.dq.t value) {
    instance.screenUtils = value;
  }
}
