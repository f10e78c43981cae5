/*
 * Body of the player-profile call: the user sits under "player" and is parsed as the login
 * package's UserResponse.
 */
package com.bravoro.network_module.models.response.profileResponse

import com.bravoro.network_module.models.response.login.UserResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerProfileResponse(
    @Json(name = "player") val player: UserResponse?
)
