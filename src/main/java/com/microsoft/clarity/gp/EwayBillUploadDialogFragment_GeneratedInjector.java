// Hilt entry point for EwayBillUploadDialogFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.EwayBillUploadDialogFragment;

public interface EwayBillUploadDialogFragment_GeneratedInjector {
  void v(EwayBillUploadDialogFragment ewayBillUploadDialogFragment);
}
