/*
 * Fetches a merchant's fee breakdown through FeesBreakdownApi inside RemoteDataSource's
 * safeApiCall, maps a successful body to a domain model and stores it in DeviceLDS; when the
 * network monitor reports no connection, the stored breakdown is returned instead.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.network.monitor.NetworkMonitor
import com.domain.data.local.DeviceLDS
import com.domain.data.params.FeesBreakdownParams
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.feesBreakdown.mapToDomainModel
import com.domain.network.api.FeesBreakdownApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class FeesBreakdownRepository @Inject constructor(
    private val deviceLDS: DeviceLDS,
    private val api: FeesBreakdownApi,
    private val networkMonitor: NetworkMonitor,
) : RemoteDataSource {

    suspend fun getFeesBreakdown(
        params: FeesBreakdownParams,
    ): Flow<ResultResponse<*>> {
        // When offline, serve the cached breakdown if one exists; otherwise fetch and cache it
        val result = if(!networkMonitor.isConnected() && deviceLDS.feeBreakdown != null) {
            Success(deviceLDS.feeBreakdown!!)
        } else {
            safeApiCall {
                val response =
                    api.getFeesBreakdown((params as FeesBreakdownParams.GetFeesBreakdownParam).merchantId)
                if (response.isSuccessful) {
                    val feeBreakdown = response.body()!!.mapToDomainModel()
                    // Only successful responses overwrite the stored breakdown, so a failed call
                    // leaves the earlier copy available for offline use.
                    deviceLDS.saveFeeBreakdown(feeBreakdown)
                    Success(feeBreakdown)
                } else {
                    // Non-2xx codes are turned into an error result from the status code, message
                    // and error body.
                    mapResponseError(response.code(), response.message(), response.errorBody())
                }
            }
        }
        // The call has already finished before the flow is built, so collecting it only emits this
        // one result.
        return flowOf(result)
    }
}
