/*
 * Describes an ad to be created, as text fields, nullable numeric ids for brand, category, city,
 * type and currency, a price and seller contact details, plus image data. Moshi maps each
 * camelCase property to the snake_case key given in its @Json annotation, using a generated
 * adapter.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import okhttp3.MultipartBody

/**
 * Serializable makes the whole object writable through Java serialization, which works only if
 * every field value held at that moment is serializable. Images are split between a default image,
 * given by both an id and a name, a list of Int values sent under classified_images_deleted, and a
 * list of multipart parts.
 */
@JsonClass(generateAdapter = true)
data class CreateAdRequest(
    //data
    @Json(name = "brand") val brand: Int?,
    @Json(name = "category") val category: Int?,
    @Json(name = "city") val city: Int?,
    @Json(name = "classified_type") val classifiedType: Int?,
    @Json(name = "currency") val currency: Int?,
    @Json(name = "description") val description: String,
    @Json(name = "price") val price: Int?,
    @Json(name = "seller_name") val sellerName: String,
    @Json(name = "seller_phone") val sellerPhone: String,
    @Json(name = "seller_phone_code") val sellerPhoneCode: String,
    @Json(name = "title") val title: String,
    @Json(name = "default_image_id") val defaultId: Int?,
    @Json(name = "default_image_name") val defaultName: String?,
    @Json(name = "classified_images_deleted") val classifiedImagesDeleted: ArrayList<Int>?,
    //file
    @Json(name = "classified_images")
    val classifiedImages: ArrayList<MultipartBody.Part>?
) : Serializable
