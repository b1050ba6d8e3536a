package com.sybevex.core.ui.composables.merchant

import androidx.compose.runtime.inComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** [MerchantCard] for the lists that hand in their composer. */
object MerchantCardView {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun MerchantCard(modifier: Modifier, data: MerchantCardData, composer: Composer, changed: Int) {
        inComposer(composer) { com.sybevex.core.ui.composables.merchant.MerchantCard(modifier, data) }
    }

    fun merchantCard(modifier: Modifier, data: MerchantCardData, composer: Composer, changed: Int) =
        MerchantCard(modifier, data, composer, changed)
}

/** The card's compiled form under the name the history's merchant header calls. */
typealias MerchantCards = MerchantCardView
