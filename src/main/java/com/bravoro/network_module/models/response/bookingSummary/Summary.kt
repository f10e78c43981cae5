/*
 * Summary holds one booking summary decoded from JSON by a Moshi-generated adapter. Each property
 * is mapped from a snake_case key and is nullable, so an absent key becomes null. It also
 * implements Parcelable so it can be passed between Android components: writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.bravoro.network_module.models.response.bookingSummary

import android.os.Parcel
import android.os.Parcelable
import com.bravoro.network_module.models.response.coachesResponse.Trainer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Summary (
    @Json(name = "booked_date") val bookedDate : String?,
    @Json(name = "booking_details") val bookingDetails : BookingDetails?,
    @Json(name = "coach") val trainer : Trainer?,
    @Json(name = "club") val club: Club?,
    @Json(name = "booking_condition") val bookingConditions: String?,
    @Json(name = "city") val cityId: Int?,
    @Json(name = "timezone") val timezone: String?,
    @Json(name = "cart_id") val cartId: String?,
    @Json(name = "apple_pay") val applePay: Boolean?,
    @Json(name = "branch_id") val branch_id: Int?,
    @Json(name = "ranking_grade") val rankingGrade: String?,
    @Json(name = "ranking_level") val rankingLevel: String?,
    @Json(name = "gender") val gender: String?,
    @Json(name = "packages") val packages: List<Packages>?,
    @Json(name = "split_pricing") val splitPricing: List<SplitPricing>?
    ):Parcelable
{
    // Reads must follow writeToParcel's order exactly, since a swap shifts every later field. Int
    // and Boolean are read through readValue with a safe cast, so a null that was written comes
    // back as null.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(BookingDetails::class.java.classLoader),
        parcel.readParcelable(Trainer::class.java.classLoader),
        parcel.readParcelable(Club::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(Packages),
        parcel.createTypedArrayList(SplitPricing)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookedDate)
        // writeParcelable also records the nested object's class, which is why the constructor
        // passes each class's loader when reading.
        parcel.writeParcelable(bookingDetails, flags)
        parcel.writeParcelable(trainer, flags)
        parcel.writeParcelable(club, flags)
        parcel.writeString(bookingConditions)
        // writeValue is used because a nullable Int or Boolean cannot go through writeInt.
        parcel.writeValue(cityId)
        parcel.writeString(timezone)
        parcel.writeString(cartId)
        parcel.writeValue(applePay)
        parcel.writeValue(branch_id)
        parcel.writeString(rankingGrade)
        parcel.writeString(rankingLevel)
        parcel.writeString(gender)
        // Pairs with createTypedArrayList, which takes the Packages and SplitPricing companions as
        // their creators.
        parcel.writeTypedList(packages)
        parcel.writeTypedList(splitPricing)
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The Parcelable machinery finds this companion by its name, CREATOR.
    companion object CREATOR : Parcelable.Creator<Summary> {
        override fun createFromParcel(parcel: Parcel): Summary {
            return Summary(parcel)
        }

        override fun newArray(size: Int): Array<Summary?> {
            return arrayOfNulls(size)
        }
    }
}
