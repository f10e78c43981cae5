/*
 * Holds one ad's form values as nullable fields and carries them between screens as a Parcelable.
 * writeToParcel flattens the text and number fields in a fixed order, and CREATOR rebuilds an
 * instance through the Parcel constructor, which reads them back in that same order. Every field
 * starts null, so a screen can fill in only what it has and leave the rest unset.
 */
package com.bravoro.android.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The ad being created, filled field by field by the create-ad form and handed to the review
 * screen. Images and the ids of an edited ad's removed pictures are passed by reference within the
 * process and are not written to a Parcel.
 */
class AdsDummyModel() : Parcelable {
    var category: String? = null
    var categoryId: Int? = null
    var brand: String? = null
    var brandId: Int? = null
    var itemName: String? = null
    var city: String? = null
    var cityId: Int? = null
    var currency: Int? = null
    var currencyCode: String? = null
    var price: Int? = null
    var condition: String? = null
    var classifiedType: Int? = null
    var description: String? = null
    var images: ArrayList<ClassifiedsAddImagesModel>? = null
    var deletedImages: ArrayList<Int>? = null
    var contactName: String? = null
    var contactCode: String? = null
    var contactNumber: String? = null

    constructor(parcel: Parcel) : this() {
        category = parcel.readString()
        // readValue gives back null for a value written as null, and the safe cast turns any
        // non-Int value into null instead of throwing.
        categoryId = parcel.readValue(Int::class.java.classLoader) as? Int
        brand = parcel.readString()
        brandId = parcel.readValue(Int::class.java.classLoader) as? Int
        itemName = parcel.readString()
        city = parcel.readString()
        cityId = parcel.readValue(Int::class.java.classLoader) as? Int
        currency = parcel.readValue(Int::class.java.classLoader) as? Int
        currencyCode = parcel.readString()
        price = parcel.readValue(Int::class.java.classLoader) as? Int
        condition = parcel.readString()
        classifiedType = parcel.readValue(Int::class.java.classLoader) as? Int
        description = parcel.readString()
        // The two image lists are never read, so a rebuilt instance always has images and
        // deletedImages null.
        contactName = parcel.readString()
        contactCode = parcel.readString()
        contactNumber = parcel.readString()
    }

    /**
     * Field order here must match the Parcel constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        // writeValue stores a type tag with the value, so a null id comes back as null rather than
        // as 0.
        parcel.writeValue(categoryId)
        parcel.writeString(brand)
        parcel.writeValue(brandId)
        parcel.writeString(itemName)
        parcel.writeString(city)
        parcel.writeValue(cityId)
        parcel.writeValue(currency)
        parcel.writeString(currencyCode)
        parcel.writeValue(price)
        parcel.writeString(condition)
        parcel.writeValue(classifiedType)
        parcel.writeString(description)
        parcel.writeString(contactName)
        parcel.writeString(contactCode)
        parcel.writeString(contactNumber)
    }

    /**
     * No field holds a file descriptor, so no special contents are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdsDummyModel> {
        override fun createFromParcel(parcel: Parcel): AdsDummyModel {
            return AdsDummyModel(parcel)
        }

        /**
         * The framework uses this to make typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<AdsDummyModel?> {
            return arrayOfNulls(size)
        }
    }
}
