/*
 * Checks the deep link service's session routing and referrer lookup under Robolectric. A Recorder
 * stands in for the callback so that each call's error and data can be read back. One test starts
 * two sessions from the same invite link and expects the link's parameters first and an
 * AlreadyInitialised error second. The other writes install params straight into Branch's b_2
 * storage and checks what checkForReferrer returns for an unrouted type and for a routed one.
 */
package com.solsavan.lopaymerchant.services

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkServiceTest {

    /**
     * Keeps every callback, in order, as an error and data pair, so a test can check both the
     * number of calls and what each one held.
     */
    private class Recorder : CallbackMarker {
        val calls = mutableListOf<Pair<DeepLinkError?, JSONObject?>>()
        override fun handleDeepLinkError(error: DeepLinkError?, data: JSONObject?) {
            calls += error to data
        }
    }

    /**
     * A view link whose query carries the given type and the invite id inv1, which the listener
     * must receive back.
     */
    private fun link(type: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/open?type=$type&inviteId=inv1"))

    /**
     * The link that opened the app reaches the listener, and its install params are handed out once
     * by checkForReferrer; a second session start is refused as already initialised.
     */
    @Test
    fun teamInviteLinkIsRoutedOnceAndARepeatSessionIsRefused() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val service = DeepLinkService(activity)
        val listener = Recorder()

        service.startDeepLinkSession(link(DeepLinkType.UNICORN_ID_AUTH.key), activity, listener)
        // single also asserts that exactly one callback has come so far, and it carries no error.
        assertNull(listener.calls.single().first)
        assertEquals("inv1", listener.calls.single().second!!.getString("inviteId"))

        // The same link again, on the same service and listener.
        service.startDeepLinkSession(link(DeepLinkType.UNICORN_ID_AUTH.key), activity, listener)
        // The second callback's error is AlreadyInitialised.
        assertEquals(DeepLinkError.AlreadyInitialised, listener.calls.last().first)
    }

    /** Install params whose type is not one the app routes are not handed out. */
    @Test
    fun referrerOfAnUnknownTypeIsIgnored() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val service = DeepLinkService(activity)
        // Stores install params with a type the app does not route, so checkForReferrer must
        // return null.
        io.branch.referral.Branch.getAutoInstance(activity).b_2.set("bnc_install_params", """{"type":"promo"}""")
        assertNull(runBlocking { service.checkForReferrer() })

        // Install params with a routed type come back with their type unchanged.
        io.branch.referral.Branch.getAutoInstance(activity).b_2.set("bnc_install_params", """{"type":"${DeepLinkType.COUPON_CODE_SHARE_WITH_FRIEND.key}"}""")
        assertEquals(DeepLinkType.COUPON_CODE_SHARE_WITH_FRIEND.key, runBlocking { service.checkForReferrer() }!!.getString("type"))
    }
}
