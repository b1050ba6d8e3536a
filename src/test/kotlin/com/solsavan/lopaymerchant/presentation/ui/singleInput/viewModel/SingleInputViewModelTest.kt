/*
 * Drives SingleInputViewModel through its init, text-change, confirm and cancel paths under
 * Robolectric, with its localisation built from a LocalServer. JUnit creates a new instance for
 * each test method, so every test gets its own server, and stop closes that server afterwards.
 */
package com.solsavan.lopaymerchant.presentation.ui.singleInput.viewModel

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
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
import singleinput.SingleInputCancelEvent
import singleinput.SingleInputConfirmEvent
import singleinput.SingleInputEffectDismiss
import singleinput.SingleInputEffectResult
import singleinput.SingleInputInitEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleInputViewModelTest {
    private val server = LocalServer(0).start()

    @After
    fun stop() = server.close()

    /**
     * Builds a model that is already initialised from the same bundle keys the screen reads, so
     * every model starts with the title "Business name" and the text "Old".
     */
    private fun viewModel(): SingleInputViewModel {
        val localisation = server.localisation(RuntimeEnvironment.getApplication())
        return SingleInputViewModel(localisation).apply {
            handleEvent(SingleInputInitEvent(bundleOf("SCREEN_TITLE" to "Business name", "SELECTED_ITEM" to "Old")))
        }
    }

    @Test
    fun typedTextIsHandedBackOnConfirmAndCancelOnlyCloses() {
        val viewModel = viewModel()
        assertEquals("Business name", viewModel.screenTitle.value)
        assertEquals("Old", viewModel.inputState.value?.text)

        // Types through the callback the input field itself holds, so the text reaches the model
        // the same way user input does.
        viewModel.inputState.value?.onValueChange?.invoke("New name", 0)
        assertEquals("New name", viewModel.inputState.value?.text)
        viewModel.handleEvent(SingleInputConfirmEvent)
        // Runs the work queued on the main looper, so the effect is set before effectState is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SingleInputEffectResult("New name"), viewModel.currentState.effectState)

        // A second, fresh model keeps the cancel path apart from the state left by the confirm
        // above.
        val cancelled = viewModel()
        cancelled.inputState.value?.onValueChange?.invoke("Typed", 0)
        cancelled.handleEvent(SingleInputCancelEvent)
        shadowOf(Looper.getMainLooper()).idle()
        // Cancel gives a bare dismiss, and the typed "Typed" is not handed back.
        assertEquals(SingleInputEffectDismiss, cancelled.currentState.effectState)
    }
}
