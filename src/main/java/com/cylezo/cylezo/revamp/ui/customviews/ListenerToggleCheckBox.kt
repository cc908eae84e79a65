package com.cylezo.cylezo.revamp.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * Check box whose change handler can be told to ignore changes made by code: the screen
 * disables the flag, sets the checked state, and enables it again; the handler returns early
 * while [isCheckListenerDisabled] is true (hyperlocal address form, "use my mobile number").
 */
class ListenerToggleCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    private var checkListenerDisabled = false

    fun disableCheckListener() {
        checkListenerDisabled = true
    }

    fun enableCheckListener() {
        checkListenerDisabled = false
    }

    fun isCheckListenerDisabled(): Boolean = checkListenerDisabled
}
