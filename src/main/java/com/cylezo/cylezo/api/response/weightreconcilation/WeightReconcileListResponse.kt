/*
 * Holds one order ID and the list of weight entries for reconciliation.
 */
package com.cylezo.cylezo.api.response.weightreconcilation

import com.cylezo.cylezo.api.response.BaseResponse

class WeightReconcileListResponse : BaseResponse(){

    lateinit var orderID: String
    lateinit var orderList: ArrayList<WeightData>

}
