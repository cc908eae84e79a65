/*
 * Exposes the referral-info lookup and referral-code sending, each forwarded straight to
 * ReferRepository, with no state held here.
 */
package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.ViewModel
import com.microsoft.clarity.repositories.ReferRepository
import com.cylezo.cylezo.api.response.referral.SendReferralCodeRequest

class ReferViewModel(private val repository: ReferRepository): ViewModel() {

    fun getReferralInfo() = repository.getReferralInfo()

    fun sendReferralCode(req: SendReferralCodeRequest) = repository.sendReferralCode(req)
}
