/*
 * Holds the customer_id returned by a customer add, empty by default.
 */
package com.cylezo.cylezo.api.response.customer_phonebook

class CustomerAddResponseData(
    val customer_id: String = ""
)
