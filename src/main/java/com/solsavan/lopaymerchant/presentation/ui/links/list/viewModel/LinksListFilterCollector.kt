package com.solsavan.lopaymerchant.presentation.ui.links.list.viewModel

import androidx.paging.k0_2
import androidx.paging.r_2
import com.sybevex.core.ui.extensions.UiExtensions
import kotlinx.coroutines.flow.FlowCollector

/**
 * LinksListFilterCollector wraps the downstream collector and transforms
 * each emitted page with r_2.f and UiExtensions.insertDateSeparators()
 * before forwarding it.
 */
class LinksListFilterCollector(
    private val collector: FlowCollector<k0_2<*>>,
    private val viewModel: LinksListViewModel
) : FlowCollector<k0_2<*>> {

    override suspend fun emit(value: k0_2<*>) {
        // matchesFilters is evaluated against the current view model state each time a page is
        // emitted.
        val filtered = r_2.f(value) { item -> viewModel.matchesFilters(item) }
        // insertDateSeparators receives the filtered page, not the raw one, so separators reflect
        // only the items kept.
        val withSeparators = UiExtensions.insertDateSeparators(filtered)
        collector.emit(withSeparators)
    }
}
