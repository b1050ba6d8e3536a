/*
 * Re-emits each paged offers value to downstream after passing it through f with a predicate that
 * holds only for offers whose voucherType is OneTime, so this collector sees the one-time offers.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.viewModel

import androidx.paging.PagingData
import androidx.paging.f

import com.domain.domain.model.offers.IdOfferDomainModel
import com.domain.domain.model.offers.VoucherType

import kotlinx.coroutines.flow.FlowCollector

class OneTimeOffersFlowCollector(
    val downstream: FlowCollector<PagingData<IdOfferDomainModel>>,
    val viewModel: OffersViewModel
) : FlowCollector<PagingData<IdOfferDomainModel>> {
    override suspend fun emit(value: PagingData<IdOfferDomainModel>) {
        // Any voucher type other than VoucherType.OneTime fails the predicate, multi-use included.
        downstream.emit(value = value.f {
            it.voucherType == VoucherType.OneTime
        })
    }
}
