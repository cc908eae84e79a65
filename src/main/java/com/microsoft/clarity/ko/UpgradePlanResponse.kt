package com.microsoft.clarity.ko

import com.cylezo.cylezo.api.response.plans.PlanResponse

/** Parsed plan-details reply: success flag, the plan (with its prices) and the error. */
class UpgradePlanResponse {
    var status: Boolean = false
    var data: PlanResponse = PlanResponse()
    var error: PlanDetailsError = PlanDetailsError()
}
