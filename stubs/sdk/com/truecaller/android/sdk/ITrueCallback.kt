// Stand-in for the Truecaller Android SDK 2.x (not served by the registry): the profile-share callback.
package com.truecaller.android.sdk

interface ITrueCallback {
    fun onSuccessProfileShared(profile: TrueProfile)
    fun onFailureProfileShared(e: TrueError)
    fun onVerificationRequired(e: TrueError?)
}
