package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.inputs.StandardInputData

/** StandardInput for callers that hand in their composer: modifier, three row extras they leave at their defaults, the row. */
object StandardInputRow {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun standardInput(
        modifier: Modifier?, focusRequester: Any?, isError: Boolean, trailing: Any?, data: StandardInputData,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = { StandardInput(modifier ?: Modifier, data) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The same row under the name the card-order items call it by. */
object StandardInputRows {
    @JvmStatic
    fun StandardInputRow(
        modifier: Modifier?, focusRequester: Any?, isError: Boolean, trailing: Any?, data: StandardInputData,
        composer: Composer, changed: Int, defaults: Int,
    ) = StandardInputRow.standardInput(modifier, focusRequester, isError, trailing, data, composer, changed, defaults)
}

/** The same row under the name the account-setup items call it by. */
object InputComposables {
    @JvmStatic
    fun StandardInput(
        modifier: Modifier?, focusRequester: Any?, isError: Boolean, trailing: Any?, data: StandardInputData,
        composer: Composer, changed: Int, defaults: Int,
    ) = StandardInputRow.standardInput(modifier, focusRequester, isError, trailing, data, composer, changed, defaults)
}
