/*
 * Parses a court's id and name from JSON and parcels them as id then name, the same order in which
 * the Parcel constructor reads them.
 */
package com.bravoro.network_module.models.response.bookingSummary

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Courts(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used rather than writeInt, so a null id comes back as null instead of
        // needing a placeholder number.
        parcel.writeValue(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Courts> {
        override fun createFromParcel(parcel: Parcel): Courts {
            return Courts(parcel)
        }

        override fun newArray(size: Int): Array<Courts?> {
            return arrayOfNulls(size)
        }
    }
}
