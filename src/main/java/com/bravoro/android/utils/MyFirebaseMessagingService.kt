/*
 * Receives Firebase Cloud Messaging pushes, posts a local notification for each one and passes
 * tokens and payloads to the Zendesk messaging SDK. handleIntent turns every incoming push except
 * a token refresh into a RemoteMessage and calls onMessageReceived itself. onMessageReceived opens
 * HomeActivity when the payload carries a "data" JSON string and SplashActivity otherwise. It
 * wraps that target in a PendingIntent and posts it on the "Update_Notification" channel. Zendesk
 * then decides separately whether to show its own notification for the same data.
 */
package com.bravoro.android.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.bravoro.android.R
import com.bravoro.android.model.PNDataModel
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.ui.activity.SplashActivity
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import java.io.Serializable
import kotlin.random.Random
import org.json.JSONObject
import zendesk.messaging.android.push.PushNotifications
import zendesk.messaging.android.push.PushResponsibility

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Copied onto each notification intent as its action; it starts empty.
     */
    var action = ""
    /**
     * Reassigned by every onMessageReceived call before it is used.
     */
    lateinit var intent : Intent


    /**
     * The new token is stored for the app and handed to Zendesk so its pushes reach this device.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        sendRegistrationToServer(token)
        PushNotifications.updatePushNotificationToken(token)
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    /**
     * The token is published only when a user is saved in TinyDB; with no saved user it is
     * dropped.
     */
    private fun sendRegistrationToServer(token: String?) {
        val user: UserResponse? = TinyDB.getInstance().getObject(TinyDBKeys.USER.key, UserResponse::class.java)
        if(user != null){
            Constants.FCM_TOKEN.postValue(token)
            user.fcmToken = token
        }
    }

    /**
     * Called only on Android O and later, before every notify. Creating a channel whose id already
     * exists does not reset its importance or sound.
     */
    private fun createChanelNotification(notificationManager: NotificationManager) {
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = DESCRIPTION
        channel.enableLights(true)
        channel.setSound(soundUri,null)
        notificationManager.createNotificationChannel(channel)
    }

    override fun handleIntent(intent: Intent) {
        Log.i("notification", "received")
        try {
            if (intent.extras != null && intent.action != "com.google.firebase.messaging.NEW_TOKEN") {
                // Rebuild the incoming extras as a RemoteMessage so every push goes through onMessageReceived;
                // a token refresh goes to the SDK, which hands its token to onNewToken.
                val builder = RemoteMessage.Builder("MyFirebaseMessagingService")
                for (key in intent.extras!!.keySet()) {
                    // Each extra is stored as its toString(), so a null value becomes the text
                    // "null".
                    builder.addData(key, intent.extras!!.get(key).toString())
                }
                onMessageReceived(builder.build())
            } else {
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            // Any failure while rebuilding the message falls back to the SDK's normal handling.
            super.handleIntent(intent)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Zendesk is asked about the raw data map before the app builds its own notification.
        val responsibility= PushNotifications.shouldBeDisplayed(remoteMessage.data)
        Log.d("JSON_OBJECT", JSONObject(remoteMessage.data).toString())
        Log.d("PNData", remoteMessage.toString())

        // The "data" entry is a JSON string parsed into PNDataModel; its inner data object travels
        // to HomeActivity as the "pnData" extra.
        if(!remoteMessage.data["data"].isNullOrBlank()) {
            val pnData =
                Gson().fromJson(remoteMessage.data["data"], PNDataModel::class.java)
            Log.d("modelType", pnData.data?.model_id.toString())
            intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("pnData", pnData.data as Serializable?)
        }
        else {
            intent = Intent(this, SplashActivity::class.java)
        }


        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // A random id keeps each notification separate instead of replacing the previous one.
        val notificationId = Random.nextInt()

        intent.action = action

        // CLEAR_TOP brings an existing instance of the target activity to the front and closes
        // activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The notification id is used as the request code, so each push keeps its own PendingIntent
        // and extras.
        val pendingIntent = PendingIntent.getActivity(applicationContext, notificationId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setSound(soundUri)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChanelNotification(notificationManager = notificationManager)
        }
        notificationManager.notify(notificationId, builder.build())



        when(responsibility){
            // Zendesk's own notification is shown only when the SDK claims the message.
            PushResponsibility.MESSAGING_SHOULD_DISPLAY -> {
                PushNotifications.displayNotification(this, remoteMessage.data)
            }
            else -> {}
        }
        // Sets the icon the Zendesk SDK uses for the notifications it displays.
        PushNotifications.setNotificationSmallIconId(R.mipmap.ic_launcher_round)
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
        private const val CHANNEL_ID = "Update_Notification"
        private const val CHANNEL_NAME = "SetPoint"
        private const val DESCRIPTION = "SetPoint Update"
    }
}
