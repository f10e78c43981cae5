/*
 * One classified ad as the product-details body returns it. A Moshi-generated adapter maps each
 * snake_case JSON key to its camelCase property. Every property is nullable and has no default, so
 * a missing or null key gives null instead of failing the parse. City, category, brand and
 * currency arrive as plain strings here. Images reuse ClassifiedImage, which the list item Data
 * also uses.
 */
package com.bravoro.network_module.models.response.productDetailsResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Classified(
    @Json(name = "title") val title: String?,
    @Json(name = "price") val price: Int?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "category") val category: String?,
    @Json(name = "brand") val brand: String?,
    @Json(name = "classified_type") val classifiedType: Int?,
    @Json(name = "description") val description: String?,
    @Json(name = "seller_name") val sellerName: String?,
    @Json(name = "seller_phone") val sellerPhone: String?,
    @Json(name = "seller_phone_code") val sellerPhoneCode: String?,
    @Json(name = "seller_picture") val sellerPicture: String?,
    @Json(name = "created_at") val createdAt: Int?,
    @Json(name = "updated_at") val updatedAt: Int?,
    @Json(name = "classified_images") val classifiedImages: List<ClassifiedImage>?,
    @Json(name = "status") val status: Int?,
    @Json(name = "views") val views: Int?,
    @Json(name = "contacts") val contacts: Int?,
    @Json(name = "disapproved_reason") val disapprovedReason: String?
)
