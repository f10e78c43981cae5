/*
 * Another model with no fields: the reply body is parsed and its contents skipped.
 */
package com.bravoro.network_module.models.response.rankerResponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RankerRequestActionResponse
