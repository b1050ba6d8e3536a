/*
 * Checks under Robolectric that CallbackForwarder hands its callback the onSuccess value and, from
 * a link click, just the link text.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallbackForwarderTest {

    @Test
    fun handsTheTaskResultAndOnlyTheLinkTextToTheCallback() {
        val seen = mutableListOf<Any?>()
        val forwarder = CallbackForwarder({ seen.add(it) }, 0)

        forwarder.onSuccess("update info")
        // The click needs a real View, so one is built on the Robolectric application.
        forwarder.onLinkClick(View(RuntimeEnvironment.getApplication()), "https://help.example/faq")

        // Exactly these two entries in call order show that each call reached the callback once
        // and that the View was never passed on.
        assertEquals(listOf("update info", "https://help.example/faq"), seen)
    }
}
