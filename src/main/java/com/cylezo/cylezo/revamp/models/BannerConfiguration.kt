/*
 * Three Gson-named banner switches, each true unless set; since every parameter has a default,
 * Kotlin also generates a no-argument constructor.
 */
package com.cylezo.cylezo.revamp.models

import com.google.gson.annotations.SerializedName

data class BannerConfiguration(
    @SerializedName("show_rto_banner")
    var showRtoBanner: Boolean = true,
    @SerializedName("show_whatsapp_banner")
    var showWhatsappBanner: Boolean = true,
    @SerializedName("show_early_cod_banner")
    var showEarlyCodBanner: Boolean = true,
)
