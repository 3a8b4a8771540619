/*
 * Sets NetworkState.isHasInternet from the active network each time a connectivity broadcast
 * arrives.
 */
package com.norvivik.sticker.keyboardfonts.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Publishes the connection state on NetworkState.isHasInternet at every connectivity change.
 */
class NetworkChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Assigned even when the value is unchanged.
        NetworkState.isHasInternet.value = isInternetAvailable(context)
    }
}

fun isInternetAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network the call gives null, so the result is false rather than an exception.
    @Suppress("DEPRECATION")
    return manager.activeNetworkInfo?.isConnected == true
}
