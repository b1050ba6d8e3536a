/*
 * Checks how OAuthHost.fromHost maps the host of a social sign-in redirect to an outcome: "login"
 * and "register" pick their cases, and anything else, including a null or upper-case host, falls
 * back to Error.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.state

import android.app.Application
import org.robolectric.annotation.Config
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies a working android.net.Uri, which the parse calls need.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OAuthHostTest {

    @Test
    fun socialSignInRedirectHostPicksTheOutcome() {
        assertEquals(OAuthHost.Login, OAuthHost.fromHost(Uri.parse("app://login?accessToken=t").host))
        assertEquals(OAuthHost.Register, OAuthHost.fromHost(Uri.parse("app://register?email=a@b.c").host))
    }

    @Test
    fun unknownMissingOrUpperCaseHostIsAnError() {
        assertEquals(OAuthHost.Error, OAuthHost.fromHost("elsewhere"))
        assertEquals(OAuthHost.Error, OAuthHost.fromHost(null))
        assertEquals(OAuthHost.Error, OAuthHost.fromHost("LOGIN"))
    }
}
