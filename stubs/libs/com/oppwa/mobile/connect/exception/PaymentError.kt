// Stand-in for the OPPWA (HyperPay) mobile SDK (com.oppwa.mobile): the error a failed checkout
// hands back.
package com.oppwa.mobile.connect.exception

import android.os.Parcel
import android.os.Parcelable

/**
 * Here errorCode is a plain String; the SDK's PaymentError gives an ErrorCode enum value instead.
 */
class PaymentError(val errorCode: String, val errorMessage: String?, val errorInfo: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        parcel.writeString(errorInfo)
    }

    override fun describeContents() = 0

    override fun toString() = errorCode

    companion object CREATOR : Parcelable.Creator<PaymentError> {
        override fun createFromParcel(parcel: Parcel) = PaymentError(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PaymentError>(size)
    }
}
