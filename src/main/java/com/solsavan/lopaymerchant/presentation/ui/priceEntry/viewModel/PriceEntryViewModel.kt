/*
 * Drives a price-entry keypad sheet by keeping the Compose-observed sheet data and the private
 * title, zero-allowance flag and amount in step. The lambdas in that data send keypad input and
 * button presses back into handleEvent. Initialize loads the title, the flag and an optional
 * starting amount from a bundle. AmountEntered and Clear change the amount and copy it into
 * uiState. Close and Done leave uiState as it is and instead emit a view state whose sheet status
 * carries the outcome, with Done carrying the current amount.
 */
package com.solsavan.lopaymerchant.presentation.ui.priceEntry.viewModel

import priceentry.PriceEntryEffect
import priceentry.PriceEntrySheetStatus
import priceentry.PriceEntryViewState
import app.velvelix.base.CollectionAction
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.domain.model.common.PriceDomainModel
import com.sybevex.core.ui.composables.keypad.PriceSheetAction as KeypadAction
import com.sybevex.core.ui.composables.keypad.PriceEntrySheetData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import javax.inject.Inject
import app.report.DigitInput

@HiltViewModel
class PriceEntryViewModel @Inject constructor(
    private val priceUtils: DigitInput,
    merchantServices: MerchantServices,
    localisationService: LocalisationService,
) : BaseViewModel<PriceEntryViewState, CollectionAction>() {

    /**
     * Keypad input reaches this view model only through these two lambdas; updateUiState later
     * replaces the whole value with a copy, so the lambdas carry over.
     */
    val uiState: MutableState<PriceEntrySheetData> =
        mutableStateOf(
            PriceEntrySheetData(

                itemTitle = localisationService.formEnterTitle,
                price = PriceDomainModel(merchantServices.getCurrencyCode()),
                onPriceUpdate = { input -> handleEvent(CollectionAction.AmountEntered(input)) },
                onAction = { action -> handleEvent(CollectionAction.KeypadClick(action)) },
                ctaTitle = localisationService.ctaDone,
                secondaryCTATitle = localisationService.ctaCancel
            )
        )

    private var formTitle = localisationService.formEnterTitle
    private var allowZero = false
    /**
     * Starts with only the merchant currency code; Initialize overwrites it only when the bundle
     * holds a readable model.
     */
    private var amount = PriceDomainModel(merchantServices.getCurrencyCode())

    companion object {
        fun defaultState() = PriceEntryViewState(
            sheet = PriceEntrySheetStatus.Hidden,
            effect = PriceEntryEffect.NoEffect,
            base = BaseState()
        )
    }

    override fun initialState() = defaultState()
    override fun loadingState() = defaultState().copy(base = defaultState().base.loading())
    override fun idleState() = defaultState().copy(base = BaseState(NoError, false, true))

    fun handleEvent(event: CollectionAction) {
        when (event) {
            is CollectionAction.Initialize -> {
                // A missing key gives an empty title, not the localised title used at
                // construction.
                formTitle =
                    event.bundle.getString("intent_bundle_extra", "")
                allowZero = event.bundle.getBoolean("ALLOW_ZERO", false)
                val amountParam = if (event.bundle.containsKey("transaction_amount_model")) {
                    // From API 33 the typed overload is used; older versions use the untyped call
                    // with a safe cast, so a value of another type becomes null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        event.bundle.getParcelable("transaction_amount_model", PriceDomainModel::class.java)
                    else
                        event.bundle.getParcelable("transaction_amount_model") as? PriceDomainModel
                } else
                    null
                // A null model leaves the current amount untouched, including any units entered
                // before.
                amountParam?.let { model ->
                    amount = model
                }
                updateUiState()
            }

            is CollectionAction.AmountEntered -> {
                // priceUtils combines the existing units with the new input; only units are
                // replaced, so the currency is kept.
                amount = amount.copy(
                    units = priceUtils.computeEnteredNumber(
                        amount.units,
                        event.input
                    )
                )
                updateUiState()
            }

            is CollectionAction.KeypadClick -> {
                when (event.action) {
                    KeypadAction.Close ->
                        emitState(currentState.run {
                            copy(
                                sheet = PriceEntrySheetStatus.Dismissed,
                                effect = PriceEntryEffect.NoEffect
                            )
                        })

                    // The confirmed amount is whatever Initialize, AmountEntered or Clear last
                    // stored.
                    KeypadAction.Done -> emitState(currentState.run {
                        copy(
                            sheet = PriceEntrySheetStatus.Confirmed(amount),
                            effect = PriceEntryEffect.NoEffect
                        )
                    })

                    KeypadAction.Clear -> {
                        // Zeroing keeps the currency; with allowZero false this makes priceValid
                        // false on the next update.
                        amount = amount.copy(units = 0)
                        updateUiState()
                    }
                }
            }
        }
    }

    private fun updateUiState() {
        uiState.value = uiState.value.copy(
            itemTitle = formTitle,
            price = amount,
            isLoading = false,
            priceValid = allowZero || amount.units > 0
        )
    }
}
