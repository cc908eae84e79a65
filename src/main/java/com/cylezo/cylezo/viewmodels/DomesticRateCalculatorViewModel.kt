/*
 * Exposes rate-calculator operations by forwarding each call to a repository and returning its
 * LiveData of Resource-wrapped JSON. It holds no state of its own, so each method is a single
 * delegation with its arguments unchanged.
 */
package com.cylezo.cylezo.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.microsoft.clarity.ro.CompanyProfileRepository
import com.microsoft.clarity.ro.DomesticRateCalculatorRepository
import com.cylezo.cylezo.revamp.api.Resource

class DomesticRateCalculatorViewModel(
    application: Application,
    private val domesticRateCalculatorRepository: DomesticRateCalculatorRepository,
    private val companyDetailsRepository: CompanyProfileRepository,
) :
    AndroidViewModel(application) {

    fun fetchRates(): MutableLiveData<Resource<JsonElement>> {
        return domesticRateCalculatorRepository.a()
    }

    /**
     * All arguments pass through in the same order. Sizes, weight, pincodes and amounts stay
     * strings, while modes, types and the weight unit are ints. invoiceAmount is the only nullable
     * one.
     */
    fun calculateRate(
        pickupPincode: String,
        deliveryPincode: String,
        weight: String,
        cod: String,
        invoiceAmount: String?,
        length: String,
        breadth: String,
        height: String,
        paymentMode: Int,
        orderType: Int,
        serviceType: Int,
        weightUnit: Int
    ): MutableLiveData<Resource<JsonElement>> {
        return domesticRateCalculatorRepository.b(
            pickupPincode,
            deliveryPincode,
            weight,
            cod, invoiceAmount,
            length,
            breadth,
            height,
            paymentMode,
            orderType,
            serviceType,
            weightUnit
        )
    }

    /**
     * Goes to the company profile repository, not the rate repository, so pincode lookups share
     * that repository's handling.
     */
    fun getPincodeDesc(pincode: String): MutableLiveData<Resource<JsonElement>> {
        return companyDetailsRepository.d(pincode)
    }
}
