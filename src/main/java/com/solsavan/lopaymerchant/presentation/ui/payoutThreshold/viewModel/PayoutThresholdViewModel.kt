/*
 * Backs the payout threshold screen. It holds the chosen threshold and the end-of-day flag, builds
 * a two-row form list, checks the threshold against a fixed minimum and sends the update. Starting
 * values come from the merchant config. User input arrives as events through onEvent, which
 * changes the fields, refreshes the matching list row and reruns updateValidation. Submitting
 * emits AskForThreshold with a bundle for amount entry, and the entered amount comes back through
 * onAmountEntered as ThresholdSelected. updateThreshold calls the use case with a
 * PayoutThresholdCollector built on this view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.viewModel

import android.os.Bundle
import app.login.ActionBase
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import keyevent.BundleBuilder
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.DefaultUseCaseOptions as UseCaseOptions
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.getTransactionAmount
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.PayoutParams
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.useCase.PayoutThresholdUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.SwitchData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.analytics.events.PayoutThresholdUpdateStarted
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import payout.AskForThreshold
import payout.ConfirmationChangedEvent
import payout.EndOfDayToggledEvent
import payout.PayoutThresholdAction
import payout.PayoutThresholdEvents
import payout.PayoutThresholdNavigation
import payout.PayoutThresholdState
import payout.ThresholdSelected
import app.theme.ColorPalette

@HiltViewModel
class PayoutThresholdViewModel @Inject constructor(analyticsService: AnalyticsService, merchantServices: MerchantServices, requestBodyUtils: RequestBodyUtils, localisationService: LocalisationService, payoutThresholdUseCase: PayoutThresholdUseCase, dispatcher: CoroutineDispatcher) : BaseViewModel<PayoutThresholdState, ActionBase>() {
    val analyticsService: AnalyticsService = analyticsService
    val merchantServices: MerchantServices = merchantServices
    val requestBodyUtils: RequestBodyUtils = requestBodyUtils
    val localisationService: LocalisationService = localisationService
    val payoutThresholdUseCase: PayoutThresholdUseCase = payoutThresholdUseCase
    val dispatcher: CoroutineDispatcher = dispatcher
    /**
     * The screen's list rows: the threshold field first, then the end-of-day switch. They are
     * built in init and replaced in place by onEvent.
     */
    val items: SnapshotStateList<UiItem> = SnapshotStateList()
    val autoInstantBalance: PriceDomainModel = merchantServices.getCurrentMerchant().payoutSchedule.autoInstantPayoutBalance
    /**
     * Fixed minimum of 5000 units in the merchant's currency. A threshold below it needs the
     * user's confirmation before it can be submitted.
     */
    val minimumThreshold: PriceDomainModel = PriceDomainModel(merchantServices.getCurrencyCode(), 5000)
    /**
     * Compose state read by the UI. belowMinimum and canSubmit are recalculated only in
     * updateValidation.
     */
    val belowMinimum = mutableStateOf(false)
    val canSubmit = mutableStateOf(false)
    val confirmed = mutableStateOf(false)
    /**
     * Set in init from the merchant config, then changed only by EndOfDayToggledEvent. The action
     * lambda saves it after a successful update.
     */
    var endOfDayPayout: Boolean
    /**
     * Set in init from the merchant config, then replaced only by ThresholdSelected. It is sent in
     * updateThreshold.
     */
    var threshold: PriceDomainModel

    init {
        this.endOfDayPayout = merchantServices.getMerchantConfig().endOfDayBalancePayout
        this.threshold = merchantServices.getMerchantConfig().autoInstantPayoutBalance
        ComposeUiHelpers.trackMixpanelEvent(analyticsService, PayoutThresholdUpdateStarted)
        val snapshotStateList = this.items
        // The list is cleared before addAll, so it holds only these two rows.
        snapshotStateList.clear()
        // Validation runs before the field is built, so the field's text colour starts from the
        // correct belowMinimum value.
        updateValidation()
        val endOfDaySubtitle = if (this.endOfDayPayout) localisationService.endOfDayToggleDisable else localisationService.endOfDayToggleEnable
        val thresholdTitle = localisationService.thresholdTitle
        val formEnterTitle = localisationService.formEnterTitle
        val rowType = UIRowType.Single
        val thresholdField = TextFieldData(
            options = listOf(UIRowOption.IsActionable),
            rowType = rowType,
            title = thresholdTitle,
            tag = "PayoutThreshold",
            text = this.threshold.asUIText(),
            placeholder = formEnterTitle,
            textColor = if (isBelowMinimum()) ColorPalette.DarkTertiary else null,
            onClick = { onEvent(PayoutThresholdEvents.submit) },
        )
        val endOfDaySwitch = SwitchData(
            uiRowOptions = listOf(UIRowOption.TopPadding, UIRowOption.ShowSubtitle),
            itemTitle = localisationService.endOfDayToggleTitle,
            uiRowType = rowType,
            itemTag = "EoDPayout",
            itemSubtitle = endOfDaySubtitle,
            isChecked = this.endOfDayPayout,
            onCheck = { PayoutThresholdActionLambda(this, 0)(it) },
        )
        snapshotStateList.addAll(listOf(thresholdField, endOfDaySwitch))
    }

    override fun initialState(): PayoutThresholdState {
        return defaultState()
    }

    override fun loadingState(): PayoutThresholdState {
        return defaultState().copy(baseState = defaultState().baseState.loading())
    }

    override fun idleState(): PayoutThresholdState {
        return defaultState().copy(baseState = BaseState(NoError, false, true))
    }

    fun isBelowMinimum(): Boolean {
        return belowMinimum.value
    }

    fun onAction(action: ActionBase) = onEvent(action)

    /** The price entry's result: the new threshold under "transaction_amount"; without one nothing changes. */
    fun onAmountEntered(result: Bundle) {
        result.getTransactionAmount()?.let { onEvent(ThresholdSelected(it)) }
    }

    fun onEvent(event: ActionBase) {
        when (event) {
            // Toggling reuses ConfirmationChangedEvent with the negated value, so that the
            // confirmed state and validation are updated in one place.
            PayoutThresholdEvents.toggleConfirmation -> onEvent(ConfirmationChangedEvent(!confirmed.value))
            PayoutThresholdEvents.back -> {
                emitClearingState(defaultState().copy(navigation = PayoutThresholdNavigation.close))
            }
            PayoutThresholdEvents.updateThreshold -> {
                // The body is built from the threshold units and end-of-day flag as they are when
                // the block runs on the injected dispatcher.
                triggerActionWithLoading(dispatcher) {
                    val updatePayoutThresholdBody = requestBodyUtils.getUpdatePayoutThresholdBody(threshold.units, endOfDayPayout)
                    val params = PayoutParams.UpdatePayoutThreshold(merchantServices.getMerchantId(), updatePayoutThresholdBody)
                    payoutThresholdUseCase.invoke(params, UseCaseOptions, PayoutThresholdCollector(this@PayoutThresholdViewModel))
                }
            }
            is ThresholdSelected -> {
                val amount = event.amount
                // A changed amount clears the confirmation, so a new value below the minimum must
                // be confirmed again. For example, going from 3000 to 4000 units resets it, while
                // choosing 3000 again keeps it.
                if (amount.units != this.threshold.units) {
                    this.confirmed.value = false
                }
                this.threshold = amount
                updateValidation()
                val snapshotStateList = this.items
                // The row is found by title. If no row matches, only the fields and validation
                // change, and the displayed text stays as it was.
                val index = snapshotStateList.indexOfFirst { it.title == "PayoutThreshold" }
                if (index >= 0) {
                    val thresholdField = snapshotStateList[index] as TextFieldData
                    val textColor = if (isBelowMinimum()) ColorPalette.DarkTertiary else null
                    // The element is replaced rather than mutated, so that the SnapshotStateList
                    // notifies Compose and the row recomposes with the new text and colour.
                    snapshotStateList[index] = thresholdField.copy(text = this.threshold.asUIText(), textColor = textColor)
                }
            }
            is ConfirmationChangedEvent -> {
                this.confirmed.value = event.confirmed
                updateValidation()
            }
            PayoutThresholdEvents.submit -> {
                // Passes the amount-entry screen its title, the merchant's currency code and the
                // current threshold model as the starting amount.
                val bundle = BundleBuilder.build(
                    "intent_bundle_extra" to this.localisationService.updateThresholdTitle,
                    "selected_currency" to this.merchantServices.getCurrencyCode(),
                    "transaction_amount_model" to this.threshold,
                )
                // Keeps the current state but sets the AskForThreshold action and resets
                // navigation to idle.
                emitState(currentState.copy(action = AskForThreshold(bundle), navigation = PayoutThresholdNavigation.idle))
            }
            is EndOfDayToggledEvent -> {
                this.endOfDayPayout = event.enabled
                // updateValidation does not read endOfDayPayout, so toggling does not change
                // canSubmit.
                updateValidation()
                val snapshotStateList = this.items
                val index = snapshotStateList.indexOfFirst { it.title == "EoDPayout" }
                if (index >= 0) {
                    val switchData = snapshotStateList[index] as SwitchData
                    snapshotStateList[index] = switchData.copy(
                        itemSubtitle = if (this.endOfDayPayout) this.localisationService.endOfDayToggleDisable else this.localisationService.endOfDayToggleEnable
                    )
                }
            }
        }
    }

    fun updateValidation() {
        // With the 5000-unit minimum, a threshold of 3000 makes belowMinimum true, so canSubmit
        // becomes true only once confirmed. A threshold of 6000 allows submitting without
        // confirmation. A threshold of 0 units or fewer never allows submitting.
        belowMinimum.value = this.threshold.units < this.minimumThreshold.units
        // Below the minimum the user has to confirm before submitting.
        canSubmit.value = if (isBelowMinimum()) this.threshold.units > 0 && confirmed.value else this.threshold.units > 0
    }

    companion object {
        /**
         * [PayoutThresholdState] with basic state.
         */
        @JvmStatic
        fun defaultState(): PayoutThresholdState {
            // Every call builds a new state with no action, idle navigation and a default
            // BaseState. The loading, idle and result states are all built from it.
            return PayoutThresholdState(PayoutThresholdAction.none, PayoutThresholdNavigation.idle, BaseState())
        }
    }
}
