// Stand-in for the Zendesk messaging SDK (zendesk.messaging.android.push): push handling. A push
// belongs to the support chat when its data carries a "zendesk_message" entry; those are shown
// as a notification with the message text.
package zendesk.messaging.android.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat

enum class PushResponsibility { MESSAGING_SHOULD_DISPLAY, NOT_FROM_MESSAGING }

object PushNotifications {
    private const val MESSAGE_KEY = "zendesk_message"
    private const val CHANNEL_ID = "zendesk_messaging"
    private var token: String? = null
    private var smallIconId: Int = android.R.drawable.stat_notify_chat

    @JvmStatic
    fun updatePushNotificationToken(pushNotificationToken: String) {
        // This stub only keeps the token in memory and never sends it anywhere. The SDK registers
        // it with the Zendesk service so that support-chat pushes can reach this device.
        token = pushNotificationToken
        Log.d("Zendesk", "push token updated")
    }

    @JvmStatic
    fun shouldBeDisplayed(messageData: Map<String, String>): PushResponsibility =
        if (messageData.containsKey(MESSAGE_KEY)) PushResponsibility.MESSAGING_SHOULD_DISPLAY
        else PushResponsibility.NOT_FROM_MESSAGING

    @JvmStatic
    fun displayNotification(context: Context, messageData: Map<String, String>) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Support chat", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIconId)
            .setContentText(messageData[MESSAGE_KEY])
            .setAutoCancel(true)
            .build()
        manager.notify(MESSAGE_KEY.hashCode(), notification)
    }

    @JvmStatic
    fun setNotificationSmallIconId(iconId: Int) {
        smallIconId = iconId
    }
}
