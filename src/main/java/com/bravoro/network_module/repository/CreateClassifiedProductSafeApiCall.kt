package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.CreateAdRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.createClassified.CreateClassifiedResponse

import okhttp3.RequestBody.Companion.toRequestBody

// Text fields are sent as plain request bodies; the 12th and 14th parts are left out (null).
suspend fun createClassifiedProductSafeApiCall(createAdRequest: CreateAdRequest): ResponseGeneral<CreateClassifiedResponse> =
    ApiRepository.api.createClassifiedProduct(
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
        null,
        createAdRequest.defaultName.toString().toRequestBody(),
        null,
        createAdRequest.classifiedImages
    )
