package com.cylezo.cylezo.room.courier

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A courier's logo row (courier_table): the courier id, its name and the image path under the
 * API base URL.
 */
@Entity(
    tableName = CourierTable.TABLE_NAME
)
data class CourierTable(
    @PrimaryKey
    @ColumnInfo(name = "baseCourierId")
    @SerializedName("base_courier_id")
    var baseCourierId: Long,

    @ColumnInfo(name = "name")
    @SerializedName("name")
    var name: String,

    @ColumnInfo(name = "image")
    @SerializedName("image")
    var image: String
) {
    /** The same id under the name the courier tabs read. */
    val courierId: Long
        get() = baseCourierId

    /** The same name under the name the courier tabs read. */
    val courierName: String
        get() = name

    companion object {
        const val TABLE_NAME = "courier_table"
    }
}
