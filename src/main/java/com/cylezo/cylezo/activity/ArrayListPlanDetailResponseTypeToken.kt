/*
 * Gives Gson the full ArrayList<PlanDetailResponse> type, so a JSON array maps to typed elements.
 */
package com.cylezo.cylezo.activity

import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.responses.PlanDetailResponse

internal class ArrayListPlanDetailResponseTypeToken : TypeToken<ArrayList<PlanDetailResponse>>()
