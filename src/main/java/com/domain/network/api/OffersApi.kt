/*
 * Declares the Retrofit endpoints for browsing offers, buying gift cards and managing vouchers.
 * Offer lookups and getVouchers pass merchantId as a query parameter on the top-level offers and
 * vouchers paths, while purchase calls put it in a merchant path. getVoucher and archiveVoucher
 * take no merchantId at all.
 */
package com.domain.network.api

import com.domain.data.dto.offers.GetOfferPurchaseDetailsDTO
import com.domain.data.dto.offers.OfferDetailsDTO
import com.domain.data.dto.offers.OfferPurchaseResponseDTO
import com.domain.data.dto.offers.OffersDTO
import com.domain.data.dto.offers.VoucherDTO
import com.domain.data.dto.offers.VouchersDTO
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OffersApi {
    /**
     * Retrofit leaves a null query value out, so null for offsetId, oneUseOnly or search sends no
     * such key. pageSize is passed as a String.
     */
    @GET("offers")
    suspend fun getAllOffers(
        @Query("merchantId") merchantId: String,
        @Query("pageSize") pageSize: String,
        @Query("offsetId") offsetId: String?,
        @Query("oneUseOnly") oneUseOnly: Boolean?,
        @Query("search") searchBar: String?,
    ): Response<OffersDTO?>

    @GET("offers/top")
    suspend fun getTopOffers(@Query("merchantId") merchantId: String): Response<OffersDTO?>

    @GET("offers/{offerId}")
    suspend fun getOffer(
        @Path("offerId") offerId: String,
        @Query("merchantId") merchantId: String,
    ): Response<OfferDetailsDTO?>

    /**
     * The voucherId argument fills the {offerId} path segment, and requestBody carries the
     * purchase details.
     */
    @POST("merchant/{merchantId}/offer-purchasing/{offerId}")
    suspend fun purchaseGiftCard(
        @Path("merchantId") merchantId: String,
        @Path("offerId") voucherId: String,
        @Body requestBody: RequestBody,
    ): Response<OfferPurchaseResponseDTO?>

    /**
     * Reads the purchase breakdown for the denomination named by offerDenominationId, which is
     * sent in the query string, on the same path that purchaseGiftCard POSTs to.
     */
    @GET("merchant/{merchantId}/offer-purchasing/{offerId}")
    suspend fun getPurchaseGiftCardBreakdown(
        @Path("merchantId") merchantId: String,
        @Path("offerId") voucherId: String,
        @Query("offerDenominationId") offerDenominationId: String,
    ): Response<GetOfferPurchaseDetailsDTO?>

    @GET("vouchers")
    suspend fun getVouchers(
        @Query("merchantId") merchantId: String,
        @Query("search") searchBar: String?,
        @Query("includeArchived") includeArchived: Boolean?,
    ): Response<VouchersDTO?>

    @GET("vouchers/{voucherId}")
    suspend fun getVoucher(@Path("voucherId") voucherId: String): Response<VoucherDTO?>

    /**
     * A POST with a body to the voucher's own path, so the archive request depends entirely on
     * what requestBody contains.
     */
    @POST("vouchers/{voucherId}")
    suspend fun archiveVoucher(
        @Path("voucherId") voucherId: String,
        @Body requestBody: RequestBody,
    ): Response<ResponseBody?>

}
