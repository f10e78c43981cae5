/*
 * Wraps the list of saved payment methods and parcels it as a typed list of PaymentMethod, so it
 * can be passed between components with all its entries.
 */
package com.bravoro.network_module.models.response.paymentList

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodsResponse(
    @Json(name = "payment_methods") val paymentMethods: List<PaymentMethod>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(PaymentMethod.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList writes the size, or -1 for null, and then each method through its own
        // writeToParcel. The constructor rebuilds the list with PaymentMethod.CREATOR and returns
        // null when it reads -1.
        parcel.writeTypedList(paymentMethods)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodsResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodsResponse {
            return PaymentMethodsResponse(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethodsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
