/*
 * Holds one club's details, decoded from JSON by a Moshi-generated adapter, and lets the same
 * object be passed between Android components as a Parcelable. The Json annotations map server
 * keys onto the twenty fields. The Parcel constructor must read those fields in the same order,
 * and with the same read and write kinds, that writeToParcel uses, because a Parcel stores values
 * only by position and carries no field names.
 */
package com.bravoro.network_module.models.response.clubDetails

import android.os.Parcel
import android.os.Parcelable

/**
 * The generated adapter rejects JSON that has no id, since id is the only non-null property
 * without a default; every other key may be absent or null.
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class ClubDetailsResponse(

    @com.squareup.moshi.Json(name = "available_dates")
    val availableDates: List<AvailableDate>?,
    @com.squareup.moshi.Json(name = "description")
    val description: String?,
    @com.squareup.moshi.Json(name = "durations")
    val durations: List<com.bravoro.network_module.models.response.clubDetails.Duration>?,
    @com.squareup.moshi.Json(name = "id")
    val id: Int,
    @com.squareup.moshi.Json(name = "branch_id")
    val branchId: Int?,
    @com.squareup.moshi.Json(name = "city")
    val city: Int?,
    @com.squareup.moshi.Json(name = "timezone")
    val timezone: String?,
    @com.squareup.moshi.Json(name = "logo")
    val logo: String?,
    @com.squareup.moshi.Json(name = "title")
    val title: String?,
    @com.squareup.moshi.Json(name = "is_blocked")
    val isBlocked: Boolean?,
    @com.squareup.moshi.Json(name = "branch_whatsapp")
    val whatsapp: String?,
    @com.squareup.moshi.Json(name = "branch_facebook")
    val facebook: String?,
    @com.squareup.moshi.Json(name = "branch_instagram")
    val instagram: String?,
    @com.squareup.moshi.Json(name = "shareable_url")
    val shareableUrl: String?,
    @com.squareup.moshi.Json(name = "branch_contact_no")
    val phoneNumber: String?,
    @com.squareup.moshi.Json(name = "branch_website")
    val website: String?,
    @com.squareup.moshi.Json(name = "branch_map")
    val map: String?,
    @com.squareup.moshi.Json(name = "branch_snapchat")
    val snapChat: String?,
    @com.squareup.moshi.Json(name = "female_only_slots")
    val femaleOnlySlots: Boolean?,
    @com.squareup.moshi.Json(name = "images_gallery")
    val imageGallery: List<ImageDataModel>?
):Parcelable {

    // Reads fields back in exactly writeToParcel's order; changing the order on one side only
    // would shift every later value. Nullable Int and Boolean fields go through readValue, which
    // gives null back when null was written, and the as? casts keep that null instead of throwing.
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(AvailableDate.CREATOR),
        parcel.readString(),
        parcel.createTypedArrayList(com.bravoro.network_module.models.response.clubDetails.Duration.CREATOR),
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(ImageDataModel.CREATOR)
    )

    // The typed lists depend on AvailableDate, Duration and ImageDataModel being Parcelable. A
    // null list is written as a marker that createTypedArrayList turns back into null, so nullable
    // lists keep their null across the round trip.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(availableDates)
        parcel.writeString(description)
        parcel.writeTypedList(durations)
        // writeInt is enough for id because it is non-null, whereas branchId and city use
        // writeValue so that a null survives.
        parcel.writeInt(id)
        parcel.writeValue(branchId)
        parcel.writeValue(city)
        parcel.writeString(timezone)
        parcel.writeString(logo)
        parcel.writeString(title)
        parcel.writeValue(isBlocked)
        parcel.writeString(whatsapp)
        parcel.writeString(facebook)
        parcel.writeString(instagram)
        parcel.writeString(shareableUrl)
        parcel.writeString(phoneNumber)
        parcel.writeString(website)
        parcel.writeString(map)
        parcel.writeString(snapChat)
        parcel.writeValue(femaleOnlySlots)
        parcel.writeTypedList(imageGallery)
    }

    // Returns zero because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so that Android's Parcelable machinery finds it as the class's static CREATOR
    // field when it rebuilds objects from a Parcel.
    companion object CREATOR : Parcelable.Creator<ClubDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): ClubDetailsResponse {
            return ClubDetailsResponse(parcel)
        }

        /**
         * Returns an all-null array of the requested size, which the framework fills when it reads
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<ClubDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
