// Stand-in for the chat SDK's app configuration (io.intercom.android.sdk.identity), which no Maven
// registry serves here.
package io.intercom.android.sdk.identity

class AppConfig
