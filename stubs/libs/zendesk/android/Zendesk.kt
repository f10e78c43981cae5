// Stand-in for the Zendesk messaging SDK (zendesk.android, zendesk.messaging), which no registry
// serves. Only the members the app calls. There is no support-chat service to reach here:
// initialize reports success once the channel key is set, and showMessaging tells the user that
// the chat cannot be opened.
package zendesk.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import zendesk.messaging.android.DefaultMessagingFactory
import zendesk.messaging.android.Messaging
import zendesk.messaging.android.MessagingFactory

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

fun interface FailureCallback<T> {
    fun onFailure(cause: T)
}

class Zendesk private constructor(val messaging: Messaging) {

    companion object {
        private var current = Zendesk(DefaultMessagingFactory().create(""))

        @JvmStatic
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            messagingFactory: MessagingFactory
        ) {
            Handler(Looper.getMainLooper()).post {
                if (channelKey.isBlank()) {
                    failureCallback.onFailure(IllegalArgumentException("Zendesk channel key is empty"))
                } else {
                    current = Zendesk(messagingFactory.create(channelKey))
                    successCallback.onSuccess(current)
                }
            }
        }

        @JvmStatic
        fun getInstance(): Zendesk = current

        val instance: Zendesk
            @JvmName("instance") get() = current
    }
}

internal class OfflineMessaging(private val channelKey: String) : Messaging {
    override fun showMessaging(context: Context) {
        Log.w("Zendesk", "Support chat for channel '$channelKey' cannot be reached")
        Toast.makeText(context, "Support chat is not available right now", Toast.LENGTH_LONG).show()
    }
}
