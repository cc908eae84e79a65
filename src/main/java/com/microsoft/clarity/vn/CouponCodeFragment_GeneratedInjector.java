package com.microsoft.clarity.vn;

import com.cylezo.cylezo.dialog.CouponCodeFragment;

/**
 * Hilt generated injector for CouponCodeFragment (CouponCodeFragment_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface CouponCodeFragment_GeneratedInjector {
    void injectCouponCodeFragment(CouponCodeFragment couponCodeFragment);
}
