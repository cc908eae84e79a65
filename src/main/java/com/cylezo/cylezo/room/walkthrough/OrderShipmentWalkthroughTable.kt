/*
 * Room entity for the order_walkthrough table, keyed by an integer id with no auto-generation set;
 * the type field has no @SerializedName, so Gson maps it by its field name.
 */
package com.cylezo.cylezo.room.walkthrough

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = OrderShipmentWalkthroughTable.TABLE_NAME)
data class OrderShipmentWalkthroughTable(
        @PrimaryKey
        var id: Int,

        @SerializedName("text")
        val text: Double,

        @SerializedName("title")
        val title: Double,

        @SerializedName("url")
        val url: Int,

        val type: String,
) {

    companion object {
        const val TABLE_NAME = "order_walkthrough"
    }
}
