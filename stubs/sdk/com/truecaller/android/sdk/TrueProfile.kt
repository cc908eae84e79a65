// Stand-in for the Truecaller Android SDK 2.x (not served by the registry): the shared profile.
package com.truecaller.android.sdk

class TrueProfile {
    @JvmField var firstName: String = ""
    @JvmField var payload: String = ""
    @JvmField var signature: String = ""
}
