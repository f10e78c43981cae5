/*
 * Represents a package attached to a booking summary, with its id, expiry text, remaining and used
 * counts, and a mutable selection flag kept alongside the parsed data. Moshi fills it from JSON,
 * and the Parcel constructor and writeToParcel copy all five fields in the same order.
 */
package com.bravoro.network_module.models.response.bookingSummary

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Packages(
    @Json(name = "package_id") val packageId: Int?,
    @Json(name = "expiry_date") val expiryDate: String?,
    @Json(name = "remaining_count") val remainingCount: Int?,
    @Json(name = "usage_count") val usageCount: Int?,
    var isSelected: Boolean? = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(packageId)
        parcel.writeString(expiryDate)
        parcel.writeValue(remainingCount)
        parcel.writeValue(usageCount)
        // isSelected is nullable, so it goes through writeValue rather than a byte; a null
        // selection comes back as null, not false.
        parcel.writeValue(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Packages> {
        override fun createFromParcel(parcel: Parcel): Packages {
            return Packages(parcel)
        }

        override fun newArray(size: Int): Array<Packages?> {
            return arrayOfNulls(size)
        }
    }
}
