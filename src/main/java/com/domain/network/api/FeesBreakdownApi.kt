/*
 * Fetches a merchant's fee breakdown as a FeesBreakdownDTO through one Retrofit GET keyed by
 * merchantId.
 */
package com.domain.network.api

import com.domain.data.dto.feesBreakdown.FeesBreakdownDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface FeesBreakdownApi {
    @GET("merchant/{merchantId}/fee-breakdown")
    suspend fun getFeesBreakdown(@Path("merchantId") merchantId: String): Response<FeesBreakdownDTO>

}
