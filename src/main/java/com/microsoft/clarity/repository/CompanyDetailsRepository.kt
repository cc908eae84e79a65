package com.microsoft.clarity.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.cylezo.cylezo.api.response.CompanyDetailsResponse
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.service.CyleZoService
import okhttp3.ResponseBody
import javax.inject.Inject

/**
 * The company details calls of the sign-in and order screens: the company details (parsed into
 * CompanyDetailsResponse as the extra) and the states of a country.
 */
class CompanyDetailsRepository @Inject constructor(
    private val api: CyleZoService
) {
    fun getCompanyDetails(): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(CompanyDetailsResponse()).execute(api.companyDetail)

    fun getCountryDetails(countryId: String): MutableLiveData<Resource<JsonElement>> =
        NetworkCall<JsonElement>(null).execute(api.getZones(countryId))
}
