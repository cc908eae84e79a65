package com.microsoft.clarity.dp

/** Context handed to every support form element; [readOnly] is true when the form only shows values, [nodeId] the element's node. */
class SupportElementExtraData(private val readOnly: Boolean = false, private val nodeId: Int = 0) {
    fun a(): Boolean = readOnly

    /** The id of the form node the element stands for (sub-node choices show and hide by it). */
    fun b(): Int = nodeId
}
