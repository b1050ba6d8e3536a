package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.LazyItemRenderer

/** The account type card's data, under the name the list items pass it by. */
typealias AccountTypeData = AccountTypeItemData

/** The account type card's constraint-layout pieces, under the names the account setup list inlines them by. */
typealias `AccountTypeItemKt$AccountTypeItem$1$invoke$$inlined$ConstraintLayout$1` = AccountTypeItemConstraintLayoutLambda1
typealias `AccountTypeItemKt$AccountTypeItem$1$invoke$$inlined$ConstraintLayout$2` = AccountTypeItemConstraintLayoutLambda2

/** The account type card as the list items call it with their composer: the account setup list's card item, in [modifier]. */
object AccountTypeItemKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AccountTypeItem(modifier: Modifier?, data: AccountTypeItemData, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Box(modifier ?: Modifier) { LazyItemRenderer(data, 1).invoke(null, currentComposer, 0) }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
