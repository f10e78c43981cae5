/*
 * Answers whether the activity's active network uses Wi-Fi transport, asking the system
 * connectivity service.
 */
package app.device

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {
    /** True when the active network is Wi-Fi. */
    fun isWifiConnected(activity: Activity): Boolean {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network or missing capabilities makes the safe call yield null, and ==
        // true turns that into false.
        return manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }
}
