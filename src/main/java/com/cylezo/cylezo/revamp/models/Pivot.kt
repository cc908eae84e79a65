/*
 * Holds two Long ids that start at zero. Their setters are private, so code outside this class can
 * only read them.
 */
package com.cylezo.cylezo.revamp.models

class Pivot {

    var order_product_id: Long = 0
    private set
    var shipment_id: Long = 0
    private set
}
