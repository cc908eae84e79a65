package com.microsoft.clarity.to

import com.cylezo.cylezo.revamp.apiModels.response.Courier

/** Courier choice list of one ship-an-order tab (see [CourierSelectionAdapter]). */
class AirCourierAdapter : CourierSelectionAdapter() {

    /** Told when the user picks a courier. */
    interface a {
        fun a(courier: Courier, position: Int)
    }

    /** Shows [list]; [amount] is the shipment value shown when a courier has no rate. */
    fun C(list: List<Courier>, amount: Double, selectedIndex: Int, listener: a) =
        submit(list, amount, selectedIndex) { courier, position -> listener.a(courier, position) }

    fun D() = clearSelected()

    fun E(imageMap: HashMap<String, String>) = putLogos(imageMap)

    fun F(
        instantCouriers: ArrayList<Int>,
        pickupTodayMessage: String,
        pickupTomorrowMessage: String,
        labelText: String,
        pickUpTomorrowTimeArray: ArrayList<Int>
    ) = putPickupMessages(instantCouriers, pickupTodayMessage, pickupTomorrowMessage, labelText, pickUpTomorrowTimeArray)

    /** Couriers held. */
    fun w(): List<Courier> = couriers

    /** Logo map held. */
    fun x(): Map<String, String> = logos

    fun z(instantOnly: Boolean) = showInstantOnly(instantOnly)
}
