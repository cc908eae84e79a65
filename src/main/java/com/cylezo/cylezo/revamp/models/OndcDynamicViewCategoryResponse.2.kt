package com.cylezo.cylezo.revamp.models

/**
 * Keys listed here are left out of the dynamic view.
 */
val dynamicViewIgnoreList = arrayListOf(
    "product_name",
    "image_url",
    "available_quantity",
    "category",
    "subcategory",
    "ondc_cost_price",
    "tax_percentage",
    "ondc_offer_price",
    "short_description",
    "manufacturer_name",
    "manufacturer_address"
)
