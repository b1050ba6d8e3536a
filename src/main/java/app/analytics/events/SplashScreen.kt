package app.analytics.events

import com.solsavan.lopaymerchant.services.analytics.EventType

/** The launch screen, tracked each time IntroActivity is created. */
sealed class SplashScreen(name: String) : EventType(name) {
    object SPLASH_SCREEN : SplashScreen("splash_screen")
}
