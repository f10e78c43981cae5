/*
 * Holds the fields of a booking-summary request. A Moshi-generated adapter maps them to snake_case
 * JSON keys. The same object can also pass between Android components as a Parcelable, through a
 * manual write/read pair whose field order must match.
 */
package com.bravoro.network_module.models.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingSummaryRequest(

	@Json(name="booking_date")
	val bookingDate: String?,

	@Json(name="booking_slot")
	val bookingSlot: String?,

	@Json(name="club_id")
	val clubId: Int,

	@Json(name="duration_id")
	val durationId: Int,

	@Json(name="court_id")
	val courtId: Int?,

	@Json(name="branch_id")
	val branchId: Int?,

	@Json(name="court_slot_price_id")
	val cardSlotPriceId: Int?,

	@Json(name="booking_category")
	val bookingCategory: Int?,

	@Json(name="coach_id")
	val coachId: Int?,

	@Json(name="court_slot_id")
	val courtSlotId: Int?
): Parcelable {
	/**
	 * Reads fields in exactly the order writeToParcel writes them. The two non-null Ints use
	 * readInt, while the nullable ones use readValue so that a written null comes back as null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int
	) {
	}

	/**
	 * Nullable Ints go through writeValue, which stores a type tag so null survives the trip.
	 * Reordering any write here breaks the constructor above.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(bookingDate)
		parcel.writeString(bookingSlot)
		parcel.writeInt(clubId)
		parcel.writeInt(durationId)
		parcel.writeValue(courtId)
		parcel.writeValue(branchId)
		parcel.writeValue(cardSlotPriceId)
		parcel.writeValue(bookingCategory)
		parcel.writeValue(coachId)
		parcel.writeValue(courtSlotId)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android looks up this companion by the name CREATOR when rebuilding the object from a
	 * Parcel.
	 */
	companion object CREATOR : Parcelable.Creator<BookingSummaryRequest> {
		override fun createFromParcel(parcel: Parcel): BookingSummaryRequest {
			return BookingSummaryRequest(parcel)
		}

		override fun newArray(size: Int): Array<BookingSummaryRequest?> {
			return arrayOfNulls(size)
		}
	}
}
