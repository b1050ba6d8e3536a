/*
 * Lets a caller that holds a Composer draw the gift card options, by wrapping them in a composable
 * lambda and running it with that composer.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The gift card options for callers that hand in their composer. */
object GiftCardOptionsKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun GiftCardOptions(modifier: Modifier, data: GiftCardOptionsData, composer: Composer, changed: Int) {
        // The caller's changed flags are not passed on: the content always runs with 0.
        val content: @Composable () -> Unit = { GiftCardOptions(modifier, data) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
