/*
 * Declares an empty Moshi response type with no fields, so a parsed body yields an instance that
 * holds no data.
 */
package com.bravoro.network_module.models.response.createClassified

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateClassifiedResponse
