@file:JvmName("CardInfoComponents")

package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The card info's wallet section: its call-to-action buttons. */
@Composable
fun showWalletSection(modifier: Modifier = Modifier, ctaState: CardInfoCtaData) = CardInfoActions(modifier, ctaState)
