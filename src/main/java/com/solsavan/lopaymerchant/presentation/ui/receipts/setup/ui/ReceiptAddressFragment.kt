/*
 * Shows a Compose form for editing the receipt address inside a ReceiptsActivity, with field
 * content supplied by receiptAddressTextView and an update/cancel button pair. User actions go to
 * viewModel.onEvent as ReceiptEvent values. Each resulting ReceiptState reaches
 * onBeforeStateChange, which reads its navigation field to either confirm the update and close, or
 * just close. Screen analytics are sent from initViews, and a timed start event is sent from the
 * composition.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.receipts.ReceiptsActivity
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel.ReceiptViewModel
import com.solsavan.lopaymerchant.services.analytics.ReceiptSettingsEvent.INSTANCE as ReceiptSettingsEvent
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.AddressScreenEvent
import app.analytics.events.OpenedFromEvent
import app.receipt.NavigateBack.INSTANCE as NavigateBack
import app.receipt.NavigateBackWithResult
import app.receipt.ReceiptState
import app.analytics.ml.FragmentResultBus
import app.theme.AppLocals
import app.theme.ThemeColors
import com.solsavan.core.base.UiEvent

@AndroidEntryPoint
class ReceiptAddressFragment : Hilt_ReceiptAddressFragment<ReceiptState, UiEvent, ReceiptViewModel>() {

    /**
     * viewModels() scopes the ViewModel to this fragment, not to the hosting activity.
     */
    override val viewModel: ReceiptViewModel by viewModels()

    override val analyticsScreen = AddressScreenEvent.event

    /**
     * Only the navigation field is inspected here. Any other value, including null, falls to the
     * else branch and leaves the screen open.
     */
    override fun onBeforeStateChange(viewModelState: ReceiptState) {
        when (viewModelState.navigation) {
            is NavigateBackWithResult -> {
                // The confirmation dialog and the fragment result both come before
                // exitFragmentActivity, so they are issued while this fragment is still attached.
                dialogUtils.showAlertDialog(
                    localisationService.receiptAddressUpdatedTitle,
                    localisationService.receiptAddressUpdatedBody,
                    requireContext(),
                    true
                )
                // Let the calling screen know the address was updated
                FragmentResultBus.setFragmentResult(this, "fragment_result_listener", Bundle.EMPTY)
                CardUiHelpers.exitFragmentActivity(this)
            }

            // Plain back navigation closes the activity with no dialog and no fragment result, so
            // a listening caller receives nothing.
            NavigateBack -> CardUiHelpers.exitFragmentActivity(this)

            else -> Unit
        }
    }

    override fun initViews() {
        analyticsService.trackScreen(
            AddressScreenEvent.event,
            OpenedFromEvent.OPENED_FROM to "receipt"
        )
    }

    @Composable
    override fun MainContent(state: ReceiptState) {
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // ReceiptsActivity.
        val activity = requireActivity() as ReceiptsActivity

        // This runs on every recomposition, so the toolbar title is set again each time.
        activity.setToolbarTitle(localisationService.receiptAddress)
        // With the Unit key the effect runs once each time this content enters composition, so
        // recompositions do not resend address.started. The success and failure event names are
        // passed as time tracking keys.
        LaunchedEffect(Unit) {
            analyticsService.track(
                "address.started",
                ReceiptSettingsEvent,
                timeTrackingKeys = listOf("address.success", "address.failed"),
            )
        }
        ConstraintLayout(
            modifier = Modifier
                .background(ThemeColors.current.surface)
                .fillMaxSize()
        ) {
            // The list's bottom is linked to the button's top, and the button is pinned to the
            // parent's bottom.
            val (textView, receiptAddressButton) = createRefs()
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(textView) {
                        bottom.linkTo(receiptAddressButton.top)
                    },
                contentPadding = AppLocals.current.mediumPadding
            ) {
                receiptAddressTextView(
                    viewModel = viewModel,
                    localisationService = localisationService,
                    onEvent = { viewModel.onEvent(it) }
                )
            }
            // The button is stretched between the parent's edges by fillToConstraints. Its enabled
            // state comes from viewModel.isFormValid and its spinner from state.isLoading(). The
            // primary action sends AddressRegistration, and the secondary action sends
            // UpdateExitNavigation.
            ButtonView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppLocals.current.defaultSpacing)
                    .constrainAs(receiptAddressButton) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                ctaTitle = localisationService.ctaUpdate,
                ctaSecondaryTitle = localisationService.ctaCancel,
                validForm = viewModel.isFormValid.value,
                showLoader = state.isLoading(),
                shouldEnableEditText = true,
                onButtonClick = {
                    viewModel.onEvent(
                        ReceiptEvent.AddressRegistration
                    )
                },
                onSecondaryButtonClick = { viewModel.onEvent(ReceiptEvent.UpdateExitNavigation) }
            )
        }
    }
}
