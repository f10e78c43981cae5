/*
 * Sends an edit of an existing classified ad by passing each CreateAdRequest field to
 * ApiRepository.api.updateClassified, and returns its typed response unchanged; any exception the
 * call throws is not caught here.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.CreateAdRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.createClassified.CreateClassifiedResponse
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun updateClassifiedSafeApiCall (
    id: Int,
    createAdRequest: CreateAdRequest
) : ResponseGeneral<CreateClassifiedResponse> {
    // The literal "PUT" goes as an argument beside the id; text fields are wrapped with
    // toRequestBody while the others pass as they are, and defaultName is turned into text with
    // toString before wrapping.
    return ApiRepository.api.updateClassified(
        id, "PUT",
        createAdRequest.brand,
        createAdRequest.category,
        createAdRequest.city,
        createAdRequest.classifiedType,
        createAdRequest.currency,
        createAdRequest.description.toRequestBody(),
        createAdRequest.price,
        createAdRequest.sellerName.toRequestBody(),
        createAdRequest.sellerPhone.toRequestBody(),
        createAdRequest.sellerPhoneCode.toRequestBody(),
        createAdRequest.title.toRequestBody(),
        createAdRequest.defaultId,
        createAdRequest.defaultName.toString().toRequestBody(),
        createAdRequest.classifiedImagesDeleted,
        createAdRequest.classifiedImages
    )
}
