/*
 * Carries the server's reply after a booking is made, parsed from snake_case JSON keys by a
 * Moshi-generated adapter. Every field is nullable, so a JSON null for any key is accepted.
 * Parcelable support lets the reply travel between Android components. The parcel constructor and
 * writeToParcel are a matched pair: one Int slot, then nine Strings.
 */
package com.bravoro.network_module.models.response.bookingResponse

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingSuccessResponse(
    @Json(name = "booking_id")  val bookingId : Int?,

    @Json(name = "currency")  val currency : String?,

    @Json(name = "next_action")  val nextAction : String?,

    @Json(name = "payment_method")  val paymentMethod : String?,

    @Json(name = "payment_reference")  val paymentReference : String?,

    @Json(name = "client_secret")  val clientSecret : String?,

    @Json(name = "court_id")  val courtId : String?,

    @Json(name = "amount")  val amount : String?,

    @Json(name = "cart_description")  val cartDescription : String?,

    @Json(name = "payment_link")  val paymentLink : String?
) : Parcelable {
    /**
     * Reads bookingId with readValue and casts it with as? Int, so a null written by writeValue
     * comes back as null. The nine strings follow in field order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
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
     * Writes bookingId first with writeValue, which also records null, then each string in
     * declaration order. Reordering here without changing the constructor would shift every later
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(bookingId)
        parcel.writeString(currency)
        parcel.writeString(nextAction)
        parcel.writeString(paymentMethod)
        parcel.writeString(paymentReference)
        parcel.writeString(clientSecret)
        parcel.writeString(courtId)
        parcel.writeString(amount)
        parcel.writeString(cartDescription)
        parcel.writeString(paymentLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingSuccessResponse> {
        override fun createFromParcel(parcel: Parcel): BookingSuccessResponse {
            return BookingSuccessResponse(parcel)
        }

        override fun newArray(size: Int): Array<BookingSuccessResponse?> {
            return arrayOfNulls(size)
        }
    }
}
