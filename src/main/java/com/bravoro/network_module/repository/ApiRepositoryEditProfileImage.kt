/*
 * Adds to ApiRepository a suspend call that hands one caller-built multipart part to
 * api.editProfileImage and returns a UserResponse.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.login.UserResponse
import okhttp3.MultipartBody

suspend fun ApiRepository.editProfileImageSafeApiCall(part: MultipartBody.Part): ResponseGeneral<UserResponse> {
    return api.editProfileImage(
            part
    )
}
