/*
 * Forwards each company-details request from the UI unchanged to one repository method and returns
 * that method's result; the view model keeps no state of its own.
 */
package com.cylezo.cylezo.revamp.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.microsoft.clarity.ro.CompanyProfileRepository
import com.cylezo.cylezo.api.request.CompanyDetailsRequest

class CompanyDetailsViewModel(
    application: Application,
    companyDetailsRepository: CompanyProfileRepository
) : AndroidViewModel(application) {

    /**
     * Keeps the constructor parameter in a private field so the methods below can reach it.
     */
    private val repository = companyDetailsRepository

    fun fetchCompanyDetails() = repository.a()

    fun fetchCompanyInfo() = repository.b()

    fun fetchStates(countryId:String) = repository.c(countryId)

    fun fetchCityByPincode(pincode:String) = repository.d(pincode)

    fun updateCompanyDetails(request:CompanyDetailsRequest) = repository.e(request)
}
