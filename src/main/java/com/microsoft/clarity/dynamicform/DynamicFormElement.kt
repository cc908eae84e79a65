package com.microsoft.clarity.dynamicform

/**
 * A view of a server-described support form bound to its element model [T]: [setInput] fills it,
 * [isValid] tells whether its input is acceptable, [getOutput] is what it adds to the submission.
 */
interface DynamicFormElement<T> {
    var extraData: DynamicFormExtraData
    fun isValid(): Boolean
    fun setInput(data: T, readOnly: Boolean)
    fun getOutput(): Map<String, Any>?
}
