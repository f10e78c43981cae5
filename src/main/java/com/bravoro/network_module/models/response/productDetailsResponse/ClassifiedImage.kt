/*
 * One image of a classified, shared by the details model and the list item Data; any of its keys
 * may be absent.
 */
package com.bravoro.network_module.models.response.productDetailsResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassifiedImage(
    @Json(name = "id") val id: Int?,
    @Json(name = "classified_id") val classifiedId: Int?,
    @Json(name = "images") val images: String?,
    @Json(name = "is_default") val isDefault: Int?
)
