/*
 * Carries three nullable integers for a push notification, serializable so it can travel inside
 * PNDataModel.
 */
package com.bravoro.android.model

import java.io.Serializable

data class PushNotificationData(var model_id: Int?, var detailType: Int?,var model_type: Int?) :Serializable
