/*
 * Describes a club in a listing, with its ids, text fields, coordinates and list of available
 * slots, parsed by Moshi and made Parcelable. Scalar fields go through writeValue or writeString
 * so that nulls are kept. The slots are written as a typed list, which the constructor rebuilds
 * with AvailableSlot.CREATOR. Reads and writes follow the same nine-field order.
 */
package com.bravoro.network_module.models.response.clubListing

import android.os.Parcel
import android.os.Parcelable
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Club(
    @Json(name = "id") val id: Int?,
    @Json(name = "branch_id") val branchId: Int?,
    @Json(name = "sport_id") val sportId: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "logo") val logo: String?,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
    @Json(name = "slots") val slots: List<AvailableSlot>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.createTypedArrayList(AvailableSlot.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(branchId)
        parcel.writeValue(sportId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(logo)
        // Coordinates are boxed Doubles, so a missing latitude, for example, is written as a null
        // tag and read back as null rather than 0.0.
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        // writeTypedList writes the list size, or -1 for a null list, and then the elements;
        // createTypedArrayList uses this to rebuild the list or to return null.
        parcel.writeTypedList(slots)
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
