// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no Maven registry serves
// here. There is no config server to fetch from, so a fetch activates nothing new and the defaults
// the app set stay in force.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfig internal constructor() {
    var defaultsResource: Int? = null
        private set
    var settings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        defaultsResource = resourceId
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    companion object {
        const val DEFAULT_VALUE_FOR_LONG = 0L
        internal val instance by lazy { FirebaseRemoteConfig() }
    }
}
