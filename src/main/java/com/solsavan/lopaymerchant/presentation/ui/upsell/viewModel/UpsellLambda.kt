/*
 * One function object serves as several UpsellViewModel callbacks, and its kind picks which one
 * runs. Kinds 0, 3 and 4 forward checkbox toggles as events and return Unit. Kind 1 turns a
 * fetched hardware result into upsell content. Kinds 2 and 5 map results into a copy of
 * UpsellViewModel.defaultState(). Kind 1 also builds further UpsellLambda and
 * UpsellViewModelEventLambda instances as the content's callbacks, so one instance can produce the
 * next.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.viewModel

import androidx.compose.ui.text.font.FontWeight
import app.card2.HandleCashAdvanceWaitList.INSTANCE as HandleCashAdvanceWaitList
import app.card2.IncludeBumperToggle
import app.card2.TermsAcceptedToggle
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellContentData
import com.domain.data.local.LocalisationService
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.hardware.HardwareDomainModel
import com.sybevex.core.ui.composables.text.Highlight

class UpsellLambda
    (val viewModel: UpsellViewModel, val kind: Int) :
    Function1<Any?, Any?> {
    // Input is untyped, and each branch casts it to what its kind expects, so input of the wrong
    // type throws ClassCastException.
    override operator fun invoke(input: Any?): Any? {
        when (this.kind) {
            0 -> {
                this.viewModel.onEvent(TermsAcceptedToggle((input as Boolean)))
                return Unit
            }

            // Store the hardware on the view model first, because every later read goes through
            // selectedHardware!!, which throws if the response data was null.
            1 -> {
                this.viewModel.selectedHardware =
                    (input as ResultResponse<HardwareDomainModel>).data
                val core: LocalisationService = this.viewModel.localisationService
                val body: String = core.notFreeReaderBody
                val hardwareCost: PriceDomainModel = this.viewModel.selectedHardware!!.hardwareCost
                // For example, a body "Pay {{amount}}, usually {{price}}" has both placeholders
                // replaced, with hardware cost for amount and base cost for price, each formatted
                // by asUIText().removeCentsSuffix().
                val pair: Pair<String, String> = "{{amount}}" to
                    hardwareCost.asUIText().removeCentsSuffix()
                val baseCost: PriceDomainModel = this.viewModel.selectedHardware!!.baseCost
                val pair2: Pair<String, String> = "{{price}}" to
                    baseCost.asUIText().removeCentsSuffix()
                val itemBody: String = body.replaceAllPairs(pair, pair2)
                val bodyHighlight: String = core.notFreeReaderBodyHighlight
                // Only {{amount}} is replaced here, using the same formatted hardware cost as the
                // body, so the highlight carries the amount text.
                val highlightText: String = bodyHighlight.replaceAllPairs(
                    "{{amount}}" to this.viewModel.selectedHardware!!.hardwareCost.asUIText().removeCentsSuffix()
                )
                // The accessory price is only offered when the hardware has accessories
                val bumperPrice: String? =
                    if (this.viewModel.selectedHardware!!.accessories.isEmpty() || this.viewModel.merchantServices.hasAccessory())
                        null
                    else
                        this.viewModel.selectedHardware!!.accessories.first().hardwareCost.asUIText()
                val upsellType: UpsellType = UpsellType.DefaultReader
                // Both checkbox states are read back from the view model, so rebuilt content keeps
                // what the user has already selected.
                val termsAccepted: Boolean = this.viewModel.isChecked
                val includeBumper: Boolean = this.viewModel.isOptedIn
                val title: String = core.notFreeReaderTitle
                val textContent: String = core.notFreeReaderPriCTA
                // Callbacks are new UpsellLambda instances cast to (Boolean) -> Unit, which works
                // because invoke takes Any? and the cast is unchecked; onShowTerms is not set, so
                // the content's onLinkClick is null.
                this.viewModel.setUpsellContent(
                    UpsellContentData(
                        itemTitle = title,
                        itemBody = itemBody,
                        primaryCTA = textContent,
                        secondaryCTA = core.notFreeReaderSecCTA,
                        upsellType = upsellType,
                        bumperPrice = bumperPrice,
                        termsAccepted = termsAccepted,
                        includeBumper = includeBumper,
                        bodyHighlights = listOf(
                            Highlight(
                                text = highlightText,
                                data = highlightText,
                                fontWeight = FontWeight.SemiBold
                            )
                        ),
                        onCheckedChange = UpsellLambda(this.viewModel, 3) as (Boolean) -> Unit,
                        onBumperChecked = UpsellLambda(this.viewModel, 4) as (Boolean) -> Unit,
                        onPrimaryClick = UpsellViewModelEventLambda(this.viewModel, 19) as () -> Unit,
                        onSecondaryClick = UpsellViewModelEventLambda(this.viewModel, 20) as () -> Unit
                    )
                )
                // The content reaches the screen through setUpsellContent, so the returned state
                // is just the plain default.
                return UpsellViewModel.defaultState()
            }

            // A failed hardware fetch yields the default state with its baseState marked as failed
            // with the response's error.
            2 -> {
                val companion: UpsellViewModel.Companion = UpsellViewModel.Companion
                return companion.defaultState()
                    .copy(
                        baseState = companion.defaultState().baseState.failure(
                            (input as ResultResponse<HardwareDomainModel>).error
                        )
                    )
            }

            3 -> {
                this.viewModel.onEvent(TermsAcceptedToggle((input as Boolean)))
                return Unit
            }

            4 -> {
                this.viewModel.onEvent(IncludeBumperToggle((input as Boolean)))
                return Unit
            }

            // data!! throws if the config response has no data, and the config is saved before the
            // wait-list action is returned.
            5 -> {
                this.viewModel.merchantServices
                    .updateMerchantConfig((input as ResultResponse<MerchantConfigDomainModel>).data!!, false)
                return UpsellViewModel.defaultState().copy(action = HandleCashAdvanceWaitList)
            }
        }
        // Any kind not matched above ends here and takes the same path as kind 2.
        val companion: UpsellViewModel.Companion = UpsellViewModel.Companion
        return companion.defaultState()
            .copy(
                baseState = companion.defaultState().baseState.failure(
                    (input as ResultResponse<HardwareDomainModel>).error
                )
            )
    }
}
