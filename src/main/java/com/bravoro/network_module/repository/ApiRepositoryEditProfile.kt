/*
 * Adds to ApiRepository a suspend call that sends a caller-built EditProfileRequest to
 * api.editProfile and returns a UserResponse inside ResponseGeneral.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.EditProfileRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.login.UserResponse

suspend fun ApiRepository.editProfileSafeApiCall(request: EditProfileRequest): ResponseGeneral<UserResponse> {
    return api.editProfile(request)
}
