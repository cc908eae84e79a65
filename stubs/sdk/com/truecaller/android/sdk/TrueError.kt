// Stand-in for the Truecaller Android SDK 2.x (not served by the registry): an SDK failure.
package com.truecaller.android.sdk

class TrueError(val errorType: Int) {
    companion object {
        /** The Truecaller app is not installed (or not signed in) on this device. */
        const val ERROR_TYPE_TRUECALLER_NOT_INSTALLED = 10
    }
}
