/*
 * Models one player in a split payment. Moshi reads it from JSON, and it is Parcelable so it can
 * be passed between Android components.
 */
package com.bravoro.network_module.models.response.bookingList

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplitPaymentPlayers(
    @Json(name="name") val name: String?,
    @Json(name="organizer") val organizer: Boolean?,
    @Json(name="paid_amount") val paidAmount: String?,
    @Json(name="is_paid") val paid: Boolean?,
    @Json(name="profile_image") val profileImage: String?,
    var type: Int?
): Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. The nullable Booleans and the
     * Int go through readValue, so a written null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    /**
     * Keep this order in step with the parcel constructor. Adding a field means putting it in the
     * same slot in both, or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(organizer)
        parcel.writeString(paidAmount)
        parcel.writeValue(paid)
        parcel.writeString(profileImage)
        parcel.writeValue(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up the companion named CREATOR to rebuild SplitPaymentPlayers
     * instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SplitPaymentPlayers> {
        override fun createFromParcel(parcel: Parcel): SplitPaymentPlayers {
            return SplitPaymentPlayers(parcel)
        }

        override fun newArray(size: Int): Array<SplitPaymentPlayers?> {
            return arrayOfNulls(size)
        }
    }
}
