/*
 * Wraps each cash-advance endpoint of CashAdvanceV2Api in safeApiCall from RemoteDataSource. A
 * successful HTTP status becomes Success holding a mapped model, the raw body or Unit, and any
 * other status goes to mapResponseError with the code, message and error body. Every method first
 * casts its CashAdvanceParam to CommonParam and reads merchantId, and some also read requestBody
 * or offerId. Most methods emit the single result through a one-element Flow, while
 * payExtraForAdvance returns it directly. The only state the methods share is the injected api, so
 * they can be called in any order.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.toTempFile
import com.domain.data.dto.cashAdvance.AdvanceResponseDTO
import com.domain.data.dto.cashAdvance.PrePopulatedDetailsDTO
import com.domain.data.params.CashAdvanceParam
import com.domain.data.params.CashAdvanceParam.CommonParam
import com.domain.data.remote.base.RemoteDataSource
import com.domain.domain.model.cashAdvance.ExtraPaymentResponseModel
import com.domain.mapper.cashAdvance.asDomainModel
import com.domain.mapper.cashAdvance.asClientSecretModel
import com.domain.network.api.CashAdvanceV2Api

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class CashAdvanceV2Repository @Inject constructor(
    private val api: CashAdvanceV2Api
) : RemoteDataSource {

    suspend fun getPrePopulatedDetails(params: CashAdvanceParam): Flow<ResultResponse<*>> {
        // The cast runs before safeApiCall, so passing any CashAdvanceParam other than CommonParam
        // throws ClassCastException out of this method itself.
        val param = params as CommonParam
        return flowOf(safeApiCall {
            val response = api.getPrePopulatedDetails(param.merchantId)
            if (response.isSuccessful) {
                // A null body on a successful response makes this cast to a non-null type throw
                // inside the safeApiCall block.
                val data = response.body() as PrePopulatedDetailsDTO
                Success(data.asDomainModel())
            } else mapResponseError(response.code(), response.message(), response.errorBody())
        })
    }

    suspend fun applyCashAdvance(params: CashAdvanceParam): Flow<ResultResponse<*>> {
        val param = params as CommonParam
        return flowOf(safeApiCall {
            // requestBody must be set for this call, because the !! throws inside the block when
            // it is null.
            val response = api.applyCashAdvance(param.merchantId, param.requestBody!!)
            if (response.isSuccessful) {
                val data = response.body() as AdvanceResponseDTO
                Success(data.asDomainModel())
            } else mapResponseError(response.code(), response.message(), response.errorBody())
        })
    }

    suspend fun getCashAdvance(params: CashAdvanceParam): Flow<ResultResponse<*>> {
        val param = params as CommonParam
        return flowOf(safeApiCall {
            val response = api.getCashAdvance(param.merchantId)
            if (response.isSuccessful) {
                val data = response.body() as AdvanceResponseDTO
                Success(data.asDomainModel())
            } else mapResponseError(response.code(), response.message(), response.errorBody())
        })
    }

    suspend fun getAdvanceAgreement(params: CashAdvanceParam): Flow<ResultResponse<*>> {
        val param = params as CommonParam
        // The result is kept in a variable rather than emitted directly, so that toTempFile can
        // process it first.
        val agreementResult = safeApiCall {
            val response = api.getAdvanceAgreement(param.merchantId)
            if (response.isSuccessful) Success(response.body()!!)
            else mapResponseError(response.code(), response.message(), response.errorBody())
        }
        // The call result, whether Success or an error, goes through toTempFile with the name
        // agreement.pdf, and only then is it wrapped in a Flow.
        return flowOf(agreementResult.toTempFile("agreement.pdf"))
    }

    suspend fun instantSignAdvanceAgreement(params: CashAdvanceParam): Flow<ResultResponse<*>> {
        val param = params as CommonParam
        return flowOf(safeApiCall {
            val response = api.instantSignAdvanceAgreement(param.merchantId)
            // The response body is ignored here, so the HTTP status alone decides success.
            if (response.isSuccessful) Success(Unit)
            else mapResponseError(response.code(), response.message(), response.errorBody())
        })
    }

    suspend fun getExtraPaymentDetails(params: CashAdvanceParam): Flow<ResultResponse<*>> {
        val param = params as CommonParam
        return flowOf(safeApiCall {
            val response =
                api.getExtraPaymentDetails(param.merchantId, param.requestBody!!)
            // The raw body is returned without mapping, and a null body throws at the !!.
            if (response.isSuccessful) Success(response.body()!!)
            else mapResponseError(response.code(), response.message(), response.errorBody())
        })
    }

    suspend fun acceptAdvanceOffer(params: CashAdvanceParam): Flow<ResultResponse<*>> {
        val param = params as CommonParam
        return flowOf(safeApiCall {
            // offerId must be non-null for this call.
            val response = api.acceptAdvanceOffer(param.merchantId, param.offerId!!)
            if (response.isSuccessful) Success(response.body()!!)
            else mapResponseError(response.code(), response.message(), response.errorBody())
        })
    }

    /**
     * run scopes merchantId and requestBody to the cast CommonParam, and the method returns
     * safeApiCall's result itself rather than wrapping it in a Flow.
     */
    suspend fun payExtraForAdvance(params: CashAdvanceParam) = (params as CommonParam).run {
        safeApiCall {
            val response = api.payExtraForAdvance(merchantId, requestBody!!)
            if (response.isSuccessful) {
                // The body is cast straight to the domain type ExtraPaymentResponseModel rather
                // than to a DTO, then converted with asClientSecretModel.
                val model = response.body() as ExtraPaymentResponseModel
                Success(model.asClientSecretModel())
            } else mapResponseError(response.code(), response.message(), response.errorBody())
        }
    }

}
