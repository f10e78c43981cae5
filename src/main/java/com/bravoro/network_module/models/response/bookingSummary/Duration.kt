/*
 * Describes a duration option with an id, a display value and a bookingDuration flag, parsed by
 * Moshi and parcelled field by field in a fixed order.
 */
package com.bravoro.network_module.models.response.bookingSummary

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * bookingDuration defaults to false when the JSON omits the key, so it is never null.
 */
@JsonClass(generateAdapter = true)
data class Duration(
    @Json(name = "id") val id: Int?,
    @Json(name = "value") val value: String?,
    @Json(name = "booking_duration") val bookingDuration: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(value)
        // The non-null flag is stored as a single byte, 1 or 0, and the Parcel constructor treats
        // any nonzero byte as true.
        parcel.writeByte(if (bookingDuration) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Duration> {
        override fun createFromParcel(parcel: Parcel): Duration {
            return Duration(parcel)
        }

        override fun newArray(size: Int): Array<Duration?> {
            return arrayOfNulls(size)
        }
    }
}
