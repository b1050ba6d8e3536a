/*
 * Shows a single-field screen for editing a receipt name, backed by ReceiptViewModel. The
 * composable reads the view model's input and loading values. It writes typed text back to
 * viewModel.input and starts updateReceiptName from the secondary button. onBeforeStateChange
 * reacts to the state's navigation value. A plain back navigation closes the hosting activity. A
 * back-with-result navigation shows a confirmation dialog, posts an empty fragment result, then
 * closes the activity.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui

import app.analytics.events.FullName
import app.analytics.events.ReceiptName
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.receipts.ReceiptsActivity
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel.ReceiptViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.SybeVexComposables
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.ml.FragmentResultBus
import app.receipt.NavigateBack.INSTANCE as NavigateBack
import app.receipt.NavigateBackWithResult
import app.receipt.ReceiptState
import receiptevent.ReceiptEvent

@AndroidEntryPoint
class ReceiptNameFragment : Hilt_ReceiptNameFragment<ReceiptState, ReceiptEvent, ReceiptViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so its input and loading values belong
     * to this screen.
     */
    override val viewModel: ReceiptViewModel by viewModels()

    override fun onBeforeStateChange(viewModelState: ReceiptState) {
        // Any other navigation value matches neither branch and leaves the screen open.
        when (val navigation = viewModelState.navigation) {
            NavigateBack -> CardUiHelpers.exitFragmentActivity(this)
            is NavigateBackWithResult -> {
                dialogUtils.showAlertDialog(
                    localisationService.receiptNameUpdatedTitle,
                    localisationService.receiptNameUpdatedBody,
                    requireContext(),
                    true
                )
                // Lets the previous screen know that the receipt name was updated
                FragmentResultBus.sendResult(
                    host = this@ReceiptNameFragment,
                    key = "fragment_result_listener",
                    result = Bundle.EMPTY
                )
                // Closing comes last, after the dialog call and the result post.
                CardUiHelpers.exitFragmentActivity(this)
            }
        }
    }

    @Composable
    override fun MainContent(state: ReceiptState) {
        (requireActivity() as ReceiptsActivity).setToolbarTitle(localisationService.receiptNameTitle)

        val inputValue = viewModel.inputState.value
        // The primary button, labelled with the cancel text, goes back, while the secondary action
        // saves the name.
        SybeVexComposables.SingleInputScreen(
            subtitle = "",
            state = state,
            inputValue = inputValue,
            hint = localisationService.formTitleEntityName,
            description = localisationService.formEnterTitle,
            title = localisationService.ctaUpdate,
            primaryCtaText = localisationService.ctaCancel,
            localisationService = localisationService,
            screenName = FullName,
            isLoaderVisible = viewModel.isLoading.value,
            isError = false,
            showSecondaryCta = true,
            secondaryAction = {
                viewModel.updateReceiptName()
            },
            onInputChanged = { viewModel.input = it },
            onDismiss = {},
            primaryAction = {
                requireActivity().onBackPressed()
            },
        )
    }

    /**
     * Analytics reports this screen as ReceiptName.
     */
    override val analyticsScreen: EventType
        get() = ReceiptName
}
