/*
 * Adapts a paging flow of reward activity items into UI models. Each emitted PagingData is mapped
 * item by item through the view model's activitiesTransform, then passed through
 * insertDateSeparators, and the result is forwarded to the downstream collector.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.activity.viewModel

import androidx.paging.PagingData
import androidx.paging.map
import com.sybevex.core.ui.extensions.insertDateSeparators
import kotlinx.coroutines.flow.FlowCollector

class ActivitiesFlowCollector(
    private val downstream: FlowCollector<PagingData<UIModel>>,
    private val viewModel: RewardsActivityViewModel
) : FlowCollector<PagingData<RewardActivityItem>> {

    override suspend fun emit(value: PagingData<RewardActivityItem>) {
        downstream.emit(
            value.map { viewModel.activitiesTransform(it) }
                .insertDateSeparators()
        )
    }
}
