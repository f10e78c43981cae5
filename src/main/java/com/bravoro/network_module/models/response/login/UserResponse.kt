/*
 * Holds the user record returned by the login call, parsed from JSON by Moshi through an adapter
 * generated at build time. Each constructor property reads the JSON key named in its @Json
 * annotation. Every property is nullable, so a key that is absent or null leaves that property
 * null rather than failing the parse. The class implements java.io.Serializable, so an instance
 * can go through Java object serialization as one value.
 */
package com.bravoro.network_module.models.response.login

import com.bravoro.network_module.models.response.profileResponse.Cities
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UserResponse(
    @Json(name = "auth_token")
    val authToken: String?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "phone_code")
    val phoneCode: String?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "profile_image")
    val profileImage: String?,
    @Json(name = "instagram")
    val instagram: String?,
    @Json(name = "city_id")
    val city: Int?,
    @Json(name = "gender")
    val gender: Int?,
    @Json(name = "country_id")
    val countryId: Int?,
    @Json(name = "expertise_level")
    val expertiseLevel: Int?,
    @Json(name = "verified")
    val verified: Int?,
    @Json(name = "login_type")
    val loginType: String?,
    @Json(name = "redirect_to_profile")
    val redirectToProfile: Boolean?,
    @Json(name = "show_tour_guide")
    val showTourGuide: Boolean?,
    @Json(name = "tour_guide_count")
    val tourGuideCount: Int?,
    @Json(name = "kpis_check")
    val kpisCheck: Boolean?,
    @Json(name = "is_ranker")
    val isRanker: Boolean?,
    @Json(name = "is_trainer")
    val isTrainer: Boolean?,
    @Json(name = "cities")
    val cities: List<Cities>?,
    @Json(name = "ranking_grade")
    val rankingGrade: String?,
    @Json(name = "ranking_level")
    val rankingLevel: String?,
    @Json(name = "show_match_content")
    val showMatchContent: Boolean?,
    @Json(name = "profile_image_exist")
    val profileImageExist: Boolean?,
    @Json(name = "is_beginner")
    val isBeginner: Boolean?,
    @Json(name = "zendesk_user_identity")
    val zendeskUserIdentity: String?,
    @Json(name = "ranker_ranking_status")
    val rankerRankingStatus: Boolean?,
    @Json(name = "trainer_ranking_status")
    val trainerRankingStatus: Boolean?,
    @Json(name = "show_gender_restriction")
    val showGenderRestriction: Boolean?,
    @Json(name = "enable_match_button")
    val enableMatchButton: Boolean?,
    @Json(name = "encoded_player_id")
    val encodedPlayerId: String?,
    var fcmToken: String?
) : Serializable
