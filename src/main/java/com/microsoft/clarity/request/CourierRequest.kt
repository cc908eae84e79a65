package com.microsoft.clarity.request

/** Body of a courier list fetch sent through the filter repository (no fields are set by the app). */
class CourierRequest
