package com.microsoft.clarity.models

/** The courier's weight images of a shipment; the repository's own type. */
typealias CourierImagesResponse = com.microsoft.clarity.responses.CourierImagesResponse
