/*
 * One ad in the list body, filled by Moshi from snake_case keys. Unlike the details model, it
 * gives the city as an id and gives currency and brand as nested objects. It borrows
 * ClassifiedImage from the details package. Only status is a var, so a list item's status can be
 * changed in place without copying the item.
 */
package com.bravoro.network_module.models.response.productsList

import com.bravoro.network_module.models.response.productDetailsResponse.ClassifiedImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "id") val id: Int?,
    @Json(name = "price") val price: Int?,
    @Json(name = "status") var status: Int?,
    @Json(name = "city_id") val cityId: Int?,
    @Json(name = "classified_type") val classifiedType: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "created_at") val createdAt: Int?,
    @Json(name = "updated_at") val updatedAt: Int?,
    @Json(name = "expiry_days") val expiryDays: String?,
    @Json(name = "classified_currency") val classifiedCurrency: ClassifiedCurrency?,
    @Json(name = "classified_brand") val classifiedBrand: ClassifiedBrand?,
    @Json(name = "classified_images") val classifiedImages: List<ClassifiedImage>?
)
