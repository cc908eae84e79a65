package com.microsoft.clarity.do_;

import com.cylezo.cylezo.hyperlocal.ui.fragments.OrdersHyperLocalFragment;

/** Hilt entry point (generated injector) for OrdersHyperLocalFragment; the DI component implements it. */
public interface OrdersHyperLocalFragment_GeneratedInjector {
    void C0(OrdersHyperLocalFragment instance);
}
