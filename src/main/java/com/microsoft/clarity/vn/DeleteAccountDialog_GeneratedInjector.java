package com.microsoft.clarity.vn;

import com.cylezo.cylezo.dialog.DeleteAccountDialog;

/**
 * Hilt generated injector for DeleteAccountDialog (DeleteAccountDialog_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface DeleteAccountDialog_GeneratedInjector {
    void injectDeleteAccountDialog(DeleteAccountDialog deleteAccountDialog);
}
