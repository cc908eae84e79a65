package com.microsoft.clarity.ro

import android.content.SharedPreferences
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.service.CyleZoService
import com.google.gson.JsonElement

/** Domestic rate calculator calls of DomesticRateCalculatorViewModel. */
class DomesticRateCalculatorRepository(private val api: CyleZoService, private val sharedPreferences: SharedPreferences) {

    /** The pickup addresses the calculator offers as origins. */
    fun a() = NetworkCall<JsonElement>().execute(api.getPickupAddressesListOrderCreation())

    /** Courier rates for a parcel between two pincodes. */
    fun b(
        pickupPincode: String,
        deliveryPincode: String,
        weight: String,
        cod: String,
        invoiceAmount: String?,
        length: String,
        breadth: String,
        height: String,
        isReturn: Int,
        rateCalculator: Int,
        isDangerousGoods: Int,
        recommendedVal: Int
    ) = NetworkCall<JsonElement>().execute(
        api.getServiceAbilityForRateCalc(
            pickupPincode, deliveryPincode, weight, cod, invoiceAmount,
            length, breadth, height, isReturn, rateCalculator, isDangerousGoods, recommendedVal
        )
    )
}
