package com.microsoft.clarity.ro

import android.content.SharedPreferences
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.service.CyleZoService
import com.google.gson.JsonElement

/** International rate calculator calls of InternationalRateCalculatorViewModel. */
class InternationalRateCalculatorRepository(private val api: CyleZoService, private val sharedPreferences: SharedPreferences) {

    /** The destination countries. */
    fun a() = NetworkCall<JsonElement>().execute(api.getCountries())

    /** The pickup addresses the calculator offers as origins. */
    fun b() = NetworkCall<JsonElement>().execute(api.getPickupAddressesListOrderCreation())

    /**
     * International courier rates. Quantity and declared value are not part of the rate query;
     * the shipping mode goes as the courier ship type and the last value as the sort id.
     */
    fun c(
        deliveryCountry: String,
        weight: Double,
        quantity: Int,
        declaredValue: Int,
        length: String,
        breadth: String,
        height: String,
        pickupPostcode: String,
        mode: Int,
        from: String,
        codFlag: Int,
        recommendedVal: Int
    ) = NetworkCall<JsonElement>().execute(
        api.getServiceabilityForRateCalcInternational(
            deliveryCountry, weight, codFlag, mode, length, breadth, height,
            pickupPostcode, 1, from, 0, recommendedVal
        )
    )
}
