/*
 * Mode 0 ignores both arguments and returns Unit; any other mode casts the second argument to
 * CollectionItemDomainModel and returns its id.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.viewModel

import com.domain.domain.model.grid.CollectionItemDomainModel

class CollectionItemIdExtractor(private val mode: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (mode) {
            // No-op callback taking two strings
            0 -> Unit
            else -> (second as CollectionItemDomainModel).id
        }
    }
}
