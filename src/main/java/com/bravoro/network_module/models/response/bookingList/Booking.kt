/*
 * Carries one booking as the server sends it and lets it move between Android components inside a
 * Parcel. Moshi's generated adapter fills the primary constructor from JSON keys. writeToParcel
 * flattens every constructor field into the Parcel, and the Parcel constructor, reached through
 * CREATOR, rebuilds the object from it. A Parcel holds no field names, so both lists must keep one
 * order and one type per slot: ten ints, one long, the 48 strings, nine booleans, the coach
 * profile and the split payment player list. itemTitle and itemType sit outside the constructor
 * and so outside the Parcel.
 */
package com.bravoro.network_module.models.response.bookingList

import android.os.Parcel
import android.os.Parcelable
import com.bravoro.network_module.models.response.coachesResponse.Profile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Booking(
    @Json(name = "booking_reference") val bookingReference: Int? = null,
    @Json(name = "booking_category") val bookingCategory: Int? = null,
    @Json(name = "booking_status") val bookingStatus: Int? = null,
    @Json(name = "status_tag") val statusTag: Int? = null,
    @Json(name = "booking_type") val bookingType: Int? = null,
    @Json(name = "payment_type") val paymentType: Int? = null,
    @Json(name = "partial_payment") val partialPayment: Int? = null,
    @Json(name = "gateway") val gateway: Int? = null,
    @Json(name = "visibility") val visibility: Int? = null,
    @Json(name = "sport_id") val sportId: Int? = null,
    @Json(name = "reservation_holding_time") val reservationHoldingTime: Long? = null,
    @Json(name = "booking_date") val bookingDate: String? = null,
    @Json(name = "booking_slot") val bookingSlot: String? = null,
    @Json(name = "booking_day") val bookingDay: String? = null,
    @Json(name = "booking_duration") val bookingDuration: String? = null,
    @Json(name = "booked_at") val bookedAt: String? = null,
    @Json(name = "booking_slot_hold_time") val bookingSlotHoldTime: String? = null,
    @Json(name = "timezone") val timezone: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "thumb_img") val thumbImg: String? = null,
    @Json(name = "court_name") val courtName: String? = null,
    @Json(name = "coach_name") val coachName: String? = null,
    @Json(name = "coach_image") val coachImage: String? = null,
    @Json(name = "branch_name") val branchName: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "total_amount") val totalAmount: String? = null,
    @Json(name = "remaining_amount") val remainingAmount: String? = null,
    @Json(name = "remaining_balance") val remainingBalance: String? = null,
    @Json(name = "deposit_amount") val depositAmount: String? = null,
    @Json(name = "discounted_amount") val discountedAmount: String? = null,
    @Json(name = "discount_amount") val discountAmount: String? = null,
    @Json(name = "discount_type") val discountType: String? = null,
    @Json(name = "discount_value") val discountValue: String? = null,
    @Json(name = "coupon_code") val couponCode: String? = null,
    @Json(name = "card_brand") val cardBrand: String? = null,
    @Json(name = "last_four") val lastFour: String? = null,
    @Json(name = "payment_type_string") val paymentTypeString: String? = null,
    @Json(name = "invoice_download_url") val invoiceDownloadUrl: String? = null,
    @Json(name = "platform_fee_msg") val platformFeeMsg: String? = null,
    @Json(name = "ranking_grade") val rankingGrade: String? = null,
    @Json(name = "ranking_level") val rankingLevel: String? = null,
    @Json(name = "ranking_level_msg") val rankingLevelMsg: String? = null,
    @Json(name = "ranking_level_range") val rankingLevelRange: String? = null,
    @Json(name = "gender") val gender: String? = null,
    @Json(name = "cart_id") val cartId: String? = null,
    @Json(name = "cart_description") val cartDescription: String? = null,
    @Json(name = "split_payment_description") val splitPaymentDescription: String? = null,
    @Json(name = "split_payment_paid_amount") val splitPaymentPaidAmount: String? = null,
    @Json(name = "split_payment_remaining_amount") val splitPaymentRemainingAmount: String? = null,
    @Json(name = "split_payment_link") val split_payment_link: String? = null,
    @Json(name = "cancel_booking") val cancelBooking: String? = null,
    @Json(name = "cancellation_policy") val cancellationPolicy: String? = null,
    @Json(name = "support_contact") val supportContact: String? = null,
    @Json(name = "whatsapp") val whatsapp: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "facebook") val facebook: String? = null,
    @Json(name = "map") val map: String? = null,
    @Json(name = "is_cancellable") val isCancellable: Boolean? = null,
    @Json(name = "is_refundable") val isRefundable: Boolean? = null,
    @Json(name = "is_after_midnight") val isAfterMidnight: Boolean? = null,
    @Json(name = "is_eligible_for_match") val isEligibleForMatch: Boolean? = null,
    @Json(name = "is_organizer") val isOrganizer: Boolean? = null,
    @Json(name = "is_pay_for_myself") val isPayForMyself: Boolean? = null,
    @Json(name = "is_payment_remaining") val isPaymentRemaining: Boolean? = null,
    @Json(name = "is_player_partner") val isPlayerPartner: Boolean? = null,
    @Json(name = "pay_for_friends") val payForFriends: Boolean? = null,
    @Json(name = "coach") val coach: Profile? = null,
    @Json(name = "split_payment_players") val splitPaymentPlayers: List<SplitPaymentPlayers>? = null
) : Parcelable {
    // Declared in the body rather than in the primary constructor, so the data class's equals,
    // hashCode, copy and toString ignore it. writeToParcel does not write it, so a Booking rebuilt
    // from a Parcel has it null.
    var itemTitle: String? = null
    // Like itemTitle, it is kept out of equality, copies and the Parcel, so it must be set again
    // after a copy or after unparceling.
    var itemType: Int? = null

    // Rebuilds a Booking by reading the values back in exactly the order writeToParcel wrote them
    // and passing them by position to the primary constructor. readValue returns the boxed value
    // or null, and each as? cast turns null into null. For example, the eleventh read is
    // reservationHoldingTime, and the twelfth, the first readString, is bookingDate.
    // readParcelable and createTypedArrayList give null where null was written.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(Profile::class.java.classLoader),
        parcel.createTypedArrayList(SplitPaymentPlayers.CREATOR)
    )

    // Writes the constructor fields in declaration order. The nullable Int, Long and Boolean
    // fields go through writeValue, which stores a type tag before the value, so a null comes back
    // as null instead of being lost as it would with writeInt.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // First of the ten ints. Adding a field here without a matching read at the same place in
        // the Parcel constructor would shift every later value by one slot.
        parcel.writeValue(bookingReference)
        parcel.writeValue(bookingCategory)
        parcel.writeValue(bookingStatus)
        parcel.writeValue(statusTag)
        parcel.writeValue(bookingType)
        parcel.writeValue(paymentType)
        parcel.writeValue(partialPayment)
        parcel.writeValue(gateway)
        parcel.writeValue(visibility)
        parcel.writeValue(sportId)
        // The only Long, read back by the eleventh readValue. The as? Long cast there depends on
        // it being written as a Long, so changing the property's type means changing both sides.
        parcel.writeValue(reservationHoldingTime)
        // The 48 strings start here; writeString accepts null, and readString returns it as null.
        // If title and thumbImg swapped places only here, a reloaded booking would carry the image
        // path as its title and the title as its image.
        parcel.writeString(bookingDate)
        parcel.writeString(bookingSlot)
        parcel.writeString(bookingDay)
        parcel.writeString(bookingDuration)
        parcel.writeString(bookedAt)
        parcel.writeString(bookingSlotHoldTime)
        parcel.writeString(timezone)
        parcel.writeString(title)
        parcel.writeString(thumbImg)
        parcel.writeString(courtName)
        parcel.writeString(coachName)
        parcel.writeString(coachImage)
        parcel.writeString(branchName)
        parcel.writeString(address)
        parcel.writeString(description)
        parcel.writeString(currency)
        parcel.writeString(totalAmount)
        parcel.writeString(remainingAmount)
        parcel.writeString(remainingBalance)
        parcel.writeString(depositAmount)
        parcel.writeString(discountedAmount)
        parcel.writeString(discountAmount)
        parcel.writeString(discountType)
        parcel.writeString(discountValue)
        parcel.writeString(couponCode)
        parcel.writeString(cardBrand)
        parcel.writeString(lastFour)
        parcel.writeString(paymentTypeString)
        parcel.writeString(invoiceDownloadUrl)
        parcel.writeString(platformFeeMsg)
        parcel.writeString(rankingGrade)
        parcel.writeString(rankingLevel)
        parcel.writeString(rankingLevelMsg)
        parcel.writeString(rankingLevelRange)
        parcel.writeString(gender)
        parcel.writeString(cartId)
        parcel.writeString(cartDescription)
        parcel.writeString(splitPaymentDescription)
        parcel.writeString(splitPaymentPaidAmount)
        parcel.writeString(splitPaymentRemainingAmount)
        // The one property still named in snake_case. Only its position in the run of strings
        // matters to the Parcel, not its name.
        parcel.writeString(split_payment_link)
        parcel.writeString(cancelBooking)
        parcel.writeString(cancellationPolicy)
        parcel.writeString(supportContact)
        parcel.writeString(whatsapp)
        parcel.writeString(email)
        parcel.writeString(facebook)
        parcel.writeString(map)
        // Nine Booleans, tagged by writeValue so that null, true and false each come back as
        // written through the as? Boolean casts.
        parcel.writeValue(isCancellable)
        parcel.writeValue(isRefundable)
        parcel.writeValue(isAfterMidnight)
        parcel.writeValue(isEligibleForMatch)
        parcel.writeValue(isOrganizer)
        parcel.writeValue(isPayForMyself)
        parcel.writeValue(isPaymentRemaining)
        parcel.writeValue(isPlayerPartner)
        parcel.writeValue(payForFriends)
        // Writes the Profile's class name and contents, or a null marker when coach is null.
        // readParcelable in the constructor uses Profile's class loader to find that class again.
        parcel.writeParcelable(coach, flags)
        // Writes the list size, or -1 when splitPaymentPlayers is null, then each player.
        // createTypedArrayList with SplitPaymentPlayers.CREATOR reads this back, giving null for
        // -1 and an empty list for size 0.
        parcel.writeTypedList(splitPaymentPlayers)
    }

    // Returns 0 because none of the fields holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives Booking the static CREATOR field that Android looks up to
    // unparcel one, just as this class itself passes SplitPaymentPlayers.CREATOR.
    companion object CREATOR : Parcelable.Creator<Booking> {
        /**
         * Defers to the Parcel constructor, which reads from the parcel's current position.
         */
        override fun createFromParcel(parcel: Parcel): Booking {
            return Booking(parcel)
        }

        /**
         * Used for Parcelable arrays: every slot starts null until it is filled.
         */
        override fun newArray(size: Int): Array<Booking?> {
            return arrayOfNulls(size)
        }
    }
}
