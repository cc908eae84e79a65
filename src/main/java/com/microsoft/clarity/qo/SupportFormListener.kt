package com.microsoft.clarity.qo

/** What a support form asks of its container: navigation, messages, calls and searches. */
interface SupportFormListener {
    fun a(callId: Long, sourceId: Int)
    fun b()
    fun c()
    fun d(title: String, message: String, tracked: Boolean?, orderId: Long)
    fun e(message: String)
    fun f(query: String?)
    fun g()
    fun h()
}
