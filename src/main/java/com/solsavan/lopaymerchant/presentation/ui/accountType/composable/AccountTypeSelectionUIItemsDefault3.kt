/*
 * Maps a list position to a content type by passing items[index] to contentType. An index outside
 * the list throws.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import kotlin.jvm.internal.Lambda

class AccountTypeSelectionUIItemsDefault3(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<AccountTypeItemData>
) : Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return this.contentType.invoke(this.items[index])
    }
}
