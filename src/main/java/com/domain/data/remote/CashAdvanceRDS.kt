/*
 * Fetches a merchant's cash advances inside safeApiCall, mapping a successful body's cashAdvances
 * through createCashAdvancesList into Success, and any other status through mapResponseError.
 */
package com.domain.data.remote

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.params.CashAdvanceParam
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.capital.createCashAdvancesList
import com.domain.network.api.CashAdvanceApi
import javax.inject.Inject

class CashAdvanceRDS @Inject constructor(private val api: CashAdvanceApi) : RemoteDataSource {
    suspend fun getCashAdvancesList(params: CashAdvanceParam): ResultResponse<*> {
        // Only the GetQuote subtype works here; any other CashAdvanceParam makes this cast throw
        // before the request is sent.
        val quote = params as CashAdvanceParam.GetQuote
        return safeApiCall {
            val response = api.getCashAdvancesList(quote.merchantId)
            if (response.isSuccessful)
                Success(createCashAdvancesList(response.body()!!.cashAdvances))
            else
                mapResponseError(
                    response.code(),
                    response.message(),
                    response.errorBody()
                )
        }
    }
}
