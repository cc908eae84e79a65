package com.microsoft.clarity.co;

import com.cylezo.cylezo.hyperlocal.ui.dialog.HyperLocalKeepInMindDialog;

/** Hilt entry point (generated injector) for HyperLocalKeepInMindDialog; the DI component implements it. */
public interface HyperLocalKeepInMindDialog_GeneratedInjector {
    void i0(HyperLocalKeepInMindDialog instance);
}
