package com.microsoft.clarity.fo

import com.cylezo.cylezo.api.response.plans.PlanResponse

/** A plan page's "activate" was chosen: the plan's details and its name. */
interface PlanActivateListener {
    fun a(planResponse: PlanResponse, planName: String)
}
