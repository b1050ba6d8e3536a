/*
 * Sets up Firebase Analytics and Remote Config on construction: the analytics handle is kept for
 * callers, while init loads bundled defaults, applies fetch settings and starts a
 * fetch-and-activate.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.lopaymerchant.BuildConfig
import com.solsavan.lopaymerchant.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class FirebaseInitializer() {
    val analytics: FirebaseAnalytics = Firebase.analytics

    init {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            when {
                // Debug builds use a zero minimum fetch interval so each fetch goes to the server.
                BuildConfig.DEBUG -> {
                    this.minimumFetchIntervalInSeconds = 0
                }

                else -> {
                    this.minimumFetchIntervalInSeconds = FirebaseRemoteConfig.DEFAULT_VALUE_FOR_LONG.toLong()
                }
            }
        }
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The empty listener leaves the fetch result unchecked.
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
    }
}
