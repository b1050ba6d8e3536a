// Stand-in for Firebase Analytics (com.google.firebase.analytics), which no Maven registry serves here.
// It keeps the events logged and the user id in memory, in the order they came.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics internal constructor() {
    val loggedEvents = mutableListOf<Pair<String, Bundle?>>()
    var userId: String? = null
        private set

    fun logEvent(name: String, params: Bundle?) { loggedEvents += name to params }

    fun setUserId(id: String?) { userId = id }

    internal companion object {
        val instance by lazy { FirebaseAnalytics() }
    }
}
