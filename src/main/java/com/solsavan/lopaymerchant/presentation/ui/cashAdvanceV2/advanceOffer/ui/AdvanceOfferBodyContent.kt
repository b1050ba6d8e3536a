/*
 * Renders one of three body items of the advance offer lazy list, picked by variant, taking its
 * texts from the fragment's localisation service and its data from the fragment's view model.
 * Several texts depend on whether the view model holds more than one offer amount. A picked
 * amount, a click on the terms link and a toggle of the checkbox each go back to the view model
 * through an AdvanceOfferActionHandler with variant 0, 1 or 2.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.solsavan.core.utils.extensions.UiUtils
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.AmountSelectorData
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.text.TermsCheckboxData
import com.sybevex.core.ui.composables.text.TextComposables
import app.theme.Spacing

/**
 * Body items of the advance offer list: [variant] 0 is the offer description,
 * 1 the amount selector and any other value the terms checkbox.
 */
class AdvanceOfferBodyContent(
    private val dimens: Spacing,
    private val fragment: AdvanceOfferFragment,
    private val variant: Int
) : @Composable (LazyItemScope) -> Unit {
    /** The erased form of invoke, which the compose compiler leaves out of a class of a composable function type. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? {
        // Wraps the typed call in a composable lambda and calls it through the (Composer, Int)
        // form that such a lambda has at runtime. A p1 that is not a LazyItemScope, or a composer
        // or changed of another type, throws ClassCastException.
        val content: @Composable () -> Unit = { invoke(p1 as LazyItemScope) }
        return (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }


    /**
     * Leaves out the variant and sets it to 0, so an instance made this way always shows the offer
     * description.
     */
    constructor(fragment: AdvanceOfferFragment, dimens: Spacing) : this(dimens, fragment, 0)

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        when (variant) {
            0 -> {
                TextComposables.ConditionalText(
                    text = if (fragment.viewModel.offerAmounts.size > 1) {
                        fragment.localisationService.cashAdvanceOffersReceivedBodyMultiple
                    } else {
                        fragment.localisationService.cashAdvanceOffersReceivedBodySingle
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimens.small)
                )
            }

            1 -> {
                UiUtils.AmountSelector(
                    modifier = Modifier
                        .padding(top = dimens.small),
                    data = AmountSelectorData(
                        varianceLabel =
                            if (fragment.viewModel.offerAmounts.size > 1) {
                                fragment.localisationService.cashAdvanceOffersReceivedStepOneSelectedAmount
                            } else {
                                fragment.localisationService.cashAdvanceOffersReceivedStepOneOfferedAmount
                            },
                        variantList = fragment.viewModel.offerAmounts,
                        onVariantSelected = remember(fragment) {
                            AdvanceOfferActionHandler(fragment, 0)
                        }
                    )
                )
            }

            else -> {
                // The checkbox shows the view model's current value. The toggle handler sends the
                // new Boolean back as TermsChecked, so the box changes only through the view
                // model.
                val isChecked = fragment.viewModel.termsChecked.value
                TextComposables.ToggleListItem(
                    modifier = Modifier
                        .padding(top = dimens.medium),
                    data = TermsCheckboxData(
                        text = fragment.localisationService.cashAdvanceOffersReceivedStepTwoBody,
                        checked = isChecked,
                        highlightedLink = listOf(
                            Highlight(
                                text = fragment.localisationService.cashAdvanceOffersReceivedStepTwoBodyHighlight,
                                data = fragment.localisationService.urlCashAdvanceTerms,
                                onClick = remember(fragment) {
                                    // Variant 1 ignores the value it receives and always sends
                                    // AdvanceOfferRequest.
                                    AdvanceOfferActionHandler(fragment, 1)
                                }
                            )
                        ),
                        onToggle = remember(fragment) {
                            AdvanceOfferActionHandler(fragment, 2)
                        }
                    )
                )
            }
        }
    }
}
