/*
 * Fetches a merchant's working-capital list from a user-level path, passing merchantId as a query
 * parameter.
 */
package com.domain.network.api

import com.domain.data.dto.cashAdvance.CashAdvanceListDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CashAdvanceApi {
    @GET("user/working-capital")
    suspend fun getCashAdvancesList(@Query("merchantId") merchantId: String): Response<CashAdvanceListDTO>
}
