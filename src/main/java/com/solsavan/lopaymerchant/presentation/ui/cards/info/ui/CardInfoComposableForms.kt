package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.helper.HeaderAndFeaturesData

/** The header and features card, as the order sheets call it. */
@Composable
fun CardInfoComposables.Companion.HeaderAndFeaturesCard(modifier: Modifier = Modifier, data: HeaderAndFeaturesData) =
    HeaderAndFeatures(modifier, data)

/** The header and features card in the compiler's form: runs [HeaderAndFeatures] in the handed composer. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@JvmName("HeaderAndFeaturesCardIn")
fun CardInfoComposables.Companion.HeaderAndFeaturesCard(modifier: Modifier?, data: HeaderAndFeaturesData, composer: Composer, changed: Int, defaults: Int) =
    (@Composable { HeaderAndFeatures(modifier ?: Modifier, data) } as (Composer, Int) -> Unit)(composer, 0)
