/*
 * Holds one bookable court slot that is parsed from JSON by Moshi and passed between Android
 * components as a Parcelable. Moshi's generated adapter fills each field from the snake_case key
 * named in its annotation. isSelected has no annotation and falls back to false when its key is
 * absent. For parceling, writeToParcel writes the fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two lists must always change
 * together.
 */
package com.bravoro.network_module.models.response.clubDetails

import android.os.Parcel
import android.os.Parcelable
import com.bravoro.network_module.models.response.rankersListResponse.Clubs
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableSlot(
    @Json(name = "is_booked")
    var isBooked: Boolean?,
    @Json(name = "is_bookable")
    var isBookable: Boolean?,
    @Json(name = "slot")
    val slot: String?,
    @Json(name = "court_id")
    val courtId: Int?,
    @Json(name = "court_slot_price_id")
    val courtSlotPriceId: Int?,
    @Json(name = "slot_id")
    val slotId: Int?,
    @Json(name = "duration_id")
    val durationId: Int?,
    var isSelected: Boolean = false,
    @Json(name = "court_slot_id")
    val courtSlotId: Int?,
    @Json(name = "price")
    val price: Int?,
    @Json(name = "day")
    val day: String?,
    @Json(name="date")
    val date: String?,
    @Json(name="timestamp")
    val timestamp: String?,
    @Json(name="gender")
    val gender: Int?,
    @Json(name = "club")
    val club: Clubs?

    ) : Parcelable{
    /**
     * Reads each field by position. readValue gives back null where writeValue stored a null, and
     * the as? casts turn a type mismatch into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable<Clubs>(Clubs::class.java.classLoader)) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isBooked)
        parcel.writeValue(isBookable)
        parcel.writeString(slot)
        parcel.writeValue(courtId)
        parcel.writeValue(courtSlotPriceId)
        parcel.writeValue(slotId)
        parcel.writeValue(durationId)
        // isSelected is non-null, so it is stored as a single byte, 1 for true and 0 for false,
        // which the constructor turns back into a Boolean with != 0.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeValue(courtSlotId)
        parcel.writeValue(price)
        parcel.writeString(day)
        parcel.writeString(date)
        parcel.writeString(timestamp)
        parcel.writeValue(gender)
        // writeParcelable stores the class name along with the contents, so the constructor's
        // readParcelable needs the Clubs class loader to rebuild the nested object.
        parcel.writeParcelable(club, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableSlot> {
        override fun createFromParcel(parcel: Parcel): AvailableSlot {
            return AvailableSlot(parcel)
        }

        override fun newArray(size: Int): Array<AvailableSlot?> {
            return arrayOfNulls(size)
        }
    }
}
