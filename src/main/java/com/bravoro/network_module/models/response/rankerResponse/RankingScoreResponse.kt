/*
 * Decodes a list of KPICategoryModel under the JSON key score with a Moshi generated adapter. The
 * field is non-nullable, so a missing score key makes decoding fail.
 */
package com.bravoro.network_module.models.response.rankerResponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingScoreResponse(
    val score: List<KPICategoryModel>
)
