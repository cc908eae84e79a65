/*
 * Sets the screenUtils field on a KycViewModel that is already built, a step separate from
 * construction that overwrites any earlier value.
 */
package com.microsoft.clarity.cq;

import com.cylezo.cylezo.revamp.viewmodels.KycViewModel;

/** Field injectors of KycViewModel (the generated KycViewModel_MembersInjector). */
public final class KycViewModel_MembersInjector {
  private KycViewModel_MembersInjector() {
  }

  public static void a(KycViewModel instance, com.microsoft.clarity.dq.AppUtilities value) {
    instance.screenUtils = value;
  }
}
