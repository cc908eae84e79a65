/*
 * Payment choice for shipping: paid in advance or on delivery.
 */
package com.cylezo.cylezo.model

enum class ShippingType {
    PREPAID,
    PAY_ON_DELIVERY
}
