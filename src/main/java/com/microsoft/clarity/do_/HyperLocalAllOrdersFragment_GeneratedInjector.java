package com.microsoft.clarity.do_;

import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalAllOrdersFragment;

/** Hilt entry point (generated injector) for HyperLocalAllOrdersFragment; the DI component implements it. */
public interface HyperLocalAllOrdersFragment_GeneratedInjector {
    void n(HyperLocalAllOrdersFragment instance);
}
