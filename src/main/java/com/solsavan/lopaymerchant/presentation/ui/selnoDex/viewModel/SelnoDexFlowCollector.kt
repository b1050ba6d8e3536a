/*
 * Turns each value from a collected flow into view-model updates, with the fixed handlerIndex
 * choosing which handler runs. One class therefore serves the two-factor state, the payout result,
 * the fee result, the lock state, the bank-account list and a generic result fallback. Every
 * branch casts the untyped value to the type it expects, so pairing an index with the wrong flow
 * fails with a ClassCastException when a value is emitted. The branches share state held on the
 * view model: they change items, selectedAccount and isLoading, and they publish new states
 * through emitState or emitClearingState. The bank-accounts branch appends the fee row that the
 * fee branch later looks up and rewrites.
 */
package com.solsavan.lopaymerchant.presentation.ui.selnoDex.viewModel

import app.analytics.events.ParamName
import app.analytics.events.SelnoDexCompleteEvent
import app.analytics.events.SelnoDexFailedEvent
import app.error.RateLimitError
import app.selnodex.state.RecheckSecurityEvent
import app.theme.ColorPalette
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.SwapHoriz
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.bankAccountRowDefault
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentDispatcher
import com.solsavan.lopaymerchant.services.LockState
import com.solsavan.lopaymerchant.services.PasscodeEvent
import com.solsavan.lopaymerchant.services.TwoFAState
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.payouts.PayoutFeesResponseDomainModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each instance is bound to one handler through handlerIndex, which never changes after
 * construction, while all instances may share the same view model and its mutable lists.
 */
