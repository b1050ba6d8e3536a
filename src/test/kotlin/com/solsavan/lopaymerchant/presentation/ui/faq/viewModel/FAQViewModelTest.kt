/*
 * Checks under Robolectric, against a started local server, that the FAQ view model toggles an
 * item open and shut on repeated clicks, and that switching tabs emits a state on the secondary
 * tab.
 */
package com.solsavan.lopaymerchant.presentation.ui.faq.viewModel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.event.Action
import app.event.FaqState
import app.event.FaqTab
import app.event.ItemClicked
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import localserver.LocalServer
import localserver.localisation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FAQViewModelTest {
    /**
     * JUnit builds a fresh instance for each test method, so each test gets its own started
     * server, which stop() closes afterwards.
     */
    private val server = LocalServer(0).start()

    @After
    fun stop() = server.close()

    @Test
    fun itemClickedOpensThenClosesTheItemAndSwitchTabShowsTheOtherTab() {
        val app = RuntimeEnvironment.getApplication()
        val localisation = server.localisation(app)
        val viewModel = FAQViewModel(localisation, Dispatchers.Unconfined)
        var state: FaqState? = null
        // The collector is launched before any event so it can catch the first state on the
        // SECONDARY tab; first then completes and stores it in state.
        viewModel.viewModelScope.launch { state = viewModel.stateFlow.first { it.currentTab == FaqTab.SECONDARY } }

        // The same id clicked twice first adds "q1" to the expanded list and then removes it, so a
        // click toggles rather than only opens.
        viewModel.onEvent(ItemClicked("q1"))
        assertEquals(listOf("q1"), viewModel.expandedItems.value)
        viewModel.onEvent(ItemClicked("q1"))
        assertEquals(emptyList<String>(), viewModel.expandedItems.value)

        viewModel.onEvent(Action.SwitchTab)
        // viewModelScope runs on the main dispatcher, so the main looper must be idled for the
        // collector to record the switched state before the assertion reads it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FaqTab.SECONDARY, state?.currentTab)
    }
}
