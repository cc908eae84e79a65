package com.microsoft.clarity.dp

/**
 * A view of a server-described support form, bound to its element model [T]: [c] fills it,
 * [b] tells whether its input is acceptable, [output] is what it adds to the submission.
 */
interface SupportFormElement<T> {
    var extraData: SupportElementExtraData
    fun b(): Boolean
    fun c(data: T, isEditable: Boolean)
    val output: Map<String, Any>?

    /** Called when an upload this element asked for is stopped/finished. */
    fun d() {}

    /** Called when an upload this element asked for starts. */
    fun e() {}

    /** Called with the uploaded file's URL and the endpoint it went to. */
    fun a(url: String, endPoint: String) {}
}
