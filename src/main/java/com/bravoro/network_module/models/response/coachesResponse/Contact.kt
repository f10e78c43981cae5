/*
 * Holds a coach's contact details as seven nullable strings, one for each channel key in the JSON,
 * parsed by Moshi and carried as a Parcelable.
 */
package com.bravoro.network_module.models.response.coachesResponse

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contact(
    @Json(name = "fb") val fb: String?,
    @Json(name = "instagram") val instagram: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "snapchat") val snapchat: String?,
    @Json(name = "whatsapp") val whatsapp: String?,
    @Json(name = "youtube") val youtube: String?,
    @Json(name = "website") val website: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // All seven fields are strings, so each is written with writeString and read with
        // readString in one fixed order. Swapping two lines here without changing the constructor
        // would silently move values between channels, for example putting a phone value into
        // snapchat.
        parcel.writeString(fb)
        parcel.writeString(instagram)
        parcel.writeString(phone)
        parcel.writeString(snapchat)
        parcel.writeString(whatsapp)
        parcel.writeString(youtube)
        parcel.writeString(website)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(parcel)
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }
}
