@file:JvmName("CardInfoComponents")

package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The card info's wallet section: its call-to-action buttons. */
@Composable
fun showWalletSection(modifier: Modifier = Modifier, ctaState: CardInfoCtaData) = CardInfoActions(modifier, ctaState)

/** The wallet section for compiled callers that hand in their composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun showWalletSection(modifier: Modifier, ctaState: CardInfoCtaData, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { showWalletSection(modifier, ctaState) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
