/*
 * Holds a club as it appears in a booking summary, parsed by Moshi from snake_case keys and copied
 * between components through a Parcel. Parcel data carries no field names and is read strictly by
 * position, so the Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them, and both must change together.
 */
package com.bravoro.network_module.models.response.bookingSummary

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Club(
    @Json(name = "id") val id: Int?,
    @Json(name = "branch_id") val branchId: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "thumb_img") val thumbImg: String?,
    @Json(name = "test_club") val testClub: Boolean?
) : Parcelable {
    /**
     * readValue returns the boxed value that was written, null included; the safe cast also turns
     * a value of an unexpected type into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each value with its type, so null ids and a null testClub flag survive
        // the round trip.
        parcel.writeValue(id)
        parcel.writeValue(branchId)
        parcel.writeString(title)
        parcel.writeString(thumbImg)
        parcel.writeValue(testClub)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Club> {
        override fun createFromParcel(parcel: Parcel): Club {
            return Club(parcel)
        }

        override fun newArray(size: Int): Array<Club?> {
            return arrayOfNulls(size)
        }
    }
}
