/*
 * Collects the metadata for classifieds in one Moshi-parsed object: the category and brand lists,
 * a mobile flag, two links and an image count limit. Each field is null when its key is absent.
 */
package com.bravoro.network_module.models.response.classifiedsMetadata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassifiedsMetaDataResponse(
    @Json(name = "categories") val categories: List<Category>?,
    @Json(name = "brands") val brands: List<Brand>?,
    @Json(name = "shopify_allow_mobile") val shopifyAllowMobile: Boolean?,
    @Json(name = "market_url") val marketUrl: String?,
    @Json(name = "seller_education_link") val sellerEducationLink: String?,
    @Json(name = "images_limit") val imagesLimit: Int?
)
