/*
 * Decides whether this phone may take tap-to-pay payments.
 */
package com.solsavan.lopaymerchant.services

import android.content.Context
import android.nfc.NfcManager
import android.os.Build

class TapToPayAvailability(
    private val context: Context,
    private val userService: UserService,
) {
    /**
     * All three must hold: the phone has an NFC adapter, it runs Android 11 (API 30) or later, and
     * the device storage reports tap-to-pay support.
     */
    fun isTapToPayAvailable(): Boolean {
        val nfcManager = context.getSystemService(Context.NFC_SERVICE) as NfcManager
        return nfcManager.defaultAdapter != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && userService.deviceStorage.supportsTapToPay()
    }

    /** The same check, under the names its other callers read. */
    val isTapToPayAvailable: Boolean
        /**
         * The getter needs its own JVM name because it would otherwise clash with the function
         * isTapToPayAvailable() of the same signature.
         */
        @JvmName("isTapToPayAvailableValue") get() = isTapToPayAvailable()

    fun isPhoneEligibleForTapToPay(): Boolean = isTapToPayAvailable()

    fun isEligible(): Boolean = isTapToPayAvailable()
}
