/*
 * Describes one duration option with its regular and after-midnight slot lists, decoded from JSON
 * by Moshi and parceled in the same positional style as ClubDetailsResponse. Alongside the server
 * fields it carries isSelected, a local flag that no Json annotation maps.
 */
package com.bravoro.network_module.models.response.clubDetails

import android.os.Parcel
import android.os.Parcelable

/**
 * isSelected defaults to false, so a decoded object starts unselected unless the JSON has an
 * isSelected key. It and isDefault are var so callers can change them after decoding.
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class Duration(
    @com.squareup.moshi.Json(name = "available_slots")
    val availableSlots: List<AvailableSlot>?,
    @com.squareup.moshi.Json(name = "id")
    val id: Int,
    @com.squareup.moshi.Json(name = "value")
    val value: String?,
    @com.squareup.moshi.Json(name = "is_default")
    var isDefault: Boolean?,
    @com.squareup.moshi.Json(name = "after_midnight")
    val midNightSlots: List<AvailableSlot>?,

    var isSelected:Boolean = false

    ):Parcelable {

    /**
     * Reads values in writeToParcel's order. Both slot lists use AvailableSlot.CREATOR, and any
     * non-zero final byte becomes isSelected true.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(AvailableSlot.CREATOR),
        parcel.readInt(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(AvailableSlot.CREATOR),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(availableSlots)
        parcel.writeInt(id)
        parcel.writeString(value)
        parcel.writeValue(isDefault)
        parcel.writeTypedList(midNightSlots)
        // Stores the flag as one byte, 1 for true and 0 for false, to match the != 0 check in the
        // Parcel constructor. Unlike isDefault it cannot be null, so writeValue is not needed.
        parcel.writeByte(if (isSelected) 1 else 0)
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
