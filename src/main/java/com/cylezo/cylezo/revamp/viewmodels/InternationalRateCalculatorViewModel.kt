/*
 * Passes the country list, courier list and rate-quote requests straight to the international rate
 * calculator repository and returns whatever it returns, keeping no state of its own.
 */
package com.cylezo.cylezo.revamp.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.microsoft.clarity.ro.CompanyProfileRepository
import com.microsoft.clarity.ro.InternationalRateCalculatorRepository

class InternationalRateCalculatorViewModel(
    application: Application,
    private val internationalRateCalculatorRepository: InternationalRateCalculatorRepository,
    private val companyDetailsRepository: CompanyProfileRepository,
) : AndroidViewModel(application) {

    fun fetchCountryList() = internationalRateCalculatorRepository.a()
    fun fetchCourierList() = internationalRateCalculatorRepository.b()

    /**
     * The twelve arguments reach c in exactly this order, so callers must keep them in sequence.
     * Dimensions and the pickup postcode travel as strings, while weight is a Double and the flags
     * are Ints.
     */
    fun fetchRateQuote(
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
        insurance: Int,
    ) = internationalRateCalculatorRepository.c(
        deliveryCountry,
        weight,
        quantity,
        declaredValue,
        length,
        breadth,
        height,
        pickupPostcode,
        mode,
        from,
        codFlag,
        insurance
    )
}
