/*
 * Room entity for one category row, keyed by a string id, whose Gson names let the same class be
 * filled from JSON; its subcategories are held as one string.
 */
package com.cylezo.cylezo.room.ondc

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = OndcCategoryTable.TABLE_NAME)
data class OndcCategoryTable(
        @PrimaryKey
        @SerializedName("id")
        var id: String,

        @SerializedName("category_name")
        var categoryName: String,

        @SerializedName("category_icon")
        var categoryIcon: String?,

        @SerializedName("subcategories")
        var subcategories: String,
) {

    companion object {
        const val TABLE_NAME = "ondc_category_table"
    }
}
