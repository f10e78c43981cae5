/*
 * Maps four JSON string fields onto nullable properties through Gson annotations.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Because every property is nullable, callers must handle a key missing from the JSON.
 */
data class KPIsModel(
    @SerializedName("add_request")
    val addRequest: String?,
    @SerializedName("ranking_kpis")
    val rankingKpis: String?,
    @SerializedName("disc")
    val disc: String?,
    @SerializedName("heading")
    val heading: String?
)
