/*
 * Shows how far a cash advance application has got, as a list of rows from the view model above
 * one full-width button. The view model's state drives what happens: its effect can open a link in
 * the browser, and its navigation can close the activity or move to the offers or
 * awaiting-signature screen. The button's label comes from the view model's ctaState, and every
 * tap sends the same retry event back to it.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import app.analytics.events.NoScreen
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.PrimarySingleButton
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateTo
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.CashAdvanceV2Activity
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.viewModel.ApplicationProgressViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import progress.ApplicationProgressEvent
import progress.ApplicationProgressRetryEvent
import progress.ApplicationProgressState
import progress.NavigateBackEffect
import progress.ShowCancelDialogEffect
import progress.ShowMessageEffect
import progress.ShowRetryDialogEffect
import theme.LocalSpacing

/**
 * Where a cash advance application has got to: the view model's rows, and one button whose label
 * and destination follow the application's status (the offers, the agreement, or back out).
 */
@AndroidEntryPoint
class ApplicationProgressFragment :
    Hilt_ApplicationProgressFragment<ApplicationProgressState, ApplicationProgressEvent, ApplicationProgressViewModel>() {

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does.
     */
    override val viewModel: ApplicationProgressViewModel by viewModels()

    /**
     * NoScreen, so this fragment is reported under no named analytics screen.
     */
    override val analyticsScreen: EventType get() = NoScreen

    /**
     * Only ShowMessageEffect does anything here: its url opens outside the app, with false passed
     * as the second flag; any other effect is ignored.
     */
    override fun onAfterStateChange(state: ApplicationProgressState) {
        when (val effect = state.effect) {
            is ShowMessageEffect -> requireContext().openUrlInBrowser(effect.url, false)
        }
    }

    /**
     * Reads state.navigation. A value not listed below leaves the screen where it is.
     */
    override fun onBeforeStateChange(viewModelState: ApplicationProgressState) {
        when (viewModelState.navigation) {
            // The secondary button: nothing is left to do here, so the capital screen closes (stepping back
            // would reopen a step already done, the signed agreement or the sent application).
            NavigateBackEffect -> requireActivity().finish()
            // ShowRetryDialogEffect goes to the offers screen rather than showing a dialog here.
            ShowRetryDialogEffect -> navigateTo(this, R.id.advanceOffersFragment)
            // ShowCancelDialogEffect goes to the screen that waits for the agreement to be signed.
            ShowCancelDialogEffect -> navigateTo(this, R.id.advanceAwaitingSignatureFragment)
        }
    }

    /**
     * Sets the toolbar title on each composition. The cast requires the host activity to be a
     * CashAdvanceV2Activity; any other host throws ClassCastException.
     */
    @Composable
    override fun MainContent(state: ApplicationProgressState) {
        (requireActivity() as CashAdvanceV2Activity).setToolbarTitle(localisationService.cashAdvanceProgressTitle)
        // The medium spacing pads the button on all sides.
        val spacing = LocalSpacing.current
        // The column fills the screen, so the list and the button split its height between them.
        Column(Modifier.fillMaxSize()) {
            // Weight 1 gives the list all the height the button leaves, which keeps the button
            // pinned at the bottom however long the list is.
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                // Rows that are not UiItem are dropped before the list is built.
                addUIListItems(viewModel.uiRows.filterIsInstance<UiItem>())
            }
            // The button spins while the state is loading. Its tap always sends
            // ApplicationProgressRetryEvent, whatever the label says.
            PrimarySingleButton(
                modifier = Modifier.fillMaxWidth().padding(spacing.medium),
                text = viewModel.ctaState,
                isLoading = state.isLoading(),
                onButtonClicked = { viewModel.onEvent(ApplicationProgressRetryEvent) },
            )
        }
    }
}
