/*
 * Drives the cash-advance pay-extra sheet: it keeps a snapshot list of rows, a pay-button label
 * and the selected amount, and turns UI events into emitted actions. On creation it tracks a
 * viewed event and loads an options list with an extra-payment row and a full-payment row.
 * Choosing extra payment swaps in an amount editor, whose price prompt sends back AmountUpdated to
 * update the amount and remaining rows. Confirming or adding a payment emits ShowPaymentUI with
 * the selected amount. Every action is emitted on a fresh default state, so no earlier action
 * carries over.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.viewModel

import app.dialogs.AskForPrice
import app.dialogs.BackEvent
import app.dialogs.CloseClicked
import app.dialogs.ConfirmClicked
import app.dialogs.Dismiss.INSTANCE as Dismiss
import app.dialogs.DismissWithResult.INSTANCE as DismissWithResult
import app.dialogs.EditAmountClicked
import app.dialogs.EditAmountEvent
import app.dialogs.AmountUpdated
import app.dialogs.NoAction.INSTANCE as NoAction
import app.dialogs.PayExtraAdvanceState
import app.dialogs.ShowPaymentEvent
import app.dialogs.ShowPaymentUI
import app.error.NoError
import app.login.ActionBase
import app.payment.PayExtraAdvanceAction
import app.analytics.events.CashAdvancePayExtraExtraPaymentSelectedEvent
import app.analytics.events.CashAdvancePayExtraFullPaymentSelectedEvent
import app.analytics.events.CashAdvancePayExtraViewed
import app.theme.ColorPalette
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Done
import androidx.compose.ui.graphics.x_2
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemSubtitle
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

@HiltViewModel
class PayExtraAdvanceViewModel @Inject constructor(
    merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    val localisationService: LocalisationService,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<PayExtraAdvanceState, PayExtraAdvanceAction>() {

    /**
     * Text for the pay button: loadRows clears it, and it is filled with the chosen amount only
     * while the extra-payment editor is showing.
     */
    val amountLabel = mutableStateOf("")
    /**
     * The whole list is replaced when switching between the options view and the editor view, so a
     * row index is only valid for the view currently shown.
     */
    val rows = SnapshotStateList<UiItem>()
    /**
     * Read once, when the view model is built. If it is null, the editor rows are never built and
     * selectedAmount keeps its starting value.
     */
    val advance: AdvanceResponseDomainModel? = merchantServices.cashAdvance
    /**
     * This amount goes to the payment screen and to the price prompt. It starts as a price in the
     * merchant currency, then follows the advance's remaining amount or the user's edit.
     */
    private var selectedAmount =
        PriceDomainModel(merchantServices.currencyCode)

    /**
     * The viewed event is tracked once for each instance, and the options rows exist as soon as
     * the view model does.
     */
    init {
        analyticsService.trackMixpanelEvent(CashAdvancePayExtraViewed)
        loadRows()
    }

    fun onEvent(event: ActionBase) {
        when (event) {
            // Both of these events open payment with reset, so the options list is rebuilt after
            // the payment UI has been requested.
            ShowPaymentEvent -> showPayment(true)
            is PayExtraAdvanceAction.AddPayment -> showPayment(true)
            CloseClicked -> {
                emitState(
                    defaultState().copy(
                        action = Dismiss
                    )
                )
            }
            EditAmountClicked -> {
                analyticsService.trackMixpanelEvent(CashAdvancePayExtraExtraPaymentSelectedEvent)
                // Builds the editor: an actionable amount row tagged "Amount", a body text row,
                // and current and remaining rows. The current and remaining rows both show the
                // full remaining amount, because nothing has been edited yet.
                advance?.let {
                    rows.clear()

                    rows.addAll(
                        listOf(
                            StandardItemData(
                                uiRowType = UIRowType.Single,
                                itemTag = "Amount",
                                itemSubtitle = it.amountRemaining?.asUIText() ?: "",
                                itemTitle = localisationService.linkAmountTitle,
                                uiRowOptions = listOf(
                                    UIRowOption.IsActionable,
                                    UIRowOption.ShowSubtitle,
                                    UIRowOption.ExtraLargeSubtitle
                                ),
                                onClick = { onEvent(EditAmountEvent) }
                            ),
                            StandardItemData(
                                uiRowType = UIRowType.First,
                                itemTitle = localisationService.cashAdvancePayExtraBody,
                                uiRowOptions = listOf(
                                    UIRowOption.BoldTitle,
                                    UIRowOption.NoDivider,
                                    UIRowOption.TopPadding
                                )
                            ),

                            StandardItemData(
                                uiRowType = UIRowType.Between,
                                itemTitle = localisationService.cashAdvancePayExtraCurrent,
                                subtitleEnd = it.amountRemaining?.asUIText(true)
                                    ?: "",
                                uiRowOptions = listOf(
                                    UIRowOption.ShowEndSubtitle,
                                )
                            ),
                            StandardItemData(
                                uiRowType = UIRowType.Last,
                                itemTag = "RemainingAmount",
                                subtitleEnd = it.amountRemaining?.asUIText(true) ?: "",
                                itemTitle = localisationService.cashAdvancePayExtraRemaining,
                                uiRowOptions = listOf(
                                    UIRowOption.ShowEndSubtitle,
                                )
                            ),
                        )
                    )

                    // Pre-selects the whole remaining amount; if the advance has no remaining
                    // amount, the previous selection stays.
                    selectedAmount = it.amountRemaining ?: selectedAmount

                    amountLabel.value =
                        localisationService.cashAdvancePayExtraPay.replaceAllPairs(
                            "{{amount}}" to (it.amountRemaining?.asUIText()?.removeCentsSuffix() ?: "")
                        )
                }
            }
            is AmountUpdated -> {
                // The check compares units only, and a missing remaining amount counts as 0. For
                // example, with 300 remaining, an entry of 350 is rejected and an entry of 120 is
                // accepted.
                val remainingAmount = advance!!.amountRemaining?.units ?: 0

                // If the selected amount is more than the remaining amount, do nothing
                if (event.amount.units > remainingAmount) {
                    // A rejected edit leaves selectedAmount, the rows and the label unchanged, and
                    // emits no state.
                    return
                } else {
                    selectedAmount = event.amount
                }


                // "Amount" is the tag given to the editor's amount row built above.
                rows.setItemSubtitle(
                    title = "Amount",
                    subtitle = selectedAmount.asUIText()
                )

                amountLabel.value =
                    localisationService.cashAdvancePayExtraPay.replaceAllPairs(
                        "{{amount}}" to selectedAmount.asUIText().removeCentsSuffix()
                    )

                // Update remaining amount
                val remainingItem = rows.indexOfFirst { it.title == "RemainingAmount" }
                // -1 means no row matched, and then the remaining figure is left as it was.
                if (remainingItem > -1) {
                    // The new remaining value is the advance's remaining units minus the entered
                    // units, kept in the selected amount's currency. For example, 300 remaining
                    // with 120 entered gives 180.
                    val amount =
                        selectedAmount.copy(units = (advance.amountRemaining?.units ?: 0) - event.amount.units)
                    // The slot is assigned a copied item instead of being changed in place, and
                    // that assignment is what the snapshot list records as a change.
                    rows[remainingItem] =
                        (rows[remainingItem] as StandardItemData)
                            .copy(subtitleEnd = amount.asUIText(true))
                }
            }
            // This is the full-payment path. It pays selectedAmount without a reset, and loadRows
            // set that amount to the full remaining amount when the advance has one.
            ConfirmClicked -> {
                analyticsService.trackMixpanelEvent(CashAdvancePayExtraFullPaymentSelectedEvent)
                showPayment(false)
            }
            // Unlike CloseClicked, which dismisses plainly, this dismisses with a result.
            BackEvent -> {
                emitState(
                    defaultState().copy(
                        action = DismissWithResult
                    )
                )
            }
            // Opens a price prompt pre-filled with the current selection and its currency. The
            // entered value returns through the result listener as AmountUpdated.
            EditAmountEvent -> {
                emitState(
                    defaultState().copy(
                        action = AskForPrice(
                            titleText = localisationService.linkAmountTitle,
                            amount = selectedAmount,
                            currencyCode = selectedAmount.currencyCode
                        )
                    )
                )
            }
        }
    }

    // Opens the payment screen; with reset the option rows are rebuilt shortly after
    private fun showPayment(reset: Boolean) {
        // Runs on the injected dispatcher with no loading state. The payment action is emitted
        // first; with reset, the rows are rebuilt 500 ms later, which also resets selectedAmount
        // to the full remaining amount.
        triggerActionWithoutLoading(dispatcher) {
            emitState(
                defaultState().copy(
                    action = ShowPaymentUI(selectedAmount)
                )
            )
            if (reset) {
                delay(500)
                loadRows()
            }
        }
    }

    /**
     * Restores the options view: it clears the rows and the label, resets the selection, and adds
     * a header plus two actionable rows that share one option list.
     */
    private fun loadRows() {
        rows.clear()
        amountLabel.value = ""

        selectedAmount = advance?.amountRemaining ?: selectedAmount

        // The full-payment subtitle puts this value into its {{amount}} placeholder.
        val amount = selectedAmount.asUIText().removeCentsSuffix()

        val options = listOf(
            UIRowOption.ShowImage,
            UIRowOption.TopPadding,
            UIRowOption.ShowSubtitle,
            UIRowOption.IsActionable,
            UIRowOption.MultiLineSubtitle
        )

        rows.addAll(
            listOf(
                HeaderItemModel(
                    title = localisationService.cashAdvancePayExtraOptions
                ),
                StandardItemData(
                    uiRowType = UIRowType.Single,
                    itemTitle = localisationService.cashAdvancePayExtraExtraTitle,
                    itemSubtitle = localisationService.cashAdvancePayExtraExtraBody,
                    imageVectorTint = ColorPalette.tertiaryContainer,
                    imageVector = Icons.Outlined.Add,
                    uiRowOptions = options,
                    onClick = { onEvent(EditAmountClicked) }
                ),
                StandardItemData(
                    uiRowType = UIRowType.Single,
                    itemTitle = localisationService.cashAdvancePayExtraFullTitle,
                    itemSubtitle = localisationService.cashAdvancePayExtraFullBody.replaceAllPairs("{{amount}}" to amount),
                    imageVectorTint = ColorPalette.tertiaryContainer,
                    imageVector = Icons.Outlined.Done,
                    uiRowOptions = options,
                    onClick = { onEvent(ConfirmClicked) },
                )
            )
        )
    }

    override fun initialState(): PayExtraAdvanceState =
        defaultState()

    /**
     * The loading state is built on defaultState, so it carries NoAction and never replays an
     * earlier action.
     */
    override fun loadingState(): PayExtraAdvanceState {
        return defaultState().copy(baseState = defaultState().baseState.loading())
    }

    /**
     * The idle state sets no error, not loading and not offline explicitly instead of relying on
     * BaseState defaults.
     */
    override fun idleState(): PayExtraAdvanceState {
        return defaultState().copy(
            baseState = BaseState(
                error = NoError,
                loading = false,
                isOffline = false
            )
        )
    }

    /**
     * The one source of a blank state: no pending action and a default BaseState.
     */
    private fun defaultState() = PayExtraAdvanceState(action = NoAction, baseState = BaseState())

}
