/*
 * Describes a purchasable package: an id, current and old prices as whole numbers, and text fields
 * for title, description, duration, expiry, currency, type, usage and per-booking discount. Moshi
 * parses it, and the Parcel copies the eleven fields in order, the three integers first through
 * writeValue and then the eight strings through writeString.
 */
package com.bravoro.network_module.models.response.packageListing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Package(
    @Json(name = "id") val id: Int?,
    @Json(name = "price") val price: Int?,
    @Json(name = "package_old_price") val packageOldPrice: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "duration") val duration: String?,
    @Json(name = "expiry_date") val expiryDate: String?,
    @Json(name = "currency_code") val currencyCode: String?,
    @Json(name = "package_type") val packageType: String?,
    @Json(name = "package_usage") val packageUsage: String?,
    @Json(name = "per_booking_discount") val perBookingDiscount: String?
) : Parcelable {
    /**
     * Each readValue result is cast with as?, so a value of the wrong type at a position yields
     * null rather than a crash.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        // Prices are boxed Ints: a price of 150 is written with an Integer tag and read back as
        // 150, while a null old price comes back as null.
        parcel.writeValue(price)
        parcel.writeValue(packageOldPrice)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(duration)
        parcel.writeString(expiryDate)
        parcel.writeString(currencyCode)
        parcel.writeString(packageType)
        parcel.writeString(packageUsage)
        parcel.writeString(perBookingDiscount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Package> {
        override fun createFromParcel(parcel: Parcel): Package {
            return Package(parcel)
        }

        override fun newArray(size: Int): Array<Package?> {
            return arrayOfNulls(size)
        }
    }
}
