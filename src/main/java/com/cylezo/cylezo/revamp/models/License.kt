/*
 * Three FSSAI license numbers, mapped by Gson, that can also be passed through a Parcel.
 */
package com.cylezo.cylezo.revamp.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class License(
  @SerializedName("brand_owner_fssai_license_no")
  val brandOwnerFssaiLicenseNo: String,
  @SerializedName("other_fssai_license")
  val otherFssaiLicense: String,
  @SerializedName("importer_fssai_license_no")
  val importerFssaiLicenseNo: String
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      // The write order (brand owner, other, importer) must match the order in which
      // createFromParcel reads.
      writeString(brandOwnerFssaiLicenseNo)
      writeString(otherFssaiLicense)
      writeString(importerFssaiLicenseNo)
    }
  }

  override fun describeContents(): Int {
    // Zero marks no special contents such as file descriptors.
    return 0
  }

  class Creator : Parcelable.Creator<License> {
    override fun createFromParcel(parcel: Parcel): License {
      return License(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<License?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<License> = Creator()
  }
}
