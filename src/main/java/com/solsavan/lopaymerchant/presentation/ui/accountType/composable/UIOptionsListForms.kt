package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.sybevex.core.ui.composables.uiList.UIOptionsData

/** The options list's row, for callers that hand in their composer: drawn with its kind's composable (see ListItemContent). */
object UIListKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun UIOptionsList(modifier: Modifier?, isLoading: Boolean, data: UIOptionsData, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ListItemContent(modifier ?: Modifier, data) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
