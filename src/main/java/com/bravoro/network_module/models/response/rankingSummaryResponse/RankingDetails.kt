/*
 * The details of one ranking request as the summary call returns them. These are the ids of city,
 * court, slot, duration, ranker and sport, the request type and payment gateway, then the amount,
 * currency and display strings. Moshi fills the object from JSON, and Parcelable lets a screen
 * hand it on. The parcel layout is positional: eight nullable Ints come first, then ten strings.
 * The parcel constructor must read them in exactly the order writeToParcel writes them.
 */
package com.bravoro.network_module.models.response.rankingSummaryResponse

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingDetails(
    @Json(name = "city_id") val cityId: Int?,
    @Json(name = "court_id") val courtId: Int?,
    @Json(name = "court_slot_id") val courtSlotId: Int?,
    @Json(name = "duration_id") val durationId: Int?,
    @Json(name = "ranker_id") val rankerId: Int?,
    @Json(name = "sport_id") val sportId: Int?,
    @Json(name = "ranking_request_type") val rankingRequestType: Int?,
    @Json(name = "payment_gateway") val paymentGateway: Int?,
    @Json(name = "ranking_amount") val rankingAmount: String?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "court_name") val courtName: String?,
    @Json(name = "ranking_date") val rankingDate: String?,
    @Json(name = "ranking_day") val rankingDay: String?,
    @Json(name = "ranking_time") val rankingTime: String?,
    @Json(name = "sport") val sport: String?,
    @Json(name = "timezone") val timezone: String?,
    @Json(name = "ranking_condition") val rankingCondition: String?,
    @Json(name = "cart_description") val cartDescription: String?
) : Parcelable {
    /**
     * Each Int? was written with writeValue, which stores a type tag before the value, so
     * readValue gives back either null or a boxed Integer. The safe cast turns any other result
     * into null instead of throwing. For example, a cityId of 5 comes back as 5 and a null courtId
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * This order is the contract with the parcel constructor. rankingAmount is the ninth value
     * written, so moving one line shifts every later value into the wrong property. The amount
     * stays a String throughout and is never converted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(cityId)
        parcel.writeValue(courtId)
        parcel.writeValue(courtSlotId)
        parcel.writeValue(durationId)
        parcel.writeValue(rankerId)
        parcel.writeValue(sportId)
        parcel.writeValue(rankingRequestType)
        parcel.writeValue(paymentGateway)
        parcel.writeString(rankingAmount)
        parcel.writeString(currency)
        parcel.writeString(courtName)
        parcel.writeString(rankingDate)
        parcel.writeString(rankingDay)
        parcel.writeString(rankingTime)
        parcel.writeString(sport)
        parcel.writeString(timezone)
        parcel.writeString(rankingCondition)
        parcel.writeString(cartDescription)
    }

    /**
     * No file descriptors are written, so there are no content flags to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances; createFromParcel hands the parcel to the
     * secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<RankingDetails> {
        override fun createFromParcel(parcel: Parcel): RankingDetails {
            return RankingDetails(parcel)
        }

        override fun newArray(size: Int): Array<RankingDetails?> {
            return arrayOfNulls(size)
        }
    }
}
