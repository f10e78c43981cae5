/*
 * Holds one training entry decoded by a Moshi-generated adapter, with each snake_case JSON key
 * mapped to a camelCase property through @Json. Every property is nullable, so a JSON null, or a
 * key left out of the payload, gives null rather than failing the parse.
 */
package com.bravoro.network_module.models.response.trainingListingResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Trainings(
    @Json(name = "category_id")
    val categoryId: Int?,
    @Json(name = "club_name")
    val clubName: String?,
    @Json(name="level")
    val level:String?,
    @Json(name = "player_name")
    val playerName: String?,
    @Json(name = "player_profile")
    val playerProfile: String?,
    @Json(name = "sport")
    val sport: String?,
    @Json(name = "timezone")
    val timezone: String?,
    @Json(name = "training_date")
    val trainingDate: String?,
    @Json(name = "training_id")
    val trainingId: Int?,
    @Json(name = "training_timestamp")
    val trainingTimestamp: Long?,
    @Json(name = "training_time")
    val trainingTime: String?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "status_tag")
    val statusTag: Int?,
)
