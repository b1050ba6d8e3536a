/*
 * Each PagingData page goes through r_2.f with a TransactionsFlowBlock bound to the view model,
 * then through r_2.e with a TransactionsFlowHandler, before it reaches the downstream collector.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.viewModel

import androidx.paging.PagingData
import androidx.paging.r_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the transaction transforms to every emitted page before passing it downstream.
 */
class TransactionsMapCollector(
    val downstream: FlowCollector<PagingData<Any>>,
    val viewModel: DetailViewModel
) : FlowCollector<PagingData<Any>> {

    override suspend fun emit(value: PagingData<Any>) {
        val transformed = r_2.e(
            r_2.f(value, TransactionsFlowBlock(viewModel, null)),
            TransactionsFlowHandler(null)
        )
        // Only the transformed page is forwarded downstream.
        downstream.emit(transformed)
    }
}
