package com.microsoft.clarity.ro

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.cylezo.cylezo.api.request.CompanyDetailsRequest
import com.cylezo.cylezo.api.response.CompanyDetailsResponse
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.service.CyleZoService
import okhttp3.ResponseBody

/**
 * The company details calls: a() the company details (parsed into CompanyDetailsResponse as the
 * extra), b() the countries, c() the states of a country, d() the place of a pincode, e() saving
 * the company details.
 */
class CompanyProfileRepository(
    private val api: CyleZoService,
    private val sharedPreferences: SharedPreferences
) {
    fun a(): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(CompanyDetailsResponse()).execute(api.companyDetail)

    fun b(): MutableLiveData<Resource<JsonElement?>> =
        NetworkCall<JsonElement?>(null).execute(api.countries)

    fun c(countryId: String): MutableLiveData<Resource<JsonElement?>> =
        NetworkCall<JsonElement?>(null).execute(api.getZones(countryId))

    fun d(pincode: String): MutableLiveData<Resource<JsonElement>> =
        NetworkCall<JsonElement>(null).execute(api.lookupPincode(PINCODE_LOOKUP_KEY, pincode))

    fun e(request: CompanyDetailsRequest): MutableLiveData<Resource<JsonElement>> =
        NetworkCall<JsonElement>(null).execute(api.setCompanyDetails(request))

    /** The company details, as the sign-in and order screens call it (same as a()). */
    fun getCompanyDetails(): MutableLiveData<Resource<ResponseBody>> = a()

    /** The states of a country, as the order screens call it. */
    fun getCountryDetails(countryId: String): MutableLiveData<Resource<JsonElement>> =
        NetworkCall<JsonElement>(null).execute(api.getZones(countryId))

    companion object {
        /** The postcode service key, as the address repository sends it. */
        const val PINCODE_LOOKUP_KEY = "PINCODE_LOOKUP_TOKEN_PLACEHOLDER"
    }
}
