package com.microsoft.clarity.ko

/**
 * Rate card for a pickup and delivery pincode and a weight, fetched without login
 * (ActionWithoutLoginViewModel.fetchRateCard): the two places and, per plan (lite, basic,
 * advanced, pro), the air and surface price range of each zone.
 */
class RateCardResponse {
    /** The body's own status code: 200 when the rate card was found. */
    var status: Int = 0
    var message: String? = null
    var data: Data = Data()

    class Data {
        var pickup: Place? = null
        var delivery: Place? = null
        var rates: Rates? = null
    }

    class Place {
        var city: String? = null
        var postcode: String? = null
    }

    class Rates {
        var lite: c? = null
        var basic: c? = null
        var advanced: c? = null
        var pro: c? = null
    }

    /** One plan's rates by mode. */
    class c {
        var air: Mode? = null
        var surface: Mode? = null
    }

    class Mode {
        var zoneA: Zone? = null
        var zoneB: Zone? = null
        var zoneC: Zone? = null
        var zoneD: Zone? = null
        var zoneE: Zone? = null
    }

    class Zone {
        var min: String? = null
        var max: String? = null
    }
}
