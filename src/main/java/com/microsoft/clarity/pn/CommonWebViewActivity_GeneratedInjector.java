package com.microsoft.clarity.pn;

import com.cylezo.cylezo.activity.CommonWebViewActivity;

/**
 * Hilt injector for CommonWebViewActivity (the CommonWebViewActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface CommonWebViewActivity_GeneratedInjector {
    void f0(CommonWebViewActivity commonWebViewActivity);
}
