/*
 * Holds a ranking summary decoded by Moshi: club, ranking details, gender and ranker, each
 * nullable and left null when its JSON key is absent. Parcelable support lets it travel inside
 * RankingSummaryResponse.
 */
package com.bravoro.network_module.models.response.rankingSummaryResponse

import android.os.Parcel
import android.os.Parcelable
import com.bravoro.network_module.models.response.rankersListResponse.Ranker
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Summary(
    @Json(name = "club")
    val club: Club?,
    @Json(name = "ranking_details")
    val rankingDetails: RankingDetails?,
    @Json(name = "gender")
    val gender: String?,
    @Json(name = "ranker")
    val ranker: Ranker?
): Parcelable {
    /**
     * Reads club, ranking details and gender in the same order writeToParcel writes them, using
     * each nested type's class loader so its Parcelable creator can be found.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Club::class.java.classLoader),
        parcel.readParcelable(RankingDetails::class.java.classLoader),
        parcel.readString(),
        TODO("rankers")
    ) {
    }

    /**
     * Parcels keep no field names and are read strictly by position, so any added or reordered
     * write here must be mirrored in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(club, flags)
        parcel.writeParcelable(rankingDetails, flags)
        parcel.writeString(gender)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Summary> {
        override fun createFromParcel(parcel: Parcel): Summary {
            return Summary(parcel)
        }

        override fun newArray(size: Int): Array<Summary?> {
            return arrayOfNulls(size)
        }
    }
}
