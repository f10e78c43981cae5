/*
 * Holds a push notification's title, body, lang and nested data; being Serializable, any non-null
 * nested data must serialize too.
 */
package com.bravoro.android.model

import java.io.Serializable

data class PNDataModel(
    var title: String?,
    var body: String?,
    var lang: String?,
    var data: PushNotificationData?
) : Serializable
