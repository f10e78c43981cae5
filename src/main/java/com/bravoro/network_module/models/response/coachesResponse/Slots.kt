/*
 * Groups available slots under an id into two lists, today and midnight, parsed by Moshi and made
 * Parcelable.
 */
package com.bravoro.network_module.models.response.coachesResponse

import android.os.Parcel
import android.os.Parcelable
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Slots(
    @Json(name = "id") val id: Int?,
    @Json(name = "today") val today: List<AvailableSlot>?,
    @Json(name = "midnight") val midnight: List<AvailableSlot>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(AvailableSlot.CREATOR),
        parcel.createTypedArrayList(AvailableSlot.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        // The two lists are written one after the other, today first, and createTypedArrayList in
        // the constructor reads them in that order. A null list is written as -1 and comes back as
        // null, not as an empty list.
        parcel.writeTypedList(today)
        parcel.writeTypedList(midnight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Slots> {
        override fun createFromParcel(parcel: Parcel): Slots {
            return Slots(parcel)
        }

        override fun newArray(size: Int): Array<Slots?> {
            return arrayOfNulls(size)
        }
    }
}
