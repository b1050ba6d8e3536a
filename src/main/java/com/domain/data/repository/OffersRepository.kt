/*
 * Exposes offer, voucher and gift-card requests by forwarding each OffersParams to OfferRDS. The
 * read calls are wrapped with flowOf, so each remote call completes inside the suspend call and
 * the returned flow only emits that one result. purchaseGiftCard and archiveVoucher return the
 * result directly.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.OffersParams
import com.domain.data.remote.OfferRDS
import com.domain.data.remote.base.RemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class OffersRepository @Inject constructor(private val offersRDS: OfferRDS) : RemoteDataSource {

    /**
     * Because flowOf takes an already computed value, collecting the flow twice emits the same
     * response again and never repeats the request.
     */
    suspend fun getTopOffers(params: OffersParams): Flow<ResultResponse<*>> {
        return flowOf(offersRDS.getTopOffers(params))
    }

    suspend fun getOffer(params: OffersParams): Flow<ResultResponse<*>> {
        return flowOf(offersRDS.getOffer(params))
    }


    suspend fun getVoucher(params: OffersParams): Flow<ResultResponse<*>> {
        return flowOf(offersRDS.getVoucher(params))
    }

    suspend fun getVouchers(params: OffersParams): Flow<ResultResponse<*>> {
        return flowOf(offersRDS.getVouchers(params))
    }


    suspend fun getPurchaseGiftCardBreakdown(params: OffersParams): Flow<ResultResponse<*>> {
        return flowOf(offersRDS.getPurchaseGiftCardBreakdown(params))
    }

    suspend fun purchaseGiftCard(params: OffersParams): ResultResponse<*> {
        return offersRDS.purchaseGiftCard(params)
    }


    suspend fun archiveVoucher(params: OffersParams): ResultResponse<*> {
        return offersRDS.archiveVoucher(params)
    }


}
