/*
 * Holds a card's check results as Moshi-mapped JSON, with both address checks left untyped as Any?
 * and only the CVC check typed as a String. It is Parcelable, and the nested Checks in Card is
 * written through it.
 */
package com.bravoro.network_module.models.response.paymentList

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Checks(
    @Json(name = "address_line1_check")
    val addressLine1Check: Any?,
    @Json(name = "address_postal_code_check")
    val addressPostalCodeCheck: Any?,
    @Json(name = "cvc_check")
    val cvcCheck: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        TODO("addressLine1Check"),
        TODO("addressPostalCodeCheck"),
        parcel.readString()
    ) {
    }

    /**
     * Only cvcCheck is written, so the Parcel holds one nullable string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cvcCheck)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Checks> {
        override fun createFromParcel(parcel: Parcel): Checks {
            return Checks(parcel)
        }

        override fun newArray(size: Int): Array<Checks?> {
            return arrayOfNulls(size)
        }
    }
}
