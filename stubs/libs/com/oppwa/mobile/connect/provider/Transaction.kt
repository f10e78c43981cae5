// Stand-in for the OPPWA (HyperPay) mobile SDK (com.oppwa.mobile): the transaction a finished
// checkout hands back, and its type.
package com.oppwa.mobile.connect.provider

import android.os.Parcel
import android.os.Parcelable

enum class TransactionType { SYNC, ASYNC }

class Transaction(val transactionType: TransactionType) : Parcelable {
    constructor(parcel: Parcel) : this(TransactionType.valueOf(parcel.readString()!!))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionType.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel) = Transaction(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Transaction>(size)
    }
}
