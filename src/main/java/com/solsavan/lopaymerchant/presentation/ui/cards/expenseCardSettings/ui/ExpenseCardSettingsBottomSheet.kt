/*
 * Shows the expense card settings as a bottom sheet whose closing is driven by the view model's
 * state. MainContent draws a header with a lazy list pinned under it, rebuilding both from each
 * state it gets. The header's close button sends a save event instead of closing the sheet
 * directly. onAfterStateChange then reads state.action: idle does nothing, dismiss closes the
 * sheet, and completed first posts an empty result under "fragment_result_listener" and then
 * closes.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.ui

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import app.expense.card.ExpenseCardSettingsState
import cardsettings.ProgressCompleted
import cardsettings.ProgressDismiss
import cardsettings.ProgressIdle
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.viewModel.ExpenseCardSettingsViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.SybeVexComposables
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.viewModels
import events.UiEvent
import app.analytics.ml.FragmentResultBus
import app.analytics.events.ExpenseCardSettings
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@AndroidEntryPoint
class ExpenseCardSettingsBottomSheet :
    Hilt_ExpenseCardSettingsBottomSheet<ExpenseCardSettingsState, UiEvent, ExpenseCardSettingsViewModel>() {

    /**
     * The view model is scoped to this fragment through viewModels(), so it lives as long as the
     * fragment and survives configuration changes.
     */
    override val viewModel: ExpenseCardSettingsViewModel by viewModels()

    override val analyticsScreen: EventType get() = ExpenseCardSettings

    @Composable
    override fun MainContent(
        state: ExpenseCardSettingsState,
        spacing: Spacing,
        isDark: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // This sits in the composable body, so it runs again on each recomposition, not just once.
        configureBottomSheet()

        ConstraintLayout(
            modifier = Modifier
                .clip(shapes.bottomSheetShape)
                .background(colorScheme.surface)
                .fillMaxWidth()
        ) {
            // Only the list is constrained to the header; the header itself is pinned to the
            // parent's top and start.
            val (title, cardsList) = createRefs()

            with(SybeVexComposables) {
                BottomSheetHeader(
                    modifier = Modifier
                        .padding(horizontal = spacing.medium)
                        .fillMaxWidth()
                        .constrainAs(title) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                    title = localisationService.cardsMainSettingsTitle,
                    onClose = this@ExpenseCardSettingsBottomSheet::dispatch
                )
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .constrainAs(cardsList) {
                        top.linkTo(title.bottom)
                    },
                contentPadding = spacing.defaultPadding,
                content = ExpenseCardsListContent(state, this@ExpenseCardSettingsBottomSheet)
            )
        }
    }


    /** The header's close: the view model saves, and its action closes the sheet. */
    fun dispatch() = viewModel.onEvent(app.expense.card.ExpenseCardSettingsSaveEvent)

    override fun onAfterStateChange(state: ExpenseCardSettingsState) {
        when (state.action) {
            ProgressIdle    -> Unit
            ProgressDismiss -> {
                // The state-loss variant does not throw if the state arrives after the fragment
                // has saved its instance state.
                dismissAllowingStateLoss()
            }

            ProgressCompleted -> {
                // The result is posted before dismissing so listeners get it while this fragment
                // is still attached; the empty bundle means only the key signals completion.
                FragmentResultBus.setResult(
                    this,
                    "fragment_result_listener",
                    Bundle.EMPTY // Empty bundle
                )

                dismissAllowingStateLoss()
            }
        }
    }
}
