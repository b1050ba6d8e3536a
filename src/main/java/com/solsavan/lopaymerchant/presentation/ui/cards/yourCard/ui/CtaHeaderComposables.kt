package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.inComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.home.CTAHeaderItemData

/** The header with a call to action (DataRow), in the compiled form the home sections call. */
object CtaHeaderComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ctaHeader(modifier: Modifier?, data: CTAHeaderItemData, composer: Composer, changed: Int) {
        inComposer(composer) { DataRow(modifier ?: Modifier, data) }
    }
}
