package com.microsoft.clarity.do_;

import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalHomeFragment;

/** Hilt entry point (generated injector) for HyperLocalHomeFragment; the DI component implements it. */
public interface HyperLocalHomeFragment_GeneratedInjector {
    void x0(HyperLocalHomeFragment instance);
}
