package com.sybevex.core.ui.composables.merchant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** [MerchantCard] for the lists that hand in their composer. */
object MerchantCardView {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun MerchantCard(modifier: Modifier, data: MerchantCardData, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { com.sybevex.core.ui.composables.merchant.MerchantCard(modifier, data) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    fun merchantCard(modifier: Modifier, data: MerchantCardData, composer: Composer, changed: Int) =
        MerchantCard(modifier, data, composer, changed)
}

/** The card's compiled form under the name the history's merchant header calls. */
typealias MerchantCards = MerchantCardView
