package com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui

import com.solsavan.lopaymerchant.presentation.ui.offers.ui.OffersFragment
import com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.ui.VouchersFragment

/** A search field's onValueChange: [kind] 18 sets the offers query, any other the vouchers query. */
class SearchQueryAction(private val fragment: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(query: Any?) {
        val searchQuery = when (kind) {
            18 -> (fragment as OffersFragment).viewModel.searchQuery
            else -> (fragment as VouchersFragment).viewModel.searchQuery
        }
        searchQuery.value = query as String
    }
}
