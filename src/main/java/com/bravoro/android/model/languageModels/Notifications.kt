/*
 * Holds four text values parsed from JSON by Gson, each property matched to the snake_case key
 * named in its SerializedName annotation.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class Notifications(
    @SerializedName("allow_notification")
    val allowNotification: String?,
    @SerializedName("turn_on_notifications")
    val turnOnNotifications: String?,
    @SerializedName("notifications")
    val notifications: String?,
    @SerializedName("notification_alert")
    val notificationAlert: String?
)
