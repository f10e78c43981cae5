/*
 * Wraps the booking summary that Moshi parses from the top-level "summary" key and lets it travel
 * between Android components as a Parcelable. All parceling is delegated to the nested Summary
 * object, which writes and reads its own fields.
 */
package com.bravoro.network_module.models.response.bookingSummary

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingSummaryResponse(
    @Json(name = "summary") val summary: Summary?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Summary::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null summary is written as a null marker, which readParcelable in the Parcel
        // constructor turns back into null.
        parcel.writeParcelable(summary, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingSummaryResponse> {
        override fun createFromParcel(parcel: Parcel): BookingSummaryResponse {
            return BookingSummaryResponse(parcel)
        }

        override fun newArray(size: Int): Array<BookingSummaryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
