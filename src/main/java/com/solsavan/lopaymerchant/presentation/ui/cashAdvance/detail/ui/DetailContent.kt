package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addPagingItems
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.viewModel.DetailViewModel

/** The advance's detail rows, then its repayments once they are being paged in. */
fun LazyListScope.DetailContent(vm: DetailViewModel, lazyPaging: LazyPagingItems<*>?) {
    addUIListItems(vm.rows)
    lazyPaging?.let { addPagingItems(it) }
}
