/*
 * A ranker in the list, filled by Moshi. isSelected has no @Json name, so Moshi reads it from an
 * "isSelected" key when the body has one and otherwise uses false. Because it is a var, it can be
 * changed on the item in place.
 */
package com.bravoro.network_module.models.response.rankersListResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ranker(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "about") val about: String?,
    @Json(name = "gender") val gender: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "profile_image") val profileImage: String?,
    @Json(name = "club") val club: Clubs?,
    @Json(name = "is_blocked") val isBlocked: Boolean?,
    var isSelected: Boolean = false,
    @Json(name = "slots") val slots: Slots?,
    @Json(name = "social_links") val socialLinks: SocialLinks?
)
