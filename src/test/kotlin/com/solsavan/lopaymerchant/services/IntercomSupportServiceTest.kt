/*
 * Runs IntercomSupportService against the Intercom client on the test classpath, with localisation
 * served by the local server. Two logins of the same user show how the Intercom auth value becomes
 * the client's user hash. Two actions in a row then show that each leaves its own mark on the same
 * client.
 */
package com.solsavan.lopaymerchant.services

import android.app.Application
import app.shop.target.HelpCenter
import app.shop.target.WithMessage
import com.domain.domain.model.user.UserDomainModel
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import localserver.LocalServer
import localserver.localisation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The support chat gets the signed-in user and opens on the help action asked for.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntercomSupportServiceTest {
    private val server = LocalServer(0).start()

    @After
    fun stop() = server.close()

    /**
     * Only the Intercom auth varies between calls; the user id u1 is what the registration should
     * carry.
     */
    private fun user(intercomAuth: String) = UserDomainModel(
        "u1", "2026-01-01", "Ann", "Lee", "ann@example.com", emptyList(), "", false, false, "2026-01-01",
        UserDomainModel.Auth(intercomAuth),
    )

    @Test
    fun loginIdentifiesTheUserAndActionsOpenTheirScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Initialised before the service is built and before Intercom.client() is read below.
        Intercom.initialize(app, "key", "app")
        val localisation = server.localisation(app)
        val service = IntercomSupportService(app, localisation)

        service.login("m1", user(intercomAuth = ""))
        val chat = Intercom.client()
        assertEquals("u1", chat.registration?.userId)
        assertEquals("m1", chat.userAttributes["merchant_id"])
        // An empty auth value leaves no user hash at all, rather than an empty one.
        assertNull(chat.userHash)

        service.login("m1", user(intercomAuth = "hash-1"))
        assertEquals("hash-1", chat.userHash)

        service.handleAction(WithMessage("Lost my recovery codes"))
        service.handleAction(HelpCenter)
        // The help-centre action does not clear the message set by the action before it.
        assertEquals("Lost my recovery codes", chat.composerMessage)
        assertEquals(IntercomSpace.HelpCenter, chat.presentedSpace)
    }
}
