package com.microsoft.clarity.io

/** A weight dispute raised from the support forms (AWB and the dispute details). */
typealias SupportWeightDiscrepancyRequest = com.microsoft.clarity.io.WeightDiscrepancyDisputeRequest
