// Stand-in for the Mixpanel SDK (com.mixpanel.android.mpmetrics), which no Maven registry serves here.
// It keeps the super properties, the identified user, the people properties and the tracked events in
// memory, in the order they came; each event carries the super properties registered before it.
package com.mixpanel.android.mpmetrics

import android.content.Context
import org.json.JSONObject

class MixpanelAPI private constructor() {
    val superProperties = JSONObject()
    val trackedEvents = mutableListOf<Pair<String, JSONObject>>()
    var distinctId: String? = null
        private set
    val people = People()
    val userProperties get() = people

    class People {
        val properties = mutableMapOf<String, Any?>()
        fun set(name: String, value: Any?) { properties[name] = value }
        fun setPropertyOnceValue(name: String, value: Any?) { if (name !in properties) properties[name] = value }
    }

    fun registerSuperProperties(properties: JSONObject) {
        properties.keys().forEach { superProperties.put(it, properties.get(it)) }
    }

    fun identify(id: String) { distinctId = id }

    private var optedOut = false
    fun optOutTracking() { optedOut = true }
    fun hasOptedOutTracking(): Boolean = optedOut

    fun track(eventName: String, properties: JSONObject?) {
        val event = JSONObject(superProperties.toString())
        properties?.keys()?.forEach { event.put(it, properties.get(it)) }
        trackedEvents += eventName to event
    }

    companion object {
        private val instances = mutableMapOf<String, MixpanelAPI>()

        @JvmStatic
        fun getInstance(context: Context, token: String, trackAutomaticEvents: Boolean): MixpanelAPI =
            synchronized(instances) { instances.getOrPut(token) { MixpanelAPI() } }
    }
}
