/*
 * Holds one nullable supported flag for three-D Secure usage, parsed from JSON and made Parcelable
 * so that it can be carried between components.
 */
package com.bravoro.network_module.models.response.paymentList

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreeDSecureUsage(
    @Json(name = "supported") val supported: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used instead of a byte so that all three states, true, false and null,
        // survive the round trip; readValue with a safe cast restores them in the constructor.
        parcel.writeValue(supported)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThreeDSecureUsage> {
        override fun createFromParcel(parcel: Parcel): ThreeDSecureUsage {
            return ThreeDSecureUsage(parcel)
        }

        override fun newArray(size: Int): Array<ThreeDSecureUsage?> {
            return arrayOfNulls(size)
        }
    }
}
