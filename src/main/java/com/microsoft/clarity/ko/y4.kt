package com.microsoft.clarity.ko

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A product of the seller's catalogue, as suggested by the product search and cached in the
 * product table for offline suggestions.
 */
@Entity(tableName = "product")
open class y4 {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    @SerializedName("id")
    var id: String? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("category_name")
    var categoryName: String? = null

    @SerializedName("category_code")
    var categoryCode: String? = null

    @SerializedName("category_id")
    var categoryId: Int = 0

    @SerializedName("sku")
    var sku: String? = null

    @SerializedName("brand")
    var brand: String? = null

    @SerializedName("color")
    var color: String? = null

    @SerializedName("hsn")
    var hsn: String? = null

    @SerializedName("tax")
    var tax: String? = null

    @SerializedName("tax_percent")
    var taxPercent: Int = 0

    @SerializedName("selling_price")
    var sellingPrice: String? = null

    /** The text the product was found with (kept for the offline search). */
    @SerializedName("search")
    var search: String? = null

    @SerializedName("quantity")
    var quantity: Int = 0

    /** The name, as the product name suggestions show it. */
    override fun toString(): String = name.orEmpty()
}
