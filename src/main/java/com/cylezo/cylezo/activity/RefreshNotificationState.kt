/*
 * Sets the flag LiveData of two MainActivity view models to true, so it must run on the main
 * thread.
 */
package com.cylezo.cylezo.activity

internal fun refreshNotificationState(activity: MainActivity) {
    MainActivity.getHomeViewModelOf(activity).getFlagLiveData().value = true
    MainActivity.getHyperLocalViewModelOf(activity).getFlagLiveData().value = true
}
