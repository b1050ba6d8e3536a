/*
 * Checks that the reorder sheet's view model turns a reordered list into a save navigation and
 * then a confirm into the confirm navigation. The main looper is idled after each event so that
 * the view model's state has updated before it is read.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.viewModel

import android.app.Application
import android.os.Looper
import collections.ReorderCollections
import collections.ReorderCollectionsConfirmEvent
import collections.ReorderNavigation
import collections.SaveReorderedCollections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReorderCollectionsBottomSheetViewModelTest {

    @Test
    fun reorderedListLeavesWithTheSaveAndConfirmNavigates() {
        val viewModel = ReorderCollectionsBottomSheetViewModel()
        viewModel.onEvent(ReorderCollections(listOf("b", "a")))
        // Runs the main-thread work the event queued; without it, currentState may still hold the
        // old navigation.
        shadowOf(Looper.getMainLooper()).idle()
        // The new order is carried through unchanged, with "b" staying ahead of "a".
        assertEquals(SaveReorderedCollections(listOf("b", "a")), viewModel.currentState.navigation)

        viewModel.onEvent(ReorderCollectionsConfirmEvent)
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm replaces the earlier save navigation.
        assertEquals(ReorderNavigation.Confirm, viewModel.currentState.navigation)
    }
}
