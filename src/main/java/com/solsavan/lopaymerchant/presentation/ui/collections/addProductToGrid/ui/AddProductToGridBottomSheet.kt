/*
 * Shows a full-screen bottom sheet that lays out a header, a lazily built list and a pair of
 * action buttons in a ConstraintLayout, and forwards close and button taps to the view model. When
 * the view model's state changes, onAfterStateChange acts on it: a completed action may post a
 * fragment result to the caller before the sheet closes, a dismiss action just closes it, and
 * proceed does nothing. ConstraintLinker pins the header to the parent's top and start and the
 * buttons to its start, end and bottom, and the list is constrained between them.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.ui

import app.login.ActionBase
import app.analytics.events.OtherEvent
import androidx.fragment.app.setFragmentResult as sendFragmentResult
import productgrid.AddProductToGridUiState
import productgrid.CompletedAction
import productgrid.DismissAction
import productgrid.ProceedAction
import androidx.core.os.bundleOf
import theme.LocalColorScheme
import theme.LocalDimensions
import theme.LocalShapes
import com.solsavan.core.base.isEnabled
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.ScreenCallbackDispatcher as ListContentLambda
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.DualActionButtons
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.ConstraintLambda
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentDispatcher
import com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.viewModel.AddProductToGridViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels

@AndroidEntryPoint
class AddProductToGridBottomSheet : Hilt_AddProductToGridBottomSheet<AddProductToGridUiState, ActionBase, AddProductToGridViewModel>() {


    /**
     * viewModels() scopes the view model to this fragment, so the same instance and its state
     * outlive recompositions and configuration changes.
     */
    override val viewModel: AddProductToGridViewModel by viewModels()

    @Composable
    override fun MainContent(state: AddProductToGridUiState) {

        configureBottomSheet(false)

        // Keyed on the fragment, so one dispatcher is kept across recompositions instead of a new
        // one being built on each pass.
        val onArguments = remember(this) { CashPaymentDispatcher(this, 2) }
        AdvanceOfferExtensions.registerCallback(this as androidx.fragment.app.Fragment) { onArguments(it) }

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalShapes.current.bottomSheetShape)
                .background(LocalColorScheme.current.surface)
                .fillMaxSize()
        ) {
            // There is one reference per child, so the list can be constrained against both the
            // header and the buttons.
            val (headerRef, listRef, buttonsRef) = createRefs()
            val dimensions = LocalDimensions.current

            // The labels are read during composition, so every recomposition takes them from
            // localisationService again.
            val headerAddToGridTitle = localisationService.getHeaderAddToGridTitle()
            val headerAddToGridCTAPrimary = localisationService.headerAddToGridCTAPrimary
            val headerAddToGridCTASecondary = localisationService.getHeaderAddToGridCTASecondary()

            BottomSheetHeader(
                Modifier
                    .padding(dimensions.screenPadding)
                    .fillMaxWidth()
                    .constrainAs(headerRef, remember { ConstraintLinker.centerAnchors }),
                headerAddToGridTitle,
                onClose = { viewModel.onBack() }
            )
            // The list fills the space between the header and the buttons
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(listRef, remember(headerRef, buttonsRef) { ConstraintLambda(headerRef, buttonsRef, 8) }),
                contentPadding = dimensions.listContentPadding,
                content = remember(this@AddProductToGridBottomSheet) {
                    ListContentLambda(this@AddProductToGridBottomSheet, 21)
                }
            )
            // isCTAEnabled comes from state.isEnabled(), so the buttons follow the enabled state
            // on each recomposition.
            DualActionButtons(
                Modifier
                    .padding(dimensions.screenPadding)
                    .constrainAs(buttonsRef, remember { ConstraintLinker.edgeAnchors }),
                primaryBtnTitle = headerAddToGridCTAPrimary,
                secondaryBtnTitle = headerAddToGridCTASecondary,
                isCTAEnabled = state.isEnabled(),
                hasButtonOverlayLoader = true,
                primaryAction = { viewModel.onPrimary() },
                secondaryAction = { viewModel.onSecondary() }
            )
        }
    }

    /**
     * Reacts to the one-off action carried in the new state rather than to anything drawn on
     * screen.
     */
    override fun onAfterStateChange(state: AddProductToGridUiState) {
        when (state.action) {
            CompletedAction -> {
                // The result is posted under "COLLECTIONS_SELECTED" with is_completed set to true
                // only when the sheet was opened from the collection grid; otherwise it just
                // closes.
                if (viewModel.fromCollectionGrid) {
                    sendFragmentResult(
                        "COLLECTIONS_SELECTED", bundleOf(
                            "is_completed" to true,
                        )
                    )
                }
                // Unlike dismiss(), dismissAllowingStateLoss does not throw if the fragment's
                // state has already been saved, so a state change arriving after
                // onSaveInstanceState can still close the sheet.
                dismissAllowingStateLoss()
            }

            DismissAction -> dismissAllowingStateLoss()
            // Leaves the sheet open.
            ProceedAction -> Unit
        }
    }

    override val analyticsScreen: EventType get() = OtherEvent.OTHER

}
