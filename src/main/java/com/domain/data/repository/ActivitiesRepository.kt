/*
 * Fetches merchant activity data from a remote API and emits each outcome as a one-item Flow. Each
 * method casts the shared ActivitiesParam to its subtype, calls the API inside safeApiCall, and
 * returns Success on a successful response or mapResponseError otherwise.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.toTempFile
import com.domain.data.params.ActivitiesParam
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.activities.mapToDomainModel
import com.domain.network.api.ActivitiesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class ActivitiesRepository @Inject constructor(
    // Retrofit service
    private val api: ActivitiesApi
) : RemoteDataSource {
    /**
     * Call activities list.
     * @param param: Attached request params. (It can be MerchantID, start date, end date, etc... )
     */
    suspend fun getActivities(param: ActivitiesParam): Flow<ResultResponse<*>> {
        // The cast throws ClassCastException for any other ActivitiesParam subtype, so callers
        // must pass GetActivitiesList.
        param as ActivitiesParam.GetActivitiesList
        // safeApiCall is evaluated before flowOf, so the request runs when this function is
        // called, not when the flow is collected.
        return flowOf(safeApiCall {
            val response = api.getActivitiesList(
                param.merchantId,
                param.offset.id,
                param.offset.type,
                param.startDate,
                param.endDate,
                param.type,
                param.inviteId,
                param.pageSize,
                param.query
            )
            if (response.isSuccessful) {
                // The !! throws if a successful response has no body.
                Success(response.body()!!.mapToDomainModel())
            } else {
                mapResponseError<Any>(
                    response.code(), response.message(), response.errorBody()
                )
            }
        })
    }

    suspend fun downloadActivityReport(param:ActivitiesParam):Flow<ResultResponse<*>>{
        param as ActivitiesParam.GetActivityReport
        // toTempFile("report") takes the whole safeApiCall result, whether Success or error,
        // before it goes into the flow.
        return flowOf(safeApiCall {
            val response = api.downloadActivityReport(
                param.merchantId,
                param.startDate,
                param.endDate,
                param.reportType,
                param.type,
                "",
                "",
                param.inviteId,
                searchBar = param.query
            )
            if (response.isSuccessful) {
                Success(response.body()!!)
            } else {
                mapResponseError<Any>(
                    response.code(), response.message(), response.errorBody()
                )
            }
        }.toTempFile("report"))
    }
}
