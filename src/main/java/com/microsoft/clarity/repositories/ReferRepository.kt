package com.microsoft.clarity.repositories

import com.cylezo.cylezo.api.response.referral.SendReferralCodeRequest
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.service.CyleZoService
import com.google.gson.JsonElement
import okhttp3.ResponseBody

/** Refer-and-earn calls: the seller's referral code, and sending it by SMS or e-mail. */
class ReferRepository(private val api: CyleZoService) {

    fun getReferralInfo() = NetworkCall<JsonElement>().execute(api.getReferralCode())

    fun sendReferralCode(request: SendReferralCodeRequest) =
        NetworkCall<ResponseBody>().execute(api.sendReferralCode(request))
}
