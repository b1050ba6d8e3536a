/*
 * Tracks whether an internet-capable Wi-Fi or cellular network is up and publishes that as a
 * Boolean StateFlow that starts at false. On construction the object registers itself as the
 * callback for that network request. From then on the system's callbacks drive every change
 * through emitState.
 */
package com.solsavan.core.network.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * This class subscribes to network status events.
 */
class NetworkMonitor(context: Context) : ConnectivityManager.NetworkCallback() {
    /**
     * Only emitState writes this, and outside code sees it through the read-only connected view.
     */
    private val mutableConnected = MutableStateFlow(false)
    val connected: StateFlow<Boolean> = mutableConnected.asStateFlow()

    /**
     * Gives the latest value without collecting the flow.
     */
    fun isConnected() = connected.value

    init {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NET_CAPABILITY_INTERNET)
            .addTransportType(TRANSPORT_WIFI)
            .addTransportType(TRANSPORT_CELLULAR)
            .build()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // If the service cannot be obtained, no callback is registered and the state stays false.
        connectivityManager?.requestNetwork(networkRequest, this)
        emitState(isConnected())
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        // This is set before validation is known, so a later capability change can lower it again.
        emitState(true)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // A network the system has not validated reports false, even after onAvailable reported
        // true.
        val state = networkCapabilities.hasCapability(NET_CAPABILITY_VALIDATED)
        emitState(state)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        emitState(false)
    }

    fun emitState(isOnline: Boolean) {
        // Unchanged values are dropped here; a change is written at once, so updates keep their order.
        if (isOnline == mutableConnected.value) return

        mutableConnected.value = isOnline
    }
}
