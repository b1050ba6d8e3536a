/*
 * Wraps MerchantApi calls for one merchant in single-value flows. Each method casts its params to
 * the subtype it needs and runs the request inside safeApiCall. A successful response becomes
 * Success with the mapped body; otherwise the code, message and error body go to mapResponseError.
 * Because flowOf takes an already computed value, the request runs when the method is called, and
 * the returned flow just emits that one result.
 */
package com.domain.data.repository

import app.report.DateUtils
import com.solsavan.core.base.Success
import com.domain.data.params.CommonParams
import com.domain.data.params.MerchantParams
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.merchant.mapToDomainModel
import com.domain.network.api.MerchantApi
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf

class MerchantRepository @Inject constructor(
    private val api: MerchantApi,
    private val dateTimeUtils: DateUtils
) : RemoteDataSource {

    suspend fun getMerchantBalance(params: MerchantParams) = flowOf(safeApiCall {
        // Params must be a MerchantIDParam, or the cast throws ClassCastException before any
        // request is made.
        val response = api.getMerchantBalance((params as MerchantParams.MerchantIDParam).merchantId)
        if (response.isSuccessful) {
            // updatedAt is replaced after mapping with dateTimeUtils.formatIsoDateOrNow(), so it
            // overrides whatever the mapper set.
            val toDomainModel = response.body()!!.mapToDomainModel().copy(
                updatedAt = dateTimeUtils.formatIsoDateOrNow()
            )
            Success(toDomainModel)
        } else
            mapResponseError(response.code(), response.message(), response.errorBody())
    })

    suspend fun getMerchant(params: MerchantParams) = flowOf(
        safeApiCall {
            val response = api.getMerchant((params as MerchantParams.MerchantIDParam).merchantId)
            if (response.isSuccessful) {
                val toDomainModel = response.body()!!.mapToDomainModel()
                Success(toDomainModel)
            } else
                mapResponseError(response.code(), response.message(), response.errorBody())
        }
    )

    suspend fun getAccountStatus(params: MerchantParams) = flowOf(
        safeApiCall {
            val response = api.getAccountStatus((params as MerchantParams.MerchantIDParam).merchantId)
            if (response.isSuccessful) {
                val toDomainModel = response.body()!!.mapToDomainModel()
                Success(toDomainModel)
            } else
                mapResponseError(response.code(), response.message(), response.errorBody())
        }
    )

    suspend fun dismissPopup(params: CommonParams) = flowOf(
        with(params as CommonParams.MerchantIdParam) {
            safeApiCall {
                val response = api.dismissPopup(merchantId, dataId!!)
                if (response.isSuccessful) {
                    Success(response.body())
                } else
                    mapResponseError(response.code(), response.message(), response.errorBody())
            }
        }
    )

    suspend fun deleteMerchant(params: MerchantParams) = flowOf(
        safeApiCall {
            val response = api.deleteMerchant((params as MerchantParams.MerchantIDParam).merchantId)
            if (response.isSuccessful) {
                // Unlike in dismissPopup, an empty successful body fails here on !!.
                Success(response.body()!!)
            } else
                mapResponseError(response.code(), response.message(), response.errorBody())
        }
    )

}
