/*
 * Models one card from a JSON payment-list response, decoded by a Moshi-generated adapter that
 * maps the snake_case keys to camelCase properties, and makes it Parcelable for Android Parcels.
 * Nested Checks, Networks and ThreeDSecureUsage objects are written as Parcelables in their own
 * right. Every JSON-backed property is nullable, so a missing or null key yields null rather than
 * a decoding error.
 */
package com.bravoro.network_module.models.response.paymentList

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Card(
    @Json(name = "brand")
    val brand: String?,
    @Json(name = "checks")
    val checks: Checks?,
    @Json(name = "country")
    val country: String?,
    @Json(name = "exp_month")
    val expMonth: Int?,
    @Json(name = "exp_year")
    val expYear: Int?,
    @Json(name = "fingerprint")
    val fingerprint: String?,
    @Json(name = "funding")
    val funding: String?,
    @Json(name = "generated_from")
    val generatedFrom: Any?,
    @Json(name = "last4")
    val last4: String?,
    @Json(name = "networks")
    val networks: Networks?,
    @Json(name = "three_d_secure_usage")
    val threeDSecureUsage: ThreeDSecureUsage?,
    @Json(name = "wallet")
    val wallet: Any?,
    var isDefault: Boolean? = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(Checks::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        TODO("generatedFrom"),
        parcel.readString(),
        parcel.readParcelable(Networks::class.java.classLoader),
        parcel.readParcelable(ThreeDSecureUsage::class.java.classLoader),
        TODO("wallet")
    ) {
    }

    /**
     * Nullable Ints and the Boolean go through writeValue, which stores a type tag ahead of each
     * value, so a null is kept apart from zero or false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeParcelable(checks, flags)
        parcel.writeString(country)
        parcel.writeValue(expMonth)
        parcel.writeValue(expYear)
        parcel.writeString(fingerprint)
        parcel.writeString(funding)
        parcel.writeString(last4)
        parcel.writeParcelable(networks, flags)
        parcel.writeParcelable(threeDSecureUsage, flags)
        parcel.writeValue(isDefault)
    }

    /**
     * Zero means the Parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this through the static CREATOR field; newArray hands back an all-null array
     * for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(parcel)
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
