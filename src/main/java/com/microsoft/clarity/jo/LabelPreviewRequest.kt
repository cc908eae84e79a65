package com.microsoft.clarity.jo

/** Body of the label preview request (POST /v1/app/home/label-preview): the service's own model. */
typealias LabelPreviewRequest = com.microsoft.clarity.requests.LabelPreviewRequest
