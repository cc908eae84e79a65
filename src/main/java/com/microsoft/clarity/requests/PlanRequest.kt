package com.microsoft.clarity.requests

/** The early COD plan activation request; the same model as jo.m, which the view model takes. */
typealias PlanRequest = com.microsoft.clarity.jo.RemittancePlanRequest
