// Stand-in for the Intercom chat SDK (io.intercom.android.sdk), which no Maven registry serves here.
// It keeps in memory what the app hands the chat: the logged-in user, their attributes, the events
// logged and the screen or message composer last opened.
package io.intercom.android.sdk

import android.app.Application
import io.intercom.android.sdk.identity.Registration

enum class IntercomSpace { Home, HelpCenter, Messages }

class UserAttributes private constructor(val attributes: Map<String, Any?>) {
    class Builder {
        private val attributes = linkedMapOf<String, Any?>()
        fun withName(name: String?) = apply { attributes["name"] = name }
        fun withEmail(email: String?) = apply { attributes["email"] = email }
        fun withLanguageOverride(language: String?) = apply { attributes["language_override"] = language }
        fun withCustomAttribute(key: String, value: Any?) = apply { attributes[key] = value }
        fun build() = UserAttributes(attributes.toMap())
    }
}

class Intercom private constructor(val apiKey: String, val appId: String) {
    var userHash: String? = null
        private set
    var registration: Registration? = null
        private set
    val userAttributes = linkedMapOf<String, Any?>()
    val loggedEvents = mutableListOf<Pair<String, Map<String, *>>>()
    var presentedSpace: IntercomSpace? = null
        private set
    var composerMessage: String? = null
        private set

    fun setUserHash(hash: String) { userHash = hash }

    fun loginIdentifiedUser(registration: Registration) { this.registration = registration }

    fun updateUser(attributes: UserAttributes) { userAttributes.putAll(attributes.attributes) }

    fun logEvent(name: String, metaData: Map<String, *>) { loggedEvents += name to metaData.toMap() }

    /**
     * Here presenting only records the space, whereas Intercom's SDK opens its Messenger on it;
     * displayMessageComposer likewise only keeps the text instead of opening the composer.
     */
    fun present(space: IntercomSpace = IntercomSpace.Home) { presentedSpace = space }

    fun displayMessageComposer(initialMessage: String) { composerMessage = initialMessage }

    fun logout() {
        registration = null
        userHash = null
        userAttributes.clear()
    }

    companion object {
        private var client: Intercom? = null

        @JvmStatic
        fun initialize(application: Application, apiKey: String, appId: String) {
            client = Intercom(apiKey, appId)
        }

        @JvmStatic
        fun client(): Intercom = client ?: throw IllegalStateException("Intercom.initialize must be called first")
    }
}
