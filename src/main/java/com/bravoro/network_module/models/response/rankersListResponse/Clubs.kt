/*
 * A ranker's club in the rankers list. Moshi fills it from JSON, and Parcelable lets it be put
 * into a Bundle. The parcel holds the two Int? values, written with writeValue, followed by the
 * two strings. The parcel constructor reads them back in that same order.
 */
package com.bravoro.network_module.models.response.rankersListResponse

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Clubs(
    @Json(name = "id") val id: Int?,
    @Json(name = "branch_id") val branchId: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "img") val img: String?
) : Parcelable {
    /**
     * as? Int keeps a written null as null instead of throwing on the cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(branchId)
        parcel.writeString(name)
        parcel.writeString(img)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Clubs> {
        override fun createFromParcel(parcel: Parcel): Clubs {
            return Clubs(parcel)
        }

        override fun newArray(size: Int): Array<Clubs?> {
            return arrayOfNulls(size)
        }
    }
}
