/*
 * Describes a saved payment method, with a nested card, ids, last four digits, gateway and method
 * info, a default flag and an optional holder name. Moshi parses it, and it is made Parcelable.
 * isDefault is a var so it can change after parsing, and cardHolderName defaults to null when its
 * key is missing.
 */
package com.bravoro.network_module.models.response.paymentList

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethod(
    @Json(name = "card") val card: Card?,
    @Json(name = "id") val id: String?,
    @Json(name = "last4") val last4: String?,
    @Json(name = "show_price") val showPrice: Boolean?,
    @Json(name = "payment_gateway") val paymentGateway: Int?,
    @Json(name = "payment_method") val paymentMethod: String?,
    @Json(name = "is_default") var isDefault: Boolean?,
    @Json(name = "card_holder_name") val cardHolderName: String? = null
) : Parcelable {
    /**
     * isSelected is declared in the body, so it is left out of the constructor, equals, hashCode,
     * copy and the parcel; every new or unparceled instance starts with false.
     */
    var isSelected: Boolean = false

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Card::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The card is parceled first as a nested object and is read back with Card's class loader,
        // so it must stay first in both methods.
        parcel.writeParcelable(card, flags)
        parcel.writeString(id)
        parcel.writeString(last4)
        parcel.writeValue(showPrice)
        parcel.writeValue(paymentGateway)
        parcel.writeString(paymentMethod)
        parcel.writeValue(isDefault)
        parcel.writeString(cardHolderName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
