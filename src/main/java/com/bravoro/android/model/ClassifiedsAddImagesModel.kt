/*
 * Describes one image entry with a view type, a local Uri or remote link, an id and a default
 * flag, and makes it Parcelable.
 */
package com.bravoro.android.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.bravoro.android.utils.Enums

data class ClassifiedsAddImagesModel(
    var imageType: Enums.PRODUCT_VIEWTYPES,
    var imageUri: Uri?,
    var imageLink: String?,
    var imageId: Int?,
    var isDefault: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        TODO("imageType"),
        parcel.readParcelable(Uri::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    /**
     * The fields are written in the order the Parcel constructor reads them, and writeValue keeps
     * a null Int or Boolean distinct from a real value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(imageUri, flags)
        parcel.writeString(imageLink)
        parcel.writeValue(imageId)
        parcel.writeValue(isDefault)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ClassifiedsAddImagesModel> {
        override fun createFromParcel(parcel: Parcel): ClassifiedsAddImagesModel {
            return ClassifiedsAddImagesModel(parcel)
        }

        override fun newArray(size: Int): Array<ClassifiedsAddImagesModel?> {
            return arrayOfNulls(size)
        }
    }
}
