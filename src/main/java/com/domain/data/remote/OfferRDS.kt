/*
 * Fetches and submits offer, voucher and gift-card data through OffersApi, with one suspend method
 * per endpoint. Each method casts the shared OffersParams argument to the one subtype it expects,
 * so the caller must pass that subtype or the cast fails. The API call runs inside safeApiCall. A
 * successful response body becomes a Success, usually after mapToDomainModel, while a failed
 * response goes to mapResponseError with its code, message and error body.
 */
package com.domain.data.remote

import com.solsavan.core.base.Success
import com.domain.data.params.OffersParams
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.offers.mapToDomainModel
import com.domain.network.api.OffersApi

import javax.inject.Inject

class OfferRDS @Inject constructor(
    private val api: OffersApi
) : RemoteDataSource {
    suspend fun getTopOffers(params: OffersParams) = safeApiCall {
        (params as OffersParams.MerchantIdParam).merchantId.let { merchantId ->
            val response = api.getTopOffers(merchantId = merchantId)
            if (response.isSuccessful)
                // The `!!` requires a successful response to carry a body; a null body throws here
                // instead of producing a Success.
                Success(response.body()!!.mapToDomainModel())
            else mapResponseError(response.code(), response.message(), response.errorBody())
        }
    }

    suspend fun getVouchers(params: OffersParams) = safeApiCall {
        // This bare cast smart-casts params, so the rest of the block reads GetVouchersParam
        // fields without casting again.
        params as OffersParams.GetVouchersParam
        // The pending flag is sent as includeArchived, and query is sent as searchBar.
        val response = api.getVouchers(
            merchantId = params.merchantId,
            searchBar = params.query,
            includeArchived = params.pending
        )
        if (response.isSuccessful)
            Success(response.body()!!.mapToDomainModel())
        else mapResponseError(response.code(), response.message(), response.errorBody())
    }

    suspend fun getVoucher(params: OffersParams) = safeApiCall {
        (params as OffersParams.GetVoucherParam).voucherId.let { voucherId ->
            val response = api.getVoucher(voucherId)
            if (response.isSuccessful)
                Success(response.body()!!.mapToDomainModel())
            else mapResponseError(response.code(), response.message(), response.errorBody())
        }
    }

    /**
     * Unlike getTopOffers, the cast here runs before safeApiCall, so a wrong params subtype fails
     * outside that wrapper.
     */
    suspend fun archiveVoucher(params: OffersParams) =
        (params as OffersParams.ArchiveVoucherParam).let {
            safeApiCall {
                val response = api.archiveVoucher(voucherId = it.voucherId, requestBody = it.body)
                if (response.isSuccessful)
                    // The body is returned as the API type, with no mapToDomainModel step.
                    Success(response.body()!!)
                else mapResponseError(response.code(), response.message(), response.errorBody())
            }
        }

    suspend fun getOffer(params: OffersParams) = safeApiCall {
        params as OffersParams.GetOfferParam

        val response = api.getOffer(offerId = params.offerId, merchantId = params.merchantId)
        if (response.isSuccessful)
            Success(response.body()!!.mapToDomainModel())
        else mapResponseError(response.code(), response.message(), response.errorBody())
    }

    suspend fun purchaseGiftCard(params: OffersParams) =
        (params as OffersParams.PurchaseGiftCardParam).let {
            safeApiCall {
                // The offer's offerId is passed to the API's voucherId argument.
                val response = api.purchaseGiftCard(
                    merchantId = it.merchantId,
                    voucherId = it.offerId,
                    requestBody = it.body
                )
                if (response.isSuccessful)
                    Success(response.body()!!.mapToDomainModel())
                else mapResponseError(response.code(), response.message(), response.errorBody())
            }
        }

    suspend fun getPurchaseGiftCardBreakdown(params: OffersParams) = safeApiCall {
        params as OffersParams.GetPurchaseParam

        // This uses the same merchantId and offerId-to-voucherId pairing as purchaseGiftCard, plus
        // the chosen offerDenominationId.
        val response = api.getPurchaseGiftCardBreakdown(
            merchantId = params.merchantId,
            voucherId = params.offerId,
            offerDenominationId = params.offerDenominationId
        )
        if (response.isSuccessful)
            Success(response.body()!!.mapToDomainModel())
        else mapResponseError(response.code(), response.message(), response.errorBody())
    }

}
