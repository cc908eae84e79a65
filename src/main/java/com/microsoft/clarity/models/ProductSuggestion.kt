package com.microsoft.clarity.models

/** A product suggested for the typed name. */
typealias ProductSuggestion = com.microsoft.clarity.ko.y4
