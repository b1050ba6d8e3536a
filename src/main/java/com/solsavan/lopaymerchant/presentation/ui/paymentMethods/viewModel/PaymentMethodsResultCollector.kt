/*
 * Applies each use case result to the view model by the kind fixed at construction. A Failure of
 * any kind swaps in a default state carrying the error, and for kinds 2 and up it also unselects
 * the selected item and stops its loading. On Success, kind 0 rebuilds the list through toItem and
 * redraws, kind 1 stores the models and then asks for journeys, kinds 2 and 3 go on to
 * setPaymentJourney, and every other kind marks the selected item done. Results that are neither
 * Failure nor Success change nothing.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel

import app.theme.ColorPalette
import app.ui.actions.LambdaDispatcher
import com.domain.data.dto.hardware.PaymentMethods
import com.domain.data.dto.hardware.PaymentMethodsModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.gettingStarted.PaymentJourneyDomainModel
import com.domain.domain.model.gettingStarted.PaymentJourneyType
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodsItemData
import kotlinx.coroutines.flow.FlowCollector

/**
 * The view model's use case results, by [kind]: 0 the payment journeys (listed as items), 1 the
 * payment methods (kept, then the journeys are fetched), 2 the reloaded merchant config and 3 the
 * accepted links terms (both then mark the selected journey as added), 4 the journey marked added.
 */
class PaymentMethodsResultCollector(
    private val viewModel: PaymentMethodsViewModel,
    private val kind: Int
) : FlowCollector<ResultResponse<*>> {
    /**
     * Failure is checked before Success, so any other result type reaches the return after this
     * branch and leaves the state as it is.
     */
    override suspend fun emit(value: ResultResponse<*>) {
        if (value is Failure) {
            // The selected item stops loading and stays unselected; the error goes out once.
            if (kind >= 2) viewModel.updateSelectedItem(isSelected = false, isLoading = false)
            // The error state starts from a fresh default state, so nothing from the current state
            // is carried into it.
            val state = PaymentMethodsViewModel.defaultState()
            viewModel.emitClearingState(state.copy(baseState = state.baseState.failure(value.error)))
            return
        }
        if (value !is Success) return
        when (kind) {
            0 -> {
                // Items are built before the list is cleared; journeys that toItem rejects are
                // dropped, so TapToPay, PaymentLinks and CardReader give two items.
                val items = (value.data as Iterable<*>).mapNotNull { toItem(it as PaymentJourneyDomainModel) }
                // Clearing first means a repeated result replaces the items instead of adding to
                // them.
                viewModel.paymentMethodItems.clear()
                viewModel.paymentMethodItems.addAll(items)
                // A default state is emitted so the screen redraws from the new items.
                viewModel.emitState(PaymentMethodsViewModel.defaultState())
            }
            1 -> {
                // The models are replaced as a whole, then the journeys are fetched only once they
                // are stored.
                viewModel.paymentMethodModels.clear()
                viewModel.paymentMethodModels.addAll((value.data as PaymentMethodsModel).paymentMethods)
                viewModel.fetchPaymentJourneys()
            }
            2 -> {
                viewModel.merchantServices.setMerchantConfig(value.data as MerchantConfigDomainModel, false)
                // When no journey is selected, only the config is stored.
                viewModel.selectedPaymentJourney?.let { viewModel.setPaymentJourney(it.type) }
            }
            // Accepted terms always set PaymentLinks, whatever journey is selected.
            3 -> viewModel.setPaymentJourney(PaymentJourneyType.PaymentLinks)
            else -> viewModel.updateSelectedItem(isSelected = true, isLoading = false)
        }
    }

    /** The item of a tap to pay, card reader or business terminal journey; other journeys are not listed. */
    private fun toItem(journey: PaymentJourneyDomainModel): PaymentMethodsItemData? {
        val texts = viewModel.localisationService
        val isUs = viewModel.merchantServices.isUsMerchant()
        // Journeys of any other type return null here, so the branches below only ever see
        // TapToPay, CardReader or BusinessTerminal.
        val (title, subtitle) = when (journey.type) {
            PaymentJourneyType.TapToPay -> texts.pmTTPTitle to texts.pmTTPBody
            // A card reader already added shows the ordered body instead of the plain one.
            PaymentJourneyType.CardReader -> texts.pmReaderTitle to (if (journey.added) texts.pmReaderOrderedBody else texts.pmReaderBody)
            PaymentJourneyType.BusinessTerminal -> texts.pmTerminalTitle to texts.pmTerminalBody
            else -> return null
        }
        // isSelected mirrors journey.added, so journeys already added are listed as selected.
        return PaymentMethodsItemData(
            itemTitle = title,
            itemTag = journey.type.name,
            uiRowOptions = emptyList(),
            itemSubtitle = subtitle,
            ctaTitle = when (journey.type) {
                // Only TapToPay reaches the else branch, so it alone gets the setup text.
                PaymentJourneyType.CardReader -> texts.paymentMethodsOrderCTA
                // A US merchant's terminal gets its own text, while others share the order text
                // with the card reader.
                PaymentJourneyType.BusinessTerminal -> if (isUs) texts.pmTerminalCtaUsa else texts.paymentMethodsOrderCTA
                else -> texts.paymentMethodsSetupCTA
            },
            isSelected = journey.added,
            paymentMethod = when (journey.type) {
                PaymentJourneyType.TapToPay -> PaymentMethods.TapToPay
                // For example, a US card reader maps to StripeM2 and any other card reader to
                // WisePad3; the else branch only sees BusinessTerminal, which maps to S700.
                PaymentJourneyType.CardReader -> if (isUs) PaymentMethods.StripeM2 else PaymentMethods.WisePad3
                else -> PaymentMethods.S700
            },
            selectedCtaTitle = texts.paymentMethodsCompleteCTA,
            selectedCtaColor = ColorPalette.tertiaryContainer,
            drawableId = when (journey.type) {
                // The else branch here only sees BusinessTerminal.
                PaymentJourneyType.TapToPay -> R.drawable.tap_to_pay
                PaymentJourneyType.CardReader -> R.drawable.ic_wisepad
                else -> R.drawable.ic_payment_terminal
            },
            // Selects the journey unless it is already added.
            onClick = { LambdaDispatcher(29, journey, viewModel)() }
        )
    }
}
