package com.microsoft.clarity.jo

/**
 * A courier serviceability query between a pickup and a delivery point (GET
 * /v1/app/courier/serviceability): postcodes, package, payment type and, for hyperlocal
 * deliveries, the two coordinates. c() is the is_return flag, a() the is_new_hyperlocal flag and
 * b() the is_ondc flag the endpoint takes.
 */
class CourierServiceabilityRequest private constructor() {
    var pickupPostcode: String = ""
    var deliveryPostcode: String = ""
    var weight: String = "0.500"
    var cod: String = "0"
    var declaredValue: String = ""
    var length: String = "10"
    var breadth: String = "10"
    var height: String = "10"
    var lat_from: Double? = null
    var long_from: Double? = null
    var lat_to: Double? = null
    var long_to: Double? = null
    var skip_courier_rules: Boolean = false
    var isReturn: Int = 0
    var isNewHyperlocal: Int? = null
    var isOndc: Int? = null
    var orderCount: Int = 1
    var packageCount: Int = 1
    var courierIds: String? = null
    var courierRates: String? = null
    var isHighValuePackage: Boolean = false
    var orderId: String? = null

    /** Serviceability of a new hyperlocal booking from the home screen. */
    constructor(
        pickupPincode: String,
        deliveryPincode: String,
        isPrepaid: String,
        orderCount: Int,
        packageCount: Int,
        pickupLatitude: Double,
        pickupLongitude: Double,
        deliveryLatitude: Double,
        deliveryLongitude: Double,
        isHyperlocalDelivery: Boolean
    ) : this() {
        pickupPostcode = pickupPincode
        deliveryPostcode = deliveryPincode
        // A prepaid booking is not cash on delivery.
        cod = if (isPrepaid == "1") "0" else "1"
        this.orderCount = orderCount
        this.packageCount = packageCount
        lat_from = pickupLatitude
        long_from = pickupLongitude
        lat_to = deliveryLatitude
        long_to = deliveryLongitude
        isNewHyperlocal = if (isHyperlocalDelivery) 1 else 0
    }

    /** Serviceability of an order's hyperlocal couriers, limited to the given courier ids and rates. */
    constructor(
        courierRates: String?,
        pincode: String,
        type: String,
        weight: String,
        courierIds: String?,
        length: String,
        breadth: String,
        height: String,
        is_local: Int? = null,
        is_hyperlocal: Int? = null,
        pickup_latitude: Any? = null,
        pickup_longitude: Any? = null,
        drop_latitude: Any? = null,
        drop_longitude: Any? = null,
        is_high_value_package: Boolean = false,
        order_id: String? = null
    ) : this() {
        this.courierRates = courierRates
        deliveryPostcode = pincode
        cod = type
        this.weight = weight
        this.courierIds = courierIds
        this.length = length
        this.breadth = breadth
        this.height = height
        isNewHyperlocal = is_hyperlocal ?: is_local
        lat_from = pickup_latitude?.toString()?.toDoubleOrNull()
        long_from = pickup_longitude?.toString()?.toDoubleOrNull()
        lat_to = drop_latitude?.toString()?.toDoubleOrNull()
        long_to = drop_longitude?.toString()?.toDoubleOrNull()
        isHighValuePackage = is_high_value_package
        orderId = order_id
    }

    /** is_new_hyperlocal flag. */
    fun a(): Int? = isNewHyperlocal

    /** is_ondc flag. */
    fun b(): Int? = isOndc

    /** is_return flag. */
    fun c(): Int = isReturn
}
