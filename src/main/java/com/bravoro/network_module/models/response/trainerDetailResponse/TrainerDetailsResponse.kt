/*
 * Carries a trainer's profile decoded from a JSON response and lets it move between Android
 * components as a Parcelable. Moshi fills the fields through a generated adapter, using the
 * snake_case JSON keys given in each @Json annotation. The Parcel constructor and writeToParcel
 * copy the same fields in one fixed order. CREATOR rebuilds instances from a Parcel by calling
 * that constructor.
 */
package com.bravoro.network_module.models.response.trainerDetailResponse

import android.os.Parcel
import android.os.Parcelable
import com.bravoro.network_module.models.response.clubDetails.AvailableDate
import com.bravoro.network_module.models.response.clubDetails.ImageDataModel
import com.bravoro.network_module.models.response.coachesResponse.Contact
import com.bravoro.network_module.models.response.packageListing.Package
import com.bravoro.network_module.models.response.rankersListResponse.Clubs
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because generateAdapter is true, Moshi uses a generated adapter. Only id is non-nullable and has
 * no default, so a response without id fails to decode, while any other absent key becomes null.
 */
@JsonClass(generateAdapter = true)
data class TrainerDetailsResponse(
    @Json(name = "available_dates") val availableDates: List<AvailableDate>?,
    @Json(name = "description") val description: String?,
    @Json(name = "about") val about: String?,
    @Json(name = "durations") val durations: List<TrainerDuration>?,
    @Json(name = "id") val id: Int,
    @Json(name = "branch_id") val branchId: Int?,
    @Json(name = "city") val city: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "timezone") val timezone: String?,
    @Json(name = "logo") val logo: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "is_blocked") val isBlocked: Boolean?,
    @Json(name = "branch_whatsapp") val whatsapp: String?,
    @Json(name = "branch_facebook") val facebook: String?,
    @Json(name = "branch_instagram") val instagram: String?,
    @Json(name = "shareable_url") val shareableUrl: String?,
    @Json(name = "branch_contact_no") val phoneNumber: String?,
    @Json(name = "branch_website") val website: String?,
    @Json(name = "branch_map") val map: String?,
    @Json(name = "branch_snapchat") val snapChat: String?,
    @Json(name = "female_only_slots") val femaleOnlySlots: Boolean?,
    @Json(name = "images_gallery") val imageGallery: List<ImageDataModel>?,
    @Json(name = "packages") val packages: List<Package>?,
    @Json(name = "contact") val contact: Contact?,
    @Json(name = "club") val club: Clubs?
) : Parcelable {
    // Reads fields in exactly the order writeToParcel writes them. Moving, adding or removing a
    // read on one side without the other shifts every later value. Nullable Ints and Booleans come
    // back through readValue and a safe cast, so a written null stays null.
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(AvailableDate.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(TrainerDuration.CREATOR),
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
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
        parcel.createTypedArrayList(ImageDataModel),
        parcel.createTypedArrayList(Package),
        parcel.readParcelable(Contact::class.java.classLoader),
        parcel.readParcelable(Clubs::class.java.classLoader)
    ) {
    }

    // Lists use writeTypedList, which records a null list so that createTypedArrayList returns
    // null again. Nullable numbers and flags use writeValue, which tags the type and so keeps null
    // distinct from 0 or false.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(availableDates)
        parcel.writeString(description)
        parcel.writeString(about)
        parcel.writeTypedList(durations)
        // id is non-nullable, so a plain writeInt is enough and readInt restores it.
        parcel.writeInt(id)
        parcel.writeValue(branchId)
        parcel.writeValue(city)
        parcel.writeString(name)
        parcel.writeString(image)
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
        parcel.writeTypedList(packages)
        // Nested objects are written with their class name so readParcelable can rebuild them with
        // the given class loader; a null contact or club reads back as null.
        parcel.writeParcelable(contact, flags)
        parcel.writeParcelable(club, flags)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so the Android framework finds it when unparceling this type, as the
    // Parcelable contract requires.
    companion object CREATOR : Parcelable.Creator<TrainerDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): TrainerDetailsResponse {
            return TrainerDetailsResponse(parcel)
        }

        /**
         * Slots start as null and are filled later by the caller.
         */
        override fun newArray(size: Int): Array<TrainerDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
