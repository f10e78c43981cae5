/*
 * Maps a sport's name and image for a coach profile and parcels the two strings in name-then-image
 * order, matching the Parcel constructor.
 */
package com.bravoro.network_module.models.response.coachesResponse

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sport(
    @Json(name = "name") val name: String?,
    @Json(name = "img") val img: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nulls pass unchanged through writeString and readString, so either field can be missing
        // after a round trip.
        parcel.writeString(name)
        parcel.writeString(img)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sport> {
        override fun createFromParcel(parcel: Parcel): Sport {
            return Sport(parcel)
        }

        override fun newArray(size: Int): Array<Sport?> {
            return arrayOfNulls(size)
        }
    }
}
