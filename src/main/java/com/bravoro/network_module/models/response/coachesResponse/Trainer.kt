/*
 * Describes one trainer parsed from JSON by Moshi, with a profile, a slot list, a timezone and a
 * local selection flag, and lets it be passed in an Android Parcel. The selection flag has no JSON
 * name and defaults to false.
 */
package com.bravoro.network_module.models.response.coachesResponse

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Trainer(

    @Json(name = "profile")
    val profile: Profile?,

    @Json(name = "slots")
    val slots: List<Slots>?,

    var isSelected: Boolean = false,

    @Json(name = "timezone")
    val timezone: String?
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * would assign values to the wrong fields. A stored byte of 1 restores isSelected as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Profile::class.java.classLoader),
        parcel.createTypedArrayList(Slots.CREATOR),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(profile, flags)
        parcel.writeTypedList(slots)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeString(timezone)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild Trainer instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Trainer> {
        override fun createFromParcel(parcel: Parcel): Trainer {
            return Trainer(parcel)
        }

        override fun newArray(size: Int): Array<Trainer?> {
            return arrayOfNulls(size)
        }
    }
}
