// Stand-in for connection_checker (com.muddassir.connection_checker), served only from JitPack.
// Only the members the app calls: checkConnection reports the state of the active network to
// the listener now and whenever it changes, while the lifecycle owner is started.
package com.muddassir.connection_checker

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

enum class ConnectionState { CONNECTED, SLOW, DISCONNECTED }

interface ConnectivityListener {
    fun onConnectionState(state: ConnectionState)
}

/** Below this downstream bandwidth a connection counts as slow. */
private const val SLOW_KBPS = 150

private fun ConnectivityManager.currentState(): ConnectionState {
    val capabilities = getNetworkCapabilities(activeNetwork) ?: return ConnectionState.DISCONNECTED
    val transports = listOf(NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_ETHERNET)
    if (transports.none { capabilities.hasTransport(it) }) return ConnectionState.DISCONNECTED
    val kbps = capabilities.linkDownstreamBandwidthKbps
    return if (kbps in 1 until SLOW_KBPS) ConnectionState.SLOW else ConnectionState.CONNECTED
}

fun Fragment.checkConnection(listener: ConnectivityListener = this as ConnectivityListener) {
    val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val main = Handler(Looper.getMainLooper())
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            main.post { listener.onConnectionState(manager.currentState()) }
        }

        override fun onLost(network: Network) {
            main.post { listener.onConnectionState(manager.currentState()) }
        }
    }
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            manager.registerDefaultNetworkCallback(callback)
            listener.onConnectionState(manager.currentState())
        }

        override fun onStop(owner: LifecycleOwner) {
            manager.unregisterNetworkCallback(callback)
        }
    })
}
