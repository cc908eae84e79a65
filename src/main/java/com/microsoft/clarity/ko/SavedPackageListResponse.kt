package com.microsoft.clarity.ko

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody

/** Saved package types of the seller; parses the raw body of the package list call for NetworkCall. */
class SavedPackageListResponse : BaseResponseParser() {
    @SerializedName("data")
    var packageList: ArrayList<SavedPackageItem>? = null

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any>?): Any =
        Gson().fromJson((jsonObjectMain as ResponseBody).string(), SavedPackageListResponse::class.java)
}
