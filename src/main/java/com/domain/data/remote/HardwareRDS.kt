/*
 * Wraps four merchant hardware and subscription endpoints of HardwareApi. Each method casts its
 * CommonParams to the subtype it needs and runs the request inside safeApiCall. A successful
 * response becomes Success, and any other status goes to mapResponseError with the HTTP code,
 * message and error body. The methods share no state, so callers may use them in any order.
 */
package com.domain.data.remote

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.params.CommonParams
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.hardware.mapToDomainModel
import com.domain.network.api.HardwareApi
import javax.inject.Inject

class HardwareRDS @Inject constructor(private val api: HardwareApi) : RemoteDataSource {
    suspend fun getDefaultHardwareOrder(params: CommonParams): ResultResponse<*> {
        // Passing any CommonParams subtype other than MerchantIdParam makes this cast throw before
        // the API call.
        val param = params as CommonParams.MerchantIdParam
        return safeApiCall {
            val response = api.getDefaultHardwareOrder(param.merchantId)
            if (response.isSuccessful)
                // Unlike the other methods, this one converts the body into a domain model; a
                // successful response with no body throws on the non-null assertion.
                Success(response.body()!!.mapToDomainModel())
            else
                mapResponseError(response.code(), response.message(), response.errorBody())
        }
    }

    suspend fun acceptSubscriptionTerms(params: CommonParams): ResultResponse<*> {
        // The upload needs FileParams, which carries the file as well as the merchant and data
        // ids.
        val param = params as CommonParams.FileParams
        return safeApiCall {
            param.run {
                val response =
                    api.acceptSubscriptionTerms(this.merchantId, this.dataId ?: "", file)
                if (response.isSuccessful)
                    // The body is returned exactly as the API produced it, with no mapping.
                    Success(response.body()!!)
                else
                    mapResponseError(response.code(), response.message(), response.errorBody())
            }
        }
    }

    suspend fun getSubscriptionTerms(params: CommonParams): ResultResponse<*> {
        val param = params as CommonParams.MerchantIdParam
        return safeApiCall {
            // This uses the same null-to-empty-string rule for dataId as acceptSubscriptionTerms.
            val response = api.getSubscriptionTerms(param.merchantId, param.dataId ?: "")
            if (response.isSuccessful)
                Success(response.body()!!)
            else
                mapResponseError(response.code(), response.message(), response.errorBody())
        }
    }

    suspend fun getPaymentMethods(params: CommonParams): ResultResponse<*> {
        val param = params as CommonParams.MerchantIdParam
        return safeApiCall {
            val response = api.getPaymentMethods(param.merchantId)
            if (response.isSuccessful) {
                Success(response.body()!!)
            } else
                mapResponseError(response.code(), response.message(), response.errorBody())
        }
    }
}
