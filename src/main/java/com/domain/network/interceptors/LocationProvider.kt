package com.domain.network.interceptors

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import javax.inject.Inject

/**
 * The device's last known position as (latitude, longitude), for the request headers; null
 * without a location permission or a fix.
 */
class LocationProvider @Inject constructor(private val context: Context) {

    fun getLocation(): Pair<Double, Double>? {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return null
        val manager = context.getSystemService(LocationManager::class.java) ?: return null
        return try {
            manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
                ?.let { it.latitude to it.longitude }
        } catch (e: SecurityException) {
            null
        }
    }
}
