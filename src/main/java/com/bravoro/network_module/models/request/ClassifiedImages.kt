/*
 * Pairs an OkHttp multipart file part with an is_default RequestBody for a multipart upload.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import okhttp3.MultipartBody
import okhttp3.RequestBody

data class ClassifiedImages(

	@Json(name="file")
	val file: MultipartBody.Part,

	@Json(name="is_default")
	val isDefault: RequestBody
)
