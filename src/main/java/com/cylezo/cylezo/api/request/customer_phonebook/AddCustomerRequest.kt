/*
 * Customer request without SerializedName annotations, so its JSON keys are the property names as
 * written, such as alternate_phone and is_web.
 */
package com.cylezo.cylezo.api.request.customer_phonebook

class AddCustomerRequest {
    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  fname: String
    lateinit var  lname: String
    lateinit var  phone: String
    lateinit var  alternate_phone: String
    lateinit var  email: String
    lateinit var  address1: String
    lateinit var  address2: String
    lateinit var  pincode: String
    lateinit var  city: String
    lateinit var  state: String
    lateinit var  country: String
    var is_web: Int = 0
}
