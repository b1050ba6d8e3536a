/*
 * Builds a fixed menu of report choices and turns row taps into states that carry a navigation or
 * suggestion request. The row list is filled once in init. Each row's onClick calls onEvent, which
 * emits a new state whose cardEvent the fragment reads to navigate. The suggestion row sets
 * sortEvent instead. Navigation states are built from initialState, so they reset sortEvent to
 * FIRST, while the suggestion state copies currentState.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.type.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.ShoppingBasket
import androidx.compose.material.icons.outlined.Summarize
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.f
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.viewModel.BaseViewModel
import events.OrderingSortEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import events.YourCardUiEvent
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import javax.inject.Inject
import reporttype.CashAdvanceOverviewState
import app.theme.ColorPalette
import events.OrderingUiEvent

/**
 * The LocalisationService is used only to read row and header titles while init runs. It is a
 * plain constructor parameter, not a stored field.
 */
@HiltViewModel
class ReportTypeViewModel @Inject constructor(localisationService: LocalisationService) :
    BaseViewModel<CashAdvanceOverviewState, OrderingUiEvent>() {

    /**
     * This must stay declared above init, because Kotlin runs property initializers and init
     * blocks in source order, and init adds rows to this list. Since it is a snapshot list, edits
     * to it recompose the fragment's column.
     */
    val items: SnapshotStateList<UiItem> = SnapshotStateList()

    /**
     * Every navigation state starts from here, so FIRST for both events means no pending action.
     */
    override fun initialState(): CashAdvanceOverviewState =
        CashAdvanceOverviewState(
            sortEvent = OrderingSortEvent.FIRST,
            cardEvent = YourCardUiEvent.FIRST,
            baseState = BaseState()
        )

    /**
     * Rows appear in list order. First comes the transactions row on its own, then a header, then
     * sales and stock grouped as the First and Last rows of a block. After another header comes
     * the suggestion row, which uses its own background through UseSpecifiedBg. From top to
     * bottom, the rows send THIRD, SECOND, FOURTH and FIFTH.
     */
    init {
        items.clear()
        // Pos type to report on
        items.addAll(
            listOf(
                StandardItemData(
                    imageVector = Icons.Outlined.CreditCard,
                    imageColor = ColorPalette.darkErrorContainer,
                    itemTitle = localisationService.reportTransactionsTitle,
                    uiRowType = UIRowType.Single,
                    uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.ShowImage),
                    onClick = { onEvent(OrderingUiEvent.THIRD) }
                ),
                HeaderItemModel(
                    itemTitle = localisationService.posTypeHeader,
                    uiRowType = UIRowType.Header,
                ),
                // Choose which report
                StandardItemData(
                    imageVector = Icons.Outlined.ShoppingBasket,
                    imageColor = ColorPalette.tertiaryContainer,
                    itemTitle = localisationService.salesReportTypeTitle,
                    uiRowType = UIRowType.First,
                    uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.ShowImage),
                    onClick = { onEvent(OrderingUiEvent.SECOND) }
                ),
                StandardItemData(
                    imageVector = Icons.Outlined.Summarize,
                    imageColor = ColorPalette.tertiaryContainer,
                    itemTitle = localisationService.stockReportTitle,
                    uiRowType = UIRowType.Last,
                    uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.ShowImage),
                    onClick = { onEvent(OrderingUiEvent.FOURTH) }
                ),
                HeaderItemModel(
                    itemTitle = localisationService.suggestReportHeader,
                    uiRowType = UIRowType.Header,
                ),
                // Suggest
                StandardItemData(
                    imageVector = CardAction.cardIcon,
                    backgroundColor = Color.f,
                    itemTitle = localisationService.suggestReportTitle,
                    uiRowType = UIRowType.Single,
                    uiRowOptions = listOf(
                        UIRowOption.IsActionable, UIRowOption.ShowImage, UIRowOption.UseSpecifiedBg
                    ),
                    onClick = { onEvent(OrderingUiEvent.FIFTH) }
                )
            )
        )
    }

    /**
     * Only baseState differs from the initial state, and both events stay FIRST. initialState() is
     * called twice here, so two fresh states are built.
     */
    override fun loadingState(): CashAdvanceOverviewState =
        initialState().copy(baseState = initialState().baseState.loading())

    /**
     * Matches the initial state except for a BaseState built from NoError, false and true.
     */
    override fun idleState(): CashAdvanceOverviewState =
        initialState().copy(baseState = BaseState(NoError, false, true))

    /**
     * For example, tapping the stock row sends FOURTH. That emits an initial state with cardEvent
     * THIRD, and the fragment then navigates to the reporting setup screen.
     */
    fun onEvent(event: OrderingUiEvent) {
        when (event) {
            // No row sends FIRST, so nothing is emitted for it.
            OrderingUiEvent.FIRST -> Unit
            OrderingUiEvent.SECOND -> emitClearingState(initialState().copy(cardEvent = YourCardUiEvent.SECOND))
            OrderingUiEvent.THIRD -> emitClearingState(initialState().copy(cardEvent = YourCardUiEvent.FOURTH))
            OrderingUiEvent.FOURTH -> emitClearingState(initialState().copy(cardEvent = YourCardUiEvent.THIRD))
            // Keeps the current state but resets cardEvent to FIRST, so the fragment does not
            // navigate alongside the support message. The sortEvent value of SECOND is what
            // triggers that message.
            OrderingUiEvent.FIFTH -> emitState(currentState.copy(cardEvent = YourCardUiEvent.FIRST, sortEvent = OrderingSortEvent.SECOND))
        }
    }
}
