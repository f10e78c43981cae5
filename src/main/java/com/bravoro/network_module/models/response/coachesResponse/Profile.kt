/*
 * Describes a coach profile: id, name, images, about text, currency, price as a string, and nested
 * contact, club and sport objects. Moshi builds it from JSON. Parceling writes the scalar fields
 * first and then the three nested objects through writeParcelable, and each nested object writes
 * its own fields. The Parcel constructor reads them back in the same order, passing each nested
 * type's class loader so that readParcelable can find its CREATOR.
 */
package com.bravoro.network_module.models.response.coachesResponse

import android.os.Parcel
import android.os.Parcelable
import com.bravoro.network_module.models.response.rankersListResponse.Clubs
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profile(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "about") val about: String?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "price") val price: String?,
    @Json(name = "contact") val contact: Contact?,
    @Json(name = "club") val club: Clubs?,
    @Json(name = "sport") val sport: Sport?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Contact::class.java.classLoader),
        parcel.readParcelable(Clubs::class.java.classLoader),
        parcel.readParcelable(Sport::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(imageUrl)
        parcel.writeString(about)
        parcel.writeString(currency)
        parcel.writeString(price)
        // A null nested object is written as a null marker and comes back as null, so contact,
        // club and sport may each be absent after unparceling.
        parcel.writeParcelable(contact, flags)
        parcel.writeParcelable(club, flags)
        parcel.writeParcelable(sport, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
