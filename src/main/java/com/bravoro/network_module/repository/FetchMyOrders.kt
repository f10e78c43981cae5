/*
 * Fetches the orders list through the shared API client with no arguments and returns its wrapped
 * response as is.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.myOrdersListResponse.MyOrdersListResponse

suspend fun fetchMyOrders(): ResponseGeneral<MyOrdersListResponse> {
    return ApiRepository.api.getOrdersList()
}
