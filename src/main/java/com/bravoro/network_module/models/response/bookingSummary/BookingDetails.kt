/*
 * Carries the booking summary returned by the server and passes it between Android components as a
 * Parcel. Moshi's generated adapter fills the constructor from the JSON keys. writeToParcel
 * flattens the fields, and the Parcel constructor, reached through CREATOR, reads them back. Both
 * must follow one order: ten strings, six ints, five booleans, the durations list, the courts
 * object and the coach profile.
 */
package com.bravoro.network_module.models.response.bookingSummary

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bravoro.network_module.models.response.coachesResponse.Profile

/**
 * Unlike Booking, the parameters have no defaults, so Kotlin callers must pass every one. Moshi
 * still gives null for a nullable key that the JSON leaves out.
 */
@JsonClass(generateAdapter = true)
data class BookingDetails(
    @Json(name = "currency") val currency: String?,
    @Json(name = "amount") val amount: String?,
    @Json(name = "booking_date") val bookingDate: String?,
    @Json(name = "booking_day") val bookingDay: String?,
    @Json(name = "booking_slot") val bookingSlot: String?,
    @Json(name = "court_type") val courtType: String?,
    @Json(name = "deposit_amount") val depositAmount: String?,
    @Json(name = "remaining_amount") val remainingAmount: String?,
    @Json(name = "split_payment_amount") val splitPaymentAmount: String?,
    @Json(name = "split_payment_education_message") val splitPaymentEducationMessage: String?,
    @Json(name = "branch_id") val branch_id: Int?,
    @Json(name = "cash_booking") val cashBooking: Int?,
    @Json(name = "payment_gateway") val paymentGateway: Int?,
    @Json(name = "pay_for_friend_count") val payForFriendCount: Int?,
    @Json(name = "sport_id") val sportId: Int?,
    @Json(name = "training_players_count") val trainingPlayersCount: Int?,
    @Json(name = "is_partial_payment") val isPartialPayment: Boolean?,
    @Json(name = "is_after_midnight") val isAfterMidnight: Boolean?,
    @Json(name = "split_payment") val splitPayment: Boolean?,
    @Json(name = "split_payment_education_popup") val splitPaymentEducationPopup: Boolean?,
    @Json(name = "allow_physical_court_block") val allowPhysicalCourtBlock: Boolean?,
    @Json(name = "durations") val durations: List<Duration>?,
    @Json(name = "courts") val courts: Courts?,
    @Json(name = "coach") val coach: Profile?
) : Parcelable {
    // Reads by position into the primary constructor, and the as? casts turn a written null back
    // into null. The first readValue is branch_id, the eleventh value written.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(Duration.CREATOR),
        parcel.readParcelable(Courts::class.java.classLoader),
        parcel.readParcelable(Profile::class.java.classLoader)
    )

    // Writes in constructor order. The nullable Int and Boolean fields go through writeValue,
    // whose type tag keeps null distinct from 0 or false.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(amount)
        parcel.writeString(bookingDate)
        parcel.writeString(bookingDay)
        parcel.writeString(bookingSlot)
        parcel.writeString(courtType)
        parcel.writeString(depositAmount)
        parcel.writeString(remainingAmount)
        parcel.writeString(splitPaymentAmount)
        parcel.writeString(splitPaymentEducationMessage)
        // The one snake_case property. Only its position as the first int matters to the Parcel.
        parcel.writeValue(branch_id)
        parcel.writeValue(cashBooking)
        parcel.writeValue(paymentGateway)
        parcel.writeValue(payForFriendCount)
        parcel.writeValue(sportId)
        parcel.writeValue(trainingPlayersCount)
        parcel.writeValue(isPartialPayment)
        parcel.writeValue(isAfterMidnight)
        parcel.writeValue(splitPayment)
        parcel.writeValue(splitPaymentEducationPopup)
        parcel.writeValue(allowPhysicalCourtBlock)
        // Writes the size and then the items, or -1 for a null list, which createTypedArrayList
        // with Duration.CREATOR turns back into null.
        parcel.writeTypedList(durations)
        // Courts and coach each store their class name or a null marker. Each read recreates
        // whatever class was written, so swapping these two writes would put a Profile in the
        // courts slot.
        parcel.writeParcelable(courts, flags)
        parcel.writeParcelable(coach, flags)
    }

    // Returns 0 because nothing here holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // The companion named CREATOR becomes the static field that Android looks up to unparcel a
    // BookingDetails.
    companion object CREATOR : Parcelable.Creator<BookingDetails> {
        override fun createFromParcel(parcel: Parcel): BookingDetails {
            return BookingDetails(parcel)
        }

        override fun newArray(size: Int): Array<BookingDetails?> {
            return arrayOfNulls(size)
        }
    }
}
