package com.solsavan.lopaymerchant.services

/**
 * Asks the account setup screen to refresh, once a setup step (such as a bank account) is done;
 * the sender and the screen name it differently.
 */
object ScreenSource : EventMarker {
    val Current: ScreenSource get() = this
    val accountSetup: ScreenSource get() = this
}
