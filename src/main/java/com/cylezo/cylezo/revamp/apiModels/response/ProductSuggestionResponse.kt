package com.cylezo.cylezo.revamp.apiModels.response

/** The cached product suggestion (table product), same model as com.microsoft.clarity.ko.y4. */
typealias ProductSuggestionResponse = com.microsoft.clarity.ko.y4
