/*
 * Packs a navigation menu entry into a Parcel: its icon, name, id, optional secondary icon and
 * enabled flag. It is rebuilt through the CREATOR field that Android looks up by name. Reading
 * must follow the exact order of writeToParcel, because a Parcel holds values by position only.
 */
package com.cylezo.cylezo.customviews

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

class MyNavMenuItem(
    private val icon: Drawable?,
    private val menuName: String,
    private val menuItemId: Int,
    private val secondaryIcon: Drawable?,
    private val enabled: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(icon)
        out.writeString(menuName)
        out.writeInt(menuItemId)
        out.writeValue(secondaryIcon)
        // The flag is written as an int, 1 or 0, and any non-zero int reads back as true.
        out.writeInt(if (enabled) 1 else 0)
    }

    class MyNavMenuItemCreator : Parcelable.Creator<MyNavMenuItem> {
        override fun createFromParcel(parcel: Parcel): MyNavMenuItem {
            return MyNavMenuItem(
                parcel.readValue(
                    MyNavMenuItem::class.java.classLoader
                ) as Drawable?,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readValue(
                    MyNavMenuItem::class.java.classLoader
                ) as Drawable?,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MyNavMenuItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyNavMenuItem> = MyNavMenuItemCreator()
    }
}
