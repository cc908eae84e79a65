package com.microsoft.clarity.models

/** Reply to a weight escalation upload (remarks and images); the repository's own type. */
typealias RemarksUploadResponse = com.microsoft.clarity.responses.WeightEscalationResponse
