// Stand-in for the Zendesk messaging SDK (zendesk.messaging.android): the messaging entry point
// and the factory the app passes to Zendesk.initialize.
package zendesk.messaging.android

import android.content.Context
import zendesk.android.OfflineMessaging

interface Messaging {
    fun showMessaging(context: Context)
}

interface MessagingFactory {
    fun create(channelKey: String): Messaging
}

class DefaultMessagingFactory : MessagingFactory {
    override fun create(channelKey: String): Messaging = OfflineMessaging(channelKey)
}
