/*
 * A stateless one-argument function that returns null for every input. INSTANCE holds one shared
 * object so that callers need not allocate new ones.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import kotlin.jvm.internal.Lambda

class AccountTypeSelectionUIItemsDefault1 : Lambda<Void?>(1), Function1<Any?, Void?> {

    override fun invoke(item: Any?): Void? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE: AccountTypeSelectionUIItemsDefault1 = AccountTypeSelectionUIItemsDefault1()
    }
}
