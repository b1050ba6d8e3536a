/*
 * Renders a Compose bottom sheet with a header, a scrolling list of provider rows taken from the
 * view model, and confirm and cancel buttons. The buttons send ConfirmProvider or DismissClicked
 * events to the view model. When the state's action becomes DismissWithSuccess or
 * DismissWithCancel, the composable posts a fragment result to the parent fragment and closes the
 * sheet. The confirm button is enabled only while hasSelection is true, and it shows loading from
 * the base state. Navigation values arrive in onBeforeStateChange, which takes no action for them.
 */
package com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.ui

import app.event.Action
import app.analytics.events.PreviousProviderEvent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.observeNavigationResult
import com.solsavan.core.utils.extensions.registerCallback
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentDispatcher
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView as BottomButtons
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.viewModel.PreviousProviderViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.result.DismissWithCancel.instance as DismissWithCancel
import app.dialog.result.DismissWithSuccess.instance as DismissWithSuccess
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import previousprovider.ConfirmProvider
import previousprovider.DismissClicked
import app.dialog.result.NoAction.instance as NoAction
import app.dialog.result.PreviousProviderState
import app.dialog.result.ProviderNavigation
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppShapes

@AndroidEntryPoint
class PreviousProviderBottomSheet :
    Hilt_PreviousProviderBottomSheet<PreviousProviderState, Action, PreviousProviderViewModel>() {

    override val viewModel: PreviousProviderViewModel by viewModels()

    override val analyticsScreen: EventType get() {
        return PreviousProviderEvent
    }

    @Composable
    override fun MainContent(state: PreviousProviderState) {
        configureBottomSheet()
        // The provider the sheet was opened with (SELECTED_ITEM) goes to the view model once, which loads the providers.
        observeNavigationResult { CashPaymentDispatcher(this@PreviousProviderBottomSheet, 12)(it) }

        registerCallback { dismiss() }

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.bottomSheet)
                .background(LocalAppColors.current.background)
                .fillMaxSize()
        ) {
            // Three references chain the layout vertically: the header at the top, the buttons at
            // the bottom, and the list between them.
            val (header, lazyContent, cta) = createRefs()
            val dimens = LocalAppDimens.current

            val previousProviderStr = strings.previousProviderTitle

            // The close icon calls dismiss() directly, so it posts no fragment result, unlike the
            // Cancel button, which goes through the view model.
            BottomSheetHeader(
                modifier = Modifier
                    .padding(dimens.contentPadding)
                    .fillMaxWidth()
                    .constrainAs(header, ConstrainAsLambda.topStartConstraints),
                title = previousProviderStr,
                onClose = {
                    dismiss()
                }
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(lazyContent) {
                        top.linkTo(header.bottom)
                        bottom.linkTo(cta.top)
                        // The list's height is bounded by the header and the buttons, so a long
                        // list scrolls inside that gap instead of pushing the buttons off screen.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = dimens.listPadding
            ) {
                // Each entry in providerRows becomes an item of the lazy list.
                addUIListItems(viewModel.providerRows)
            }

            val ctaConfirm = strings.ctaContinue
            val ctaCancel = strings.ctaCancel
            val isLoading = state.baseState.loading
            // Confirm stays disabled until the view model reports a selection.
            val ctaEnable = viewModel.hasSelection.value

            BottomButtons(
                modifier = Modifier
                    .padding(dimens.contentPadding)
                    .constrainAs(cta, ConstrainAsLambda.bottomEndConstraints),
                text = ctaConfirm,
                cancelText = ctaCancel,
                enabled = ctaEnable,
                isLoading = isLoading,
                onClick = {
                    viewModel.onEvent(ConfirmProvider)
                },
                onCancel = {
                    viewModel.onEvent(DismissClicked)
                }
            )
        }

        // This check runs on every composition of MainContent, so a dismiss action takes effect
        // whenever a state carrying it is rendered. NoAction leaves the sheet open.
        when (state.action) {
            NoAction -> Unit

            // The parent listens under the key "fragment_result_listener" and reads is_completed
            // as true. dismissAllowingStateLoss still closes the sheet after the fragment's state
            // has been saved, where dismiss() would throw.
            DismissWithSuccess -> {
                // Send success result to parent fragment
                setFragmentResult(
                    "fragment_result_listener",
                    bundleOf("is_completed" to true)
                )

                // Close bottom sheet
                dismissAllowingStateLoss()
            }

            // The result uses the same key but carries an empty bundle, so a cancel can be told
            // apart from a success only by the missing is_completed entry.
            DismissWithCancel -> {
                // Send cancel result to parent fragment
                setFragmentResult(
                    "fragment_result_listener",
                    Bundle.EMPTY
                )

                // Close bottom sheet
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The when has a single branch, ProviderNavigation, and it does nothing, so a navigation value
     * has no effect before the state change.
     */
    override fun onBeforeStateChange(viewModelState: PreviousProviderState) {
        when (viewModelState.navigation) {
            ProviderNavigation -> Unit
        }
    }
}
