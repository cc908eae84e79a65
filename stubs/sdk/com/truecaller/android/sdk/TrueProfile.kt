// Stand-in for the Truecaller Android SDK 2.x (not served by the registry): the shared profile.
package com.truecaller.android.sdk

class TrueProfile {
    @JvmField var firstName: String? = null
    @JvmField var payload: String? = null
    @JvmField var signature: String? = null
}
