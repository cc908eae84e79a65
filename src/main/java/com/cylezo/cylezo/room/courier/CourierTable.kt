package com.cylezo.cylezo.room.courier

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/** A courier's name and logo, cached by its base courier id (table courier_table). */
@Entity(tableName = CourierTable.TABLE_NAME)
data class CourierTable(
    @PrimaryKey
    @ColumnInfo(name = "baseCourierId")
    @SerializedName("base_courier_id")
    var baseCourierId: Long,

    @ColumnInfo(name = "name")
    @SerializedName("name")
    var name: String?,

    @ColumnInfo(name = "image")
    @SerializedName("image")
    var image: String?
) {
    companion object {
        const val TABLE_NAME = "courier_table"
    }
}
