package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/**
 * Shipment and label settings save body (POST /v1/app/settings/company-settings): label type,
 * what the label shows, buyer SMS / e-mail, multi-shipment, COD / prepaid verification, FBS,
 * MPS, POD and automatic shipment insurance.
 */
data class ShipmentSettingsRequest(
    @SerializedName("label_generate_type") var label_generate_type: Any?,
    @SerializedName("display_price_on_label") var display_price_on_label: Any?,
    @SerializedName("display_number_on_label") var display_number_on_label: Any?,
    @SerializedName("display_address_on_label") var display_address_on_label: Any?,
    @SerializedName("send_customer_sms") var send_customer_sms: Any?,
    @SerializedName("hide_product_name_on_label") var hide_product_name_on_label: Any?,
    @SerializedName("send_customer_email") var send_customer_email: Any?,
    @SerializedName("allow_multiship") var allow_multiship: Any?,
    @SerializedName("allow_cod_verification") var allow_cod_verification: Any?,
    @SerializedName("allow_prepaid_verification") var allow_prepaid_verification: Any?,
    @SerializedName("fbs_settings") var fbs_settings: Any?,
    @SerializedName("mps") var mps: Any?,
    @SerializedName("pod_type") var pod_type: Any?,
    @SerializedName("allow_auto_shipment_insurance") var allow_auto_shipment_insurance: Boolean
)
