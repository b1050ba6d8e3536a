/*
 * Wraps the terminal endpoints of TerminalsApi as suspend calls that each narrow the shared
 * TerminalParams to one subtype and run the request inside safeApiCall from RemoteDataSource. Each
 * call turns the HTTP response into a ResultResponse: a 2xx body is wrapped in Success, and any
 * other status goes to mapResponseError. Attach and orders results are converted first; the other
 * bodies are returned as received. Callers must pass the subtype each method casts to.
 */
package com.domain.data.remote

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.params.TerminalParams
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.createTerminalOrdersList
import com.domain.mapper.merchant.mapToDomainModel
import com.domain.network.api.TerminalsApi
import javax.inject.Inject

class TerminalsRDS @Inject constructor(
    private val api: TerminalsApi
) : RemoteDataSource {
    suspend fun attachTerminalToMerchant(params: TerminalParams): ResultResponse<*> {
        // The cast runs before safeApiCall, so a different TerminalParams subtype throws
        // ClassCastException outside that wrapper rather than inside it.
        val attachTerminalParams = (params as TerminalParams.AttachTerminal)
        return safeApiCall {
            val response = api.attachTerminalToMerchant(attachTerminalParams.requestBody)
            if (response.isSuccessful) {
                // On a 2xx response the body is asserted non-null, so an empty body throws
                // NullPointerException inside the safeApiCall block.
                Success(response.body()!!.mapToDomainModel())
            } else {
                // For a non-2xx status, the status code, status message and raw error body are
                // handed to mapResponseError, and its result becomes the return value.
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }

    suspend fun connectBusinessTerminal(params: TerminalParams): ResultResponse<*> {
        // Uses the same RequestBodyParam subtype as orderHardware, which carries both the merchant
        // id for the path and the request body.
        val requestBodyParam = (params as TerminalParams.RequestBodyParam)
        return safeApiCall {
            val response = api.connectBusinessTerminal(requestBodyParam.merchantId, requestBodyParam.requestBody)
            if (response.isSuccessful) {
                Success(response.body()!!)
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }

    suspend fun getTerminalOrders(params: TerminalParams): ResultResponse<*> {
        val getTerminalOrdersParams = (params as TerminalParams.GetTerminalOrders)
        return safeApiCall {
            // The merchant id, serial number and tapOnPhone flag are forwarded unchanged.
            val response = api.getTerminalOrders(getTerminalOrdersParams.merchantId, getTerminalOrdersParams.serialNumber, getTerminalOrdersParams.tapOnPhone)
            if (response.isSuccessful) {
                // createTerminalOrdersList converts the raw body into a list before it is wrapped
                // in Success.
                Success(createTerminalOrdersList(response.body()!!))
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }

    suspend fun getTerminalToken(params: TerminalParams): ResultResponse<*> {
        val getTerminalTokenParams = (params as TerminalParams.GetTerminalToken)
        return safeApiCall {
            val response = api.getTerminalToken(getTerminalTokenParams.merchantId)
            if (response.isSuccessful) {
                // The token body is returned unmapped.
                Success(response.body()!!)
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }

    suspend fun listBusinessTerminal(params: TerminalParams): ResultResponse<*> {
        // Only the merchant id is read from MerchantIdParam.
        val merchantIdParam = (params as TerminalParams.MerchantIdParam)
        return safeApiCall {
            val response = api.listBusinessTerminal(merchantIdParam.merchantId)
            if (response.isSuccessful) {
                Success(response.body()!!)
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }

    suspend fun orderHardware(params: TerminalParams): ResultResponse<*> {
        val requestBodyParam = (params as TerminalParams.RequestBodyParam)
        return safeApiCall {
            val response = api.orderHardware(requestBodyParam.merchantId, requestBodyParam.requestBody)
            if (response.isSuccessful) {
                // Like connectBusinessTerminal, the raw body is returned without mapping.
                Success(response.body()!!)
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }
}
