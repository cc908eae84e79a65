package com.microsoft.clarity.responses

/** A product suggested for the typed name. */
typealias ProductSuggestionResponse = com.microsoft.clarity.ko.y4
