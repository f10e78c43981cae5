/*
 * Represents a date offered for booking, with a holiday flag and two separate selection fields.
 * Moshi parses it from JSON, and it is carried between components as a Parcelable.
 */
package com.bravoro.network_module.models.response.clubDetails

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableDate(
    @Json(name = "date") val date: String?,
    var isSelected: Boolean = false,
    @Json(name = "is_holiday") val isHoliday: Boolean = false,
    var selected: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // The two non-null flags are packed as single bytes, isSelected then isHoliday, while the
        // nullable selected goes through writeValue so that its null state survives. The Parcel
        // constructor reads the same four slots in the same order.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isHoliday) 1 else 0)
        parcel.writeValue(selected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableDate> {
        override fun createFromParcel(parcel: Parcel): AvailableDate {
            return AvailableDate(parcel)
        }

        override fun newArray(size: Int): Array<AvailableDate?> {
            return arrayOfNulls(size)
        }
    }
}
