/*
 * Models one trainer duration option decoded from JSON by a Moshi-generated adapter, holding slot
 * lists for today and midnight. It also implements Parcelable so it can be passed between Android
 * components. isSelected defaults to false when not supplied.
 */
package com.bravoro.network_module.models.response.trainerDetailResponse

import android.os.Parcel
import android.os.Parcelable
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrainerDuration(
    @Json(name = "today")
    val today: List<AvailableSlot>?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "value")
    val value: String?,
    @Json(name = "is_default")
    var isDefault: Boolean?,
    @Json(name = "midnight")
    val midnight: List<AvailableSlot>?,
    var isSelected:Boolean = false
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them; changing the order on either
     * side makes every later read pick up the wrong data.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(AvailableSlot.CREATOR),
        parcel.readInt(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(AvailableSlot.CREATOR),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(today)
        parcel.writeInt(id)
        parcel.writeString(value)
        // writeValue records the value's type, so a null isDefault is read back as null rather
        // than false.
        parcel.writeValue(isDefault)
        parcel.writeTypedList(midnight)
        // isSelected is stored as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrainerDuration> {
        override fun createFromParcel(parcel: Parcel): TrainerDuration {
            return TrainerDuration(parcel)
        }

        override fun newArray(size: Int): Array<TrainerDuration?> {
            return arrayOfNulls(size)
        }
    }
}
