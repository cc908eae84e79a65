/*
 * Wraps the OrderSmsData that SmsSentStatus builds; starts with an empty one.
 */
package com.cylezo.cylezo.api.response.ndrescalation

class SmsSentStatusORder {
    var order: OrderSmsData = OrderSmsData()
}
