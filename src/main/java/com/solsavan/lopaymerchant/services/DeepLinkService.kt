/*
 * Gets deep-link parameters from the Branch library in two ways. checkForReferrer reads the stored
 * install params after a wait and returns them only for accepted types. startDeepLinkSession
 * starts a session whose outcome reaches c, which passes it to the listener. Both paths read the
 * same "bnc_install_params" entry.
 */
package com.solsavan.lopaymerchant.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.branch.referral.Branch
import io.branch.referral.g_2
import io.branch.referral.l_2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import org.json.JSONObject
import kotlin.time.Duration.Companion.milliseconds

class DeepLinkService(
    val context: Context
) : g_2 {

    var listener: CallbackMarker? = null

    /**
     * Types that checkForReferrer accepts; params of any other type yield null.
     */
    private val deepLinkTypes: List<DeepLinkType> = listOf(
        DeepLinkType.COUPON_CODE_SHARE_WITH_FRIEND,
        DeepLinkType.UNICORN_ID_AUTH,
        DeepLinkType.CODE_REDEMPTION_DEEP_LINK_AUTO,
        DeepLinkType.LOGIN_EMAIL_OTP_DEEP_LINK
    )

    suspend fun checkForReferrer(): JSONObject? {
        // In the worst case the caller waits about 3.5 seconds: this 1 s delay plus the 2.5 s
        // latch timeout below.
        delay(1000.milliseconds)

        val branch = Branch.getInstance()

        // wait for the install params if none have been stored yet
        branch.m = CountDownLatch(1)
        // The latch is awaited only when nothing is stored yet. A timeout or an interrupt just
        // ends the wait, and the value is then read as it is stored.
        if (branch.b_2.m("bnc_install_params") == "bnc_no_value") {
            try {
                branch.m?.await(2500L, TimeUnit.MILLISECONDS)
            } catch (_: InterruptedException) {
            }
        }
        val params = Branch.f(branch.b_2.m("bnc_install_params"))
        branch.m = null

        // A missing "type" key makes getString throw. The result is then DeepLinkType.ERROR_DEEP_LINK, which
        // is not in deepLinkTypes, so null is returned.
        val deepLinkType = try {
            params.getString("type").fromKey()
        } catch (ex: Exception) {
            DeepLinkType.ERROR_DEEP_LINK
        }
        if (params.length() > 0 && deepLinkTypes.contains(deepLinkType)) {
            Branch.getInstance().p()
            return params
        } else {
            return null
        }
    }

    fun startDeepLinkSession(intent: Intent, activity: Activity, listener: CallbackMarker) {
        // Stored before the session starts so that later calls to c report here; while listener is
        // null, the safe calls in c drop every report.
        this.listener = listener
        val instance = Branch.sessionBuilder(activity)
        instance.a = this
        instance.c = intent.data
        instance.a()
    }

    override fun c(referringParams: JSONObject?, error: l_2?) {
        // With no error, the listener gets a null error plus the callback params, or the stored
        // install params when the callback params are null.
        if (error == null) {
            val deepLinkData = Branch.f(Branch.getInstance().b_2.m("bnc_install_params"))
            listener?.handleDeepLinkError(null, referringParams ?: deepLinkData)
            Branch.getInstance().p()
        } else {
            when (error.b) {
                -118 -> {
                    listener?.handleDeepLinkError(DeepLinkError.AlreadyInitialised)
                }
                -113 -> {
                    listener?.handleDeepLinkError(DeepLinkError.ConnectionError)
                }
                else -> {
                    listener?.handleDeepLinkError(DeepLinkError.Other)
                }
            }
        }
    }
}
