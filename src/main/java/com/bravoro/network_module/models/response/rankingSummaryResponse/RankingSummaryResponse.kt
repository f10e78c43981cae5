/*
 * Holds a single nullable Summary decoded by Moshi from the "summary" key, and passes it between
 * Android components as a Parcelable by handing the nested object to Summary's own parceling.
 */
package com.bravoro.network_module.models.response.rankingSummaryResponse

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingSummaryResponse(
    @Json(name = "summary")
    val summary: Summary?
) : Parcelable {
    /**
     * Reads back the one nested Summary using Summary's class loader; a null written by
     * writeParcelable comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Summary::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(summary, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when recreating single instances and arrays
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<RankingSummaryResponse> {
        override fun createFromParcel(parcel: Parcel): RankingSummaryResponse {
            return RankingSummaryResponse(parcel)
        }

        override fun newArray(size: Int): Array<RankingSummaryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
