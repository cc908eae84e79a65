package com.microsoft.clarity.to

import android.content.SharedPreferences
import com.cylezo.cylezo.revamp.apiModels.response.Courier

/** Courier choice list of the "All" ship-an-order tab (see [CourierSelectionAdapter]). */
class AllCourierAdapter : CourierSelectionAdapter() {

    /** Told when the user picks a courier. */
    interface a {
        fun a(courier: Courier, position: Int)
    }

    private var preferences: SharedPreferences? = null
    private var allEnabled = true

    /** Preferences read by the rows (kept for the adapter's lifetime). */
    fun M(sharedPreferences: SharedPreferences) {
        preferences = sharedPreferences
    }

    /** Shows [list]; [amount] is the shipment value shown when a courier has no rate. */
    fun I(list: List<Courier>, amount: Double, selectedIndex: Int, listener: a) =
        submit(list, amount, selectedIndex) { courier, position -> listener.a(courier, position) }

    fun J() = clearSelected()

    fun K(imageMap: HashMap<String, String>) = putLogos(imageMap)

    fun L(
        instantCouriers: ArrayList<Int>,
        pickupTodayMessage: String,
        pickupTomorrowMessage: String,
        labelText: String,
        pickUpTomorrowTimeArray: ArrayList<Int>
    ) = putPickupMessages(instantCouriers, pickupTodayMessage, pickupTomorrowMessage, labelText, pickUpTomorrowTimeArray)

    /** Couriers held. */
    fun A(): List<Courier> = couriers

    /** Logo map held. */
    fun B(): Map<String, String> = logos

    /** With "all" off only instant couriers are listed. */
    fun E(enabled: Boolean) {
        allEnabled = enabled
        showInstantOnly(!enabled)
    }

    /** Clears the choice after an order was created, so the next order starts fresh. */
    fun F(created: Boolean) {
        if (created) clearSelected()
    }
}
