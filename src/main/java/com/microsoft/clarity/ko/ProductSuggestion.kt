package com.microsoft.clarity.ko

/** A product suggestion, under the name the order repository uses. */
typealias ProductSuggestion = com.microsoft.clarity.ko.y4
