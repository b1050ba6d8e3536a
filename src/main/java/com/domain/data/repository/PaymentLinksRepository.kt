/*
 * Wraps each payment-link endpoint of LinksApi in one pattern. Each method casts the generic
 * RequestsParam to the subtype its call needs and runs the request inside safeApiCall from
 * RemoteDataSource. A successful response becomes Success and a failed one goes to
 * mapResponseError with its code, message and error body. The single result is then returned as a
 * one-item Flow, and the methods share nothing but the injected api.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.params.RequestsParam
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.mapToDomainModel
import com.domain.network.api.LinksApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PaymentLinksRepository @Inject constructor(private val api: LinksApi) : RemoteDataSource {

    suspend fun createPaymentLink(params: RequestsParam): Flow<ResultResponse<*>> {
        // Callers must pass a CreateRequest here; any other subtype makes the cast throw before
        // safeApiCall is entered.
        val requestParams = params as RequestsParam.CreateRequest

        val result = safeApiCall {
            val response = api.createPaymentLink(
                merchantId = requestParams.merchantId,
                requestBody = requestParams.requestBody
            )

            if (response.isSuccessful())
                // A successful response must carry a body, since a null body makes the non-null
                // assertion throw inside the safeApiCall block.
                Success(response.body()!!.mapToDomainModel())
            else
                mapResponseError(response.code(), response.message(), response.errorBody())
        }

        // The request has already run when this returns, so collecting the flow only emits the
        // stored result and never repeats the call.
        return flowOf(result)
    }

    suspend fun getPaymentLink(params: RequestsParam): Flow<ResultResponse<*>> {
        val requestParams = params as RequestsParam.GetRequest

        val result = safeApiCall {
            val response = api.getPaymentLink(
                merchantId = requestParams.merchantId,
                requestId = requestParams.requestId
            )

            if (response.isSuccessful()) Success(response.body()!!.mapToDomainModel())
            else mapResponseError(response.code(), response.message(), response.errorBody())

        }

        return flowOf(result)
    }

    suspend fun updatePaymentLink(params: RequestsParam): Flow<ResultResponse<*>> {
        // This subtype supplies both the requestId of the link to change and the new requestBody.
        val requestParams = params as RequestsParam.UpdatePaymentLink

        val result = safeApiCall {
            val response = api.updatePaymentLink(
                merchantId = requestParams.merchantId,
                requestId = requestParams.requestId,
                requestBody = requestParams.requestBody
            )

            if (response.isSuccessful()) Success(response.body()!!.mapToDomainModel())
            else mapResponseError(response.code(), response.message(), response.errorBody())

        }

        return flowOf(result)
    }

    suspend fun deactivatePaymentLink(params: RequestsParam): Flow<ResultResponse<*>> {
        // Deactivation takes the same DeleteRequest as deletePaymentLink, so only the API call
        // differs between them.
        val requestParams = params as RequestsParam.DeleteRequest

        val result = safeApiCall {
            val response = api.deactivatePaymentLink(
                merchantId = requestParams.merchantId,
                requestId = requestParams.requestId
            )

            if (response.isSuccessful())
                // The body is passed through without mapping and may be null here, unlike the
                // other methods.
                Success(response.body())
            else
                mapResponseError(response.code(), response.message(), response.errorBody())
        }

        return flowOf(result)
    }

    suspend fun deletePaymentLink(params: RequestsParam): Flow<ResultResponse<*>> {
        val requestParams = params as RequestsParam.DeleteRequest

        val result = safeApiCall {
            val response = api.deletePaymentLink(
                merchantId = requestParams.merchantId,
                requestId = requestParams.requestId
            )

            if (response.isSuccessful())
                // The raw body is kept unmapped but asserted non-null, so an empty success body
                // throws.
                Success(response.body()!!)
            else
                mapResponseError(response.code(), response.message(), response.errorBody())
        }

        return flowOf(result)
    }

    suspend fun acceptLinksTnC(params: RequestsParam): Flow<ResultResponse<*>> {
        val requestParams = params as RequestsParam.AcceptTnC

        val result = safeApiCall {
            // Only the merchant id is sent; no link id or body is needed.
            val response = api.acceptLinksTnC(merchantId = requestParams.merchantId)

            if (response.isSuccessful())
                Success(response.body())
            else
                mapResponseError(response.code(), response.message(), response.errorBody())
        }

        return flowOf(result)
    }

}
