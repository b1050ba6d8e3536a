/*
 * Renders one of three heading items of the advance offer lazy list, picked by variant: the
 * congratulations headline, the step one title or the step two title. Each one is a full-width
 * ConditionalText. Its text comes from the fragment's localisation service, its style from the
 * given typography with only the font weight changed, and its top padding from Spacing. Unlike the
 * body items, it reads no view model state and sends no actions.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.sybevex.core.ui.composables.text.TextComposables
import app.theme.ColorPalette
import app.theme.CustomTypography
import app.theme.Spacing

/**
 * Heading items of the advance offer list: [variant] 0 is the congratulations text,
 * 1 the step one title and any other value the step two title.
 */
class AdvanceOfferItemContent(
    private val styles: CustomTypography,
    private val fragment: AdvanceOfferFragment,
    private val dimens: Spacing,
    private val variant: Int
) : @Composable (LazyItemScope) -> Unit {
    /** The erased form of invoke, which the compose compiler leaves out of a class of a composable function type. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? {
        // As in the body content class, casts the erased arguments and runs the typed invoke
        // inside a composable lambda. Arguments of the wrong type throw ClassCastException.
        val content: @Composable () -> Unit = { invoke(p1 as LazyItemScope) }
        return (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }


    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        when (variant) {
            // The headline uses the primary colour and SemiBold weight, with medium top padding,
            // which is less than the extraLarge padding used by both step titles.
            0 -> {
                TextComposables.ConditionalText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.medium),
                    text = fragment.localisationService.cashAdvanceOffersReceivedCongratulations,
                    color = ColorPalette.primary,
                    style = styles.headline.copy(
                        fontWeight = FontWeight.SemiBold,
                    )
                )
            }

            // copy keeps every other setting of the title style and changes only the weight to
            // Bold.
            1 -> {
                TextComposables.ConditionalText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.extraLarge),
                    text = fragment.localisationService.cashAdvanceOffersReceivedStepOneTitle,
                    style = styles.title.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
            }

            else -> { // STEP TWO
                // Every variant other than 0 and 1 ends here, so 2 or -1 both show the step two
                // title.
                TextComposables.ConditionalText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.extraLarge),
                    text = fragment.localisationService.cashAdvanceOffersReceivedStepTwoTitle,
                    style = styles.title.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }
}
