package com.microsoft.clarity.dynamicform

/** Context handed to every support form element; [readOnly] is true when the form only shows values. */
data class DynamicFormExtraData(val readOnly: Boolean = false)
