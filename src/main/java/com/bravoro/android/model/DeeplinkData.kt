/*
 * Holds two mutable, nullable ids: a model id and a detail id.
 */
package com.bravoro.android.model

data class DeeplinkData(
    var modelId:Int?,
    var detailId:Int?
)
