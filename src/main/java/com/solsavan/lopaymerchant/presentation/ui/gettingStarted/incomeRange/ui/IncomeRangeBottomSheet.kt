/*
 * Shows a bottom sheet where an income range is picked from a list, with a header, a lazy list of
 * rows from the view model, and Continue/Cancel buttons, laid out in a ConstraintLayout. User
 * input goes to the view model only as events: back press, the header's close icon and Cancel send
 * Back, and Continue sends Submit. The view model answers through IncomeRangeState. On each
 * composition the state's action is read: the two dismiss actions post a result under
 * "fragment_result_listener" and close the sheet, while NoAction leaves it open. Continue is
 * enabled only while the view model reports a selection, and it shows the base state's loading
 * flag.
 */
package com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.ui

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.core.utils.extensions.observeNavigationResult
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentDispatcher
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.viewModel.IncomeRangeViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint
import app.event.Action
import app.analytics.events.IncomeRangeEvent
import app.income.DismissWithCancel.INSTANCE as DismissWithCancel
import app.income.DismissWithSuccess.INSTANCE as DismissWithSuccess
import app.income.IncomeRangeState
import app.income.NoAction.INSTANCE as NoAction
import income.NoNavigation
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import app.analytics.ml.FragmentResultBus
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppSpacing

@AndroidEntryPoint
class IncomeRangeBottomSheet : Hilt_IncomeRangeBottomSheet<IncomeRangeState, Action, IncomeRangeViewModel>() {

    /**
     * Reports IncomeRangeEvent as this screen's analytics event type.
     */
    override val analyticsScreen: EventType get() {
        return IncomeRangeEvent
    }
    /**
     * Returns the fragment-scoped instance that viewModels() creates lazily below, so both names
     * refer to one object.
     */
    override val viewModel: IncomeRangeViewModel get() {
        return incomeRangeViewModel
    }
    private val incomeRangeViewModel: IncomeRangeViewModel by viewModels()

    @Composable
    override fun MainContent(state: IncomeRangeState) {
        configureBottomSheet()
        // The range the sheet was opened with (SELECTED_ITEM) goes to the view model once, which loads the ranges.
        observeNavigationResult { CashPaymentDispatcher(this@IncomeRangeBottomSheet, 11)(it) }
        // System back, the header's close icon and the Cancel button all send the same Back event,
        // so cancelling is handled in one place in the view model.
        handleBackPress { viewModel.handleEvent(app.income.IncomeRangeEvent.Back) }
        val action = state.action

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.bottomSheet)
                .background(LocalAppColors.current.background)
                .fillMaxWidth(),
        ) {
            // The list is stretched between the header's bottom and the buttons' top, so it fills
            // whatever height those two leave.
            val (title, list, buttons) = createRefs()
            val spacing = LocalAppSpacing.current

            val businessRangeTitle = strings().businessRangeTitle

            BottomSheetHeader(
                modifier = Modifier
                    .padding(spacing.medium)
                    .fillMaxWidth()
                    .constrainAs(title, ConstraintLambda.horizontalConstraint),
                title = businessRangeTitle,
                onClose = { viewModel.handleEvent(app.income.IncomeRangeEvent.Back) }
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(title.bottom)
                        bottom.linkTo(buttons.top)
                    },
                contentPadding = spacing.contentPadding,
            ) {
                addUIListItems(viewModel.rows)
            }

            val ctaContinue = strings().ctaContinue
            val ctaCancel = strings().ctaCancel
            val isLoading = state.baseState.loading
            // Comes from view model state rather than from IncomeRangeState. Continue stays
            // disabled until it is true.
            val hasSelection = viewModel.hasSelection.value

            ButtonView(
                modifier = Modifier.padding(spacing.medium).constrainAs(buttons, ConstraintLambda.verticalConstraint),
                text = ctaContinue,
                cancelText = ctaCancel,
                enabled = hasSelection,
                isLoading = isLoading,
                onCancel = { viewModel.handleEvent(app.income.IncomeRangeEvent.Back) },
                onClick = { viewModel.handleEvent(app.income.IncomeRangeEvent.Submit) },
            )
        }

        when(action){
            NoAction -> {}
            DismissWithCancel -> {
                // Cancel sends an empty bundle and success sends is_completed = true, so a
                // listener tells the two apart by whether that key is present.
                val result = Bundle.EMPTY
                FragmentResultBus.send(this, "fragment_result_listener", result)
                // dismissAllowingStateLoss closes the sheet even if the fragment's state has
                // already been saved.
                dismissAllowingStateLoss()
            }
            DismissWithSuccess -> {
                val result = bundleOf("is_completed" to true)
                FragmentResultBus.send(this, "fragment_result_listener", result)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Global State Observers
     * */
    override fun onBeforeStateChange(state: IncomeRangeState) {
        state
        // NoNavigation is the only branch, and it does nothing, so state changes lead to no
        // navigation from here.
        when (state.navigation) {
            NoNavigation -> {}
        }
    }
}
