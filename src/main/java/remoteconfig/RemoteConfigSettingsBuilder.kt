package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** The app's short name for the remote config settings builder. */
typealias RemoteConfigSettingsBuilder = FirebaseRemoteConfigSettings.Builder

/** The shortest time between two fetches, in seconds. */
var FirebaseRemoteConfigSettings.Builder.fetchIntervalSeconds: Long
    get() = minimumFetchIntervalInSeconds
    set(value) {
        minimumFetchIntervalInSeconds = value
    }
