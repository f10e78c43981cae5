/*
 * Describes the envelope around a server JSON reply, carrying a payload of type T in data beside
 * status, error, update and maintenance fields. Each property has matching Gson and Moshi key
 * annotations, so either library reads the same wire keys.
 */
package com.bravoro.network_module.models.response

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The errors property maps to the singular wire key "error", and Moshi generates this class's
 * adapter at compile time.
 */
@JsonClass(generateAdapter = true)
data class ResponseGeneral<T>(

    @SerializedName("message")
    @Json(name = "message")
    var message: String? = null ,

    @SerializedName("code")
    @Json(name = "code")
    var code: Int = 0 ,

    @SerializedName("data")
    @Json(name = "data")
    var data: T?,

    @SerializedName("error")
    @Json(name = "error")
    var errors: List<String>?,

    @SerializedName("update_available")
    @Json(name = "update_available")
    var updateAvailable:  Int?,

    @SerializedName("android_update_available")
    @Json(name = "android_update_available")
    var androidUpdateAvailable: Int?,

    @SerializedName("android_version")
    @Json(name = "android_version")
    var androidVersion: Int?,

    @SerializedName("exception")
    @Json(name = "exception")
    var exception: String? = null,

    @SerializedName("special_note")
    @Json(name = "special_note")
    var specialNote: String? = null,

    @SerializedName("enabled_maintenance_mode")
    @Json(name = "enabled_maintenance_mode")
    var enabledMaintenanceMode: Boolean?,

)
