/*
 * Buys a package by passing the BuyPackageRequest straight to ApiRepository.api.buyPackage; this
 * suspend call returns the wrapped PackageBuyResponse without any local processing.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.BuyPackageRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.packageBuy.PackageBuyResponse

suspend fun buyPackageSafeApiCall(packageReq: BuyPackageRequest) : ResponseGeneral<PackageBuyResponse> =
    ApiRepository.api.buyPackage(packageReq)
