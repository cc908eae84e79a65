// Stand-in for the Truecaller Android SDK 2.x (not served by the registry): the SDK's options.
package com.truecaller.android.sdk

import android.content.Context

/**
 * Builder options are dropped here, unlike the Truecaller SDK; the scope keeps only context and
 * callback.
 */
class TruecallerSdkScope private constructor(val context: Context, val callback: ITrueCallback) {

    class Builder(private val context: Context, private val callback: ITrueCallback) {
        fun consentMode(mode: Int) = this
        fun loginTextPrefix(prefix: Int) = this
        fun loginTextSuffix(suffix: Int) = this
        fun ctaTextPrefix(prefix: Int) = this
        fun buttonShapeOptions(options: Int) = this
        fun privacyPolicyUrl(url: String) = this
        fun termsOfServiceUrl(url: String) = this
        fun footerType(type: Int) = this
        fun consentTitleOption(option: Int) = this
        fun sdkOptions(options: Int) = this
        fun build() = TruecallerSdkScope(context, callback)
    }
}
