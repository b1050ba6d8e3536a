/*
 * Checks that ColourSelectionViewModel treats its two events differently. Selecting a colour sets
 * a navigation back that carries the colour and sets no action. Dismissing sets only the Dismiss
 * action and leaves no navigation.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.colour.viewModel

import android.app.Application
import android.os.Looper
import colour.DismissColourSelection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.colour.Dismiss
import ui.colour.NavigateBackWithColor
import ui.colour.SelectColour
import app.account.NoAction.INSTANCE as NoAction
import app.account.NoNavigation.INSTANCE as NoNavigation

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColourSelectionViewModelTest {

    @Test
    fun pickedColourGoesBackAndDismissOnlyCloses() {
        val viewModel = ColourSelectionViewModel()
        viewModel.handleEvent(SelectColour(0xFF3366))
        // Runs the work queued on the main looper so that currentState shows the result of the
        // event before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NavigateBackWithColor(0xFF3366), viewModel.currentState.navigation)
        assertEquals(NoAction, viewModel.currentState.action)

        // The second event runs on the same view model, so these assertions also show that
        // dismissing replaces the navigation set by the pick.
        viewModel.handleEvent(DismissColourSelection)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Dismiss.instance, viewModel.currentState.action)
        assertEquals(NoNavigation, viewModel.currentState.navigation)
    }
}
