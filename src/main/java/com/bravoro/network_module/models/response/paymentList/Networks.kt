/*
 * Holds a card's network list as Moshi-mapped JSON, with available as a list of nullable names and
 * preferred left untyped. It is Parcelable so it can nest inside Card.
 */
package com.bravoro.network_module.models.response.paymentList

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Networks(
    @Json(name = "available")
    val available: List<String?>?,
    @Json(name = "preferred")
    val preferred: Any?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        TODO("preferred")
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList writes the element count and then each string, and writes -1 for a null
        // list.
        parcel.writeStringList(available)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Networks> {
        override fun createFromParcel(parcel: Parcel): Networks {
            return Networks(parcel)
        }

        override fun newArray(size: Int): Array<Networks?> {
            return arrayOfNulls(size)
        }
    }
}
