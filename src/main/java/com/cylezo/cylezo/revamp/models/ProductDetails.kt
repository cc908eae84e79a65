/*
 * Holds product line values that outside code can only read, since every property is a val or has
 * a private setter.
 */
package com.cylezo.cylezo.revamp.models

class ProductDetails {

    val name : String = ""
    val product_hsn : String = ""
    val channel_price : String = ""
    val net_total : String = ""
    val tax_percentage : String = ""
    var quantity : Int = 0
        private set
    var pivot: Pivot? = null
        private set
}
