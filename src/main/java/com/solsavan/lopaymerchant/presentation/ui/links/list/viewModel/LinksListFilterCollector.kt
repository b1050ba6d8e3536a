package com.solsavan.lopaymerchant.presentation.ui.links.list.viewModel

import androidx.paging.PagingData
import androidx.paging.r_2
import com.sybevex.core.ui.extensions.UiExtensions
import kotlinx.coroutines.flow.FlowCollector

/**
 * LinksListFilterCollector wraps the downstream collector and transforms
 * each emitted page with r_2.f and UiExtensions.insertDateSeparators()
 * before forwarding it.
 */
class LinksListFilterCollector(
    private val collector: FlowCollector<PagingData<*>>,
    private val viewModel: LinksListViewModel
) : FlowCollector<PagingData<*>> {

    override suspend fun emit(value: PagingData<*>) {
        // matchesFilters is evaluated against the current view model state each time a page is
        // emitted.
        val filtered = r_2.f(value) { item -> viewModel.matchesFilters(item) }
        // insertDateSeparators receives the filtered page, not the raw one, so separators reflect
        // only the items kept.
        val withSeparators = UiExtensions.insertDateSeparators(filtered)
        collector.emit(withSeparators)
    }
}
