package com.microsoft.clarity.responses

/** A product suggestion as declared by CyleZoService (same model as com.microsoft.clarity.ko.y4). */
open class ProductSuggestionResponse : com.microsoft.clarity.ko.y4()
