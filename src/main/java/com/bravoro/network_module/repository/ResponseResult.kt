/*
 * Models the outcome of a request as a sealed hierarchy; since H is covariant, each Nothing-typed
 * case fits any ResponseResult<T>, so a when over it can be exhaustive.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral

sealed class ResponseResult<out H> {
    data class Success<out T>(val data: T) : ResponseResult<T>()
    data class Failure(val error: Throwable) : ResponseResult<Nothing>()
    /**
     * Holds a ResponseGeneral rather than a Throwable, unlike Failure.
     */
    data class ApiError(val generalResponse: ResponseGeneral<Any>) : ResponseResult<Nothing>()
    object Loader : ResponseResult<Nothing>()
    object Pending : ResponseResult<Nothing>()
    object Complete : ResponseResult<Nothing>()
    object NOT_FOUND : ResponseResult<Nothing>()
}