class SelnoDexFlowCollector(
    val viewModel: SelnoDexViewModel,
    val handlerIndex: Int
) : FlowCollector<Any?> {
    /**
     * Runs on the collecting coroutine for every emitted value, so the work and view-model
     * mutations of one branch finish before the next value is delivered.
     */
    override suspend fun emit(value: Any?) {
        // Indexes 0 to 4 have their own handlers; any other value, including negative ones, falls
        // to the generic else branch.
        when (handlerIndex) {
            // The cast is nullable here, so a null value lands in the else branch and is ignored
            // instead of throwing.
            0 -> {
                // Two-factor state
                val state = value as TwoFAState?
                when (state) {
                    TwoFAState.VALIDATED -> {
                        // Only a VALIDATED state starts triggerSelnoDexBlock, wrapped with the
                        // view model's loadingState; the callback with index 6 is passed to the
                        // same call.
                        viewModel.triggerActionWithLoading(
                            viewModel.loadingState,
                            SelnoDexCallback(viewModel, 6)
                        ) { triggerSelnoDexBlock(viewModel) }
                    }
                    else -> {}
                }
            }
            // This cast is non-nullable, so a null emission throws here instead of reaching the
            // when.
            1 -> {
                // Part payout result
                val response = value as ResultResponse<*>
                // Results that are neither Success nor Failure are ignored.
                when (response) {
                    is Success -> {
                        // ANALYTICS: Track part payout completion
                        viewModel.analyticsService.trackMixpanelEvent(
                            SelnoDexCompleteEvent,
                            ParamName("currency_balance") to viewModel.amount.units.toDouble() / 100,
                            ParamName("currency_code") to viewModel.amount.currencyCode,
                            ParamName("selected_option") to viewModel.payoutEta.name.lowercase()
                        )

                        // Permission check before refreshing the balance
                        if (viewModel.teamsService.isOwner || viewModel.teamsService.canViewBalance) {
                            // Users who are neither owner nor allowed to view the balance get the
                            // analytics event but no balance refresh and no loading state.
                            viewModel.triggerActionWithLoading(viewModel.loadingState) {
                                refreshMerchantBalanceBlock(viewModel)
                            }
                        }
                    }
                    is Failure -> {
                        // The error is sent as its toString() text, so the reason recorded depends
                        // on how that error type formats itself.
                        viewModel.analyticsService.trackServerError(
                            event = SelnoDexFailedEvent,
                            errorReason = response.error.toString()
                        )

                        // The state is rebuilt from initialState, not from the current state, so
                        // every other field returns to its initial value alongside the error.
                        var outgoingState = SelnoDexViewModel.initialState.copy(
                            baseState = SelnoDexViewModel.initialState.baseState.create(response.error, false, false)
                        )
                        // Published with emitClearingState, unlike the bank-account failure, which
                        // uses emitState.
                        viewModel.emitClearingState(outgoingState)

                        // Only a RateLimitError restarts collectTwoFAStateBlock, with no loading
                        // state; other failures end after the error state is emitted.
                        if (response.error is RateLimitError) {
                            viewModel.triggerActionWithoutLoading(viewModel.loadingState) {
                                collectTwoFAStateBlock(viewModel)
                            }
                        }
                    }
                    else -> {}
                }
            }
            // A null value throws on this non-nullable cast, as in branch 1.
            2 -> {
                // Payout fees result
                val response = value as ResultResponse<*>
                when (response) {
                    is Success -> {
                        // Unchecked cast: a Success carrying any other data type throws here.
                        val feeResponse = response.data as PayoutFeesResponseDomainModel
                        val minimumCharge = feeResponse.additionalFee
                        // A fee of zero or less gives an empty description, which later makes the
                        // row show the placeholder at half opacity.
                        val feeDesc = if (minimumCharge.units > 0) {
                            viewModel.localisationService.selnoDexFeesTitle.replaceAllPairs(
                                "{{amount}}" to minimumCharge.asUIText()
                            )
                        } else ""

                        // Whole currency units are compared directly against amount.units, so both
                        // must use the same unit scale.
                        val balance = viewModel.merchantServices.merchant.availableBalance.available.units
                        // With a balance of 5000, an amount of 2500 sets the flag true, while 0 or
                        // 6000 set it false; a balance below 1 makes the range empty, so the flag
                        // is always false.
                        val minBalance = 1
                        viewModel.isLoading.value =
                            viewModel.amount.units in minBalance..balance

                        // indexOfFirst returns -1 when no row matches, which skips the update
                        // instead of failing.
                        val feeItemIdx = viewModel.items.indexOfFirst { it.identifier == "PayoutFee" }
                        if (feeItemIdx > -1) {
                            // The row is replaced by a modified copy rather than changed in place;
                            // the cast throws if the matching row is not a StandardItemData.
                            val feeItem = viewModel.items[feeItemIdx] as StandardItemData
                            viewModel.items[feeItemIdx] = feeItem.copy(
                                subtitleAlpha = if (feeDesc.isNotEmpty()) 1.0f else 0.5f,
                                itemSubtitle = if (feeDesc.isEmpty())
                                    viewModel.localisationService.withdrawFeePlaceholder
                                else feeDesc
                            )
                        }
                    }
                    is Failure -> {
                        // On failure the fee row is disabled first, then the failure state built
                        // from initialState is published.
                        setItemEnabled(viewModel.items, "PayoutFee", false)
                        val newState = SelnoDexViewModel.initialState.copy(
                            baseState = SelnoDexViewModel.initialState.baseState.failure(response.error)
                        )
                        viewModel.emitClearingState(newState)
                    }
                    else -> {}
                }
            }
            // A null value throws on this non-nullable cast; only PasscodeEvent is acted on.
            3 -> {
                // Lock state events
                val response = value as LockState
                when (response) {
                    is PasscodeEvent -> {
                        // Every passcode event triggers a security recheck, with nothing
                        // deduplicated here.
                        viewModel.onEvent(RecheckSecurityEvent)
                    }
                    else -> {}
                }
            }
            // Builds the whole screen list once an account list arrives.
            4 -> {
                // Bank accounts result
                val response = value as ResultResponse<*>
                when (response) {
                    is Success -> {
                        // Unchecked cast: the generic element type is not verified, so a wrong
                        // element type only fails later, when an element is used.
                        val bankAccounts = response.data as List<BankAccountDomainModel>
                        // Returning early leaves selectedAccount and items unchanged.
                        if (bankAccounts.isEmpty()) {
                            viewModel.emitState(SelnoDexViewModel.initialState)
                            return
                        }
                        // find returns the first match, so if several accounts are flagged
                        // default, the earliest one in the list wins.
                        val default = bankAccounts.find { it.isDefaultForCurrency }
                        // A default account for the currency wins, otherwise the first account is
                        // used. An empty list emits the initial state without any rows.
                        viewModel.selectedAccount = default ?: bankAccounts.first()

                        val localized = viewModel.localisationService
                        // config may be null, which the safe call below handles.
                        val payoutSchedule = viewModel.merchantServices.merchant.payoutSchedule.config

                        val icons = Icons.Outlined

                        // True when config is null, when its type is null, or when the type is an
                        // empty string; in any of those cases the schedule announcement row is
                        // added first.
                        if (payoutSchedule?.type.isNullOrEmpty()) {
                            // Rows are appended in display order: optional schedule row,
                            // destination header, account row, amount, fee, ETA header, then the
                            // two ETA options.
                            viewModel.items.add(
                                StandardItemData(
                                    uiRowType = UIRowType.Single,
                                    itemTag = "SchedulePayout",
                                    itemTitle = localized.scheduledPayoutAnnTitle,
                                    itemSubtitle = localized.scheduledPayoutAnnBody,
                                    uiRowOptions = listOf(
                                        UIRowOption.ShowImage,
                                        UIRowOption.BoldTitle,
                                        UIRowOption.TopPadding,
                                        UIRowOption.ShowSubtitle,
                                        UIRowOption.IsActionable
                                    ),
                                    imageColor = ColorPalette.darkPrimaryContainer,
                                    imageVector = icons.SwapHoriz,
                                    onClick = SelnoDexCallback(viewModel, 0)
                                )
                            )
                        }

                        // The header carries only top padding and no click handler.
                        viewModel.items.add(
                            HeaderItemModel(
                                type = UIRowType.Header,
                                title = localized.withdrawMoneyToTitle,
                                options = listOf(UIRowOption.TopPadding)
                            )
                        )

                        // Built from the account just chosen above; tapping it goes through the
                        // callback with index 1.
                        viewModel.items.add(
                            bankAccountRowDefault(
                                viewModel.selectedAccount,
                                UIRowType.Single,
                                rowOptions = listOf(
                                    UIRowOption.ShowImage,
                                    UIRowOption.ShowSubtitle,
                                    UIRowOption.IsActionable
                                ),
                                accountSelectAction = SelnoDexCallback(viewModel, 1),
                            )
                        )

                        // The amount row is actionable through callback 2. The fee row has no
                        // onClick and no IsActionable option, so it only shows the value that
                        // branch 2 writes in. The Instant row draws its Done icon in a colour,
                        // while the Standard row draws it at 0.1 alpha.
                        viewModel.items.addAll(
                            listOf(
                                StandardItemData(
                                    itemTag = "PayoutAmount",
                                    uiRowType = UIRowType.Single,
                                    itemTitle = localized.withdrawAmountTitle,
                                    itemSubtitle = localized.withdrawAmountPlaceholder,
                                    uiRowOptions = listOf(
                                        UIRowOption.ShowSubtitle,
                                        UIRowOption.IsActionable,
                                        UIRowOption.TopPadding
                                    ),
                                    imageColor = ColorPalette.darkOnError,
                                    subtitleAlpha = 0.5f,
                                    onClick = SelnoDexCallback(viewModel, 2)
                                ),
                                StandardItemData(
                                    itemTag = "PayoutFee",
                                    uiRowType = UIRowType.Single,
                                    itemTitle = localized.withdrawFeeTitle,
                                    itemSubtitle = localized.withdrawFeePlaceholder,
                                    subtitleAlpha = 0.5f,
                                    uiRowOptions = listOf(
                                        UIRowOption.ShowSubtitle,
                                        UIRowOption.TopPadding
                                    ),
                                    imageColor = ColorPalette.darkOnError,
                                ),
                                HeaderItemModel(
                                    type = UIRowType.Header,
                                    title = localized.payoutETASectionTitle,
                                    imageVector = icons.Info
                                ),
                                StandardItemData(
                                    uiRowType = UIRowType.Between,
                                    itemTag = "Instant",
                                    itemTitle = localized.payoutETAInstantTitle,
                                    itemSubtitle = localized.payoutETAInstantBody,
                                    ctaIconColor = ColorPalette.darkErrorContainer,
                                    ctaVector = icons.Done,
                                    uiRowOptions = listOf(
                                        UIRowOption.ShowSubtitle,
                                        UIRowOption.IsActionable,
                                        UIRowOption.MultiLineSubtitle
                                    ),
                                    onClick = SelnoDexCallback(viewModel, 3)
                                ),
                                StandardItemData(
                                    uiRowType = UIRowType.Last,
                                    itemTag = "Standard",
                                    itemTitle = localized.payoutETARegularTitle,
                                    itemSubtitle = localized.payoutETARegularBody,
                                    ctaVector = icons.Done,
                                    uiRowOptions = listOf(
                                        UIRowOption.ShowSubtitle,
                                        UIRowOption.IsActionable,
                                        UIRowOption.MultiLineSubtitle
                                    ),
                                    ctaIconAlpha = 0.1f,
                                    onClick = SelnoDexCallback(viewModel, 4)
                                )
                            )
                        )

                        // Emitted only after every row is in items, so observers reacting to this
                        // state see the full list.
                        viewModel.emitState(SelnoDexViewModel.initialState)
                    }
                    is Failure -> {
                        // Rows already in items are left in place; only the state is replaced with
                        // a failure built on initialState.
                        val newState = SelnoDexViewModel.initialState.copy(
                            baseState = SelnoDexViewModel.initialState.baseState.failure(response.error)
                        )
                        // Uses emitState, not emitClearingState as branches 1 and 2 do.
                        viewModel.emitState(newState)
                    }
                    else -> {}
                }
            }
            else -> {
                // Remaining results are handed to the base view model
                val response = value as ResultResponse<*>
                // Every other index needs a ResultResponse value; success goes to LambdaDispatcher
                // with index 22 and error to CashPaymentDispatcher with index 20.
                viewModel.handleResult(
                    response,
                    onSuccessConsumer = LambdaDispatcher(viewModel, response, 22),
                    onErrorConsumer = CashPaymentDispatcher(viewModel, 20)
                )
            }
        }
    }
}
