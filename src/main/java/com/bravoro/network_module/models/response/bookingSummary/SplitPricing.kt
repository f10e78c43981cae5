/*
 * Carries the price split for a booking among players: the player count as a number, and the
 * organizer, per-player, total and subtotal amounts as strings exactly as the server sends them.
 * Moshi maps the snake_case keys, and the Parcel copies the fields in declaration order.
 */
package com.bravoro.network_module.models.response.bookingSummary

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplitPricing(
    @Json(name = "player_count") val playerCount: Int?,
    @Json(name = "organizer_amount") val organizerAmount: String?,
    @Json(name = "player_amount") val playerAmount: String?,
    @Json(name = "total_amount") val totalAmount: String?,
    @Json(name = "sub_total") val subTotal: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only playerCount needs writeValue; the four amounts are strings, and writeString already
        // keeps null as null. A new field has to be added to this method and to the Parcel
        // constructor at the same position.
        parcel.writeValue(playerCount)
        parcel.writeString(organizerAmount)
        parcel.writeString(playerAmount)
        parcel.writeString(totalAmount)
        parcel.writeString(subTotal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SplitPricing> {
        override fun createFromParcel(parcel: Parcel): SplitPricing {
            return SplitPricing(parcel)
        }

        override fun newArray(size: Int): Array<SplitPricing?> {
            return arrayOfNulls(size)
        }
    }
}
