package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** StandardListItem under the name the screens call it by. */
@Composable
fun standardListItem(modifier: Modifier = Modifier, item: StandardItemData) = StandardListItem(modifier, item)

/** The same, for callers that hand in their composer. */
@JvmName("standardListItemWithComposer")
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun standardListItem(modifier: Modifier?, item: StandardItemData, composer: Composer, changed: Int, defaults: Int) {
    val content: @Composable () -> Unit = { StandardListItem(modifier ?: Modifier, item) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
