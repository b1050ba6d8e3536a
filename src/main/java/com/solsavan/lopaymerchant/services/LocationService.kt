package com.solsavan.lopaymerchant.services

import android.content.Context
import android.location.LocationManager

/** Gives the reader setup the app context and the system location manager it checks. */
class LocationService(val context: Context) {
    val locationManager: LocationManager
        get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
}
