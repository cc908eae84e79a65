package com.microsoft.clarity.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * App-wide loading state: screens call show()/dismiss() around long work and the host activity
 * observes [showing] to put a blocking loader over the screen.
 */
object LoadingDialog {
    private val state = MutableLiveData(false)

    val showing: LiveData<Boolean> get() = state

    val isShowing: Boolean get() = state.value == true

    fun show() {
        state.postValue(true)
    }

    fun dismiss() {
        state.postValue(false)
    }
}
