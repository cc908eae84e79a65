/*
 * Describes one product variant mapped from JSON keys by Gson, and is parcelable so it can pass
 * between Android components; only status can be changed after construction.
 */
package com.cylezo.cylezo.revamp.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only mrp, createdAt, descriptions, images, netQuantity and updatedAt are declared nullable, so
 * callers need to handle null for those alone.
 */
@Parcelize
data class Variant(
    @SerializedName("_id") val id: String,
    @SerializedName("mrp") val mrp: Mrp?,
    @SerializedName("title") val title: String,
    @SerializedName("status") var status: Int,
    @SerializedName("sku") val sku: String,
    @SerializedName("platform_settings") val platformSettings: PlatformSettings,
    @SerializedName("available_quantity") val availableQuantity: Int,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("descriptions") val descriptions: String?,
    @SerializedName("images") val images: ArrayList<String>?,
    @SerializedName("net_quantity") val netQuantity: String?,
    @SerializedName("updated_at") val updatedAt: String?
) : Parcelable
