/*
 * The club shown in a ranking summary, filled from JSON by Moshi and made Parcelable so it can go
 * into a Bundle or Intent. Its four strings are written with writeString and read back with
 * readString in the same order. Swapping two lines on one side alone would silently swap the
 * values.
 */
package com.bravoro.network_module.models.response.rankingSummaryResponse

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Club(
    @Json(name = "title") val title: String?,
    @Json(name = "club_title") val clubTitle: String?,
    @Json(name = "club_img") val clubImg: String?,
    @Json(name = "thumb_img") val thumbImg: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order title, clubTitle, clubImg, thumbImg must match the reads in the parcel constructor
     * above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(clubTitle)
        parcel.writeString(clubImg)
        parcel.writeString(thumbImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Club> {
        override fun createFromParcel(parcel: Parcel): Club {
            return Club(parcel)
        }

        override fun newArray(size: Int): Array<Club?> {
            return arrayOfNulls(size)
        }
    }
}
