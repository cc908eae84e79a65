// Hilt entry point for AccountPhoneOTPDialog (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.vn;

import com.cylezo.cylezo.dialog.AccountPhoneOTPDialog;

public interface AccountPhoneOTPDialog_GeneratedInjector {
  void z0(AccountPhoneOTPDialog accountPhoneOTPDialog);
}
