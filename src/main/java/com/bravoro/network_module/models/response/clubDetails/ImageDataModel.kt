/*
 * Pairs an image id with its file name from the club details JSON and makes the pair Parcelable so
 * that it can be passed between components.
 */
package com.bravoro.network_module.models.response.clubDetails

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageDataModel(
    @Json(name = "id") val id: Int?,
    @Json(name = "image_name") val imageName: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here, id then imageName, must match the Parcel constructor, because Parcel
        // data has no field names and is read strictly by position.
        parcel.writeValue(id)
        parcel.writeString(imageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageDataModel> {
        override fun createFromParcel(parcel: Parcel): ImageDataModel {
            return ImageDataModel(parcel)
        }

        override fun newArray(size: Int): Array<ImageDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
