/*
 * Lists and exports a merchant's activity feed from a single activity endpoint. Nullable filters
 * are left out of the query string when null, and paging uses an offset id together with an offset
 * type.
 */
package com.domain.network.api

import com.domain.data.dto.activities.ActivitiesDTO
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface ActivitiesApi {

    @GET("merchant/{merchantId}/activity")
    suspend fun getActivitiesList(
        @Path("merchantId") merchantId: String,
        @Query("offsetId") offsetId: String?,
        @Query("offsetType") offsetType: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("type") type: String?,
        @Query("inviteId") inviteId: String?,
        @Query("pageSize") pageSize: String?,
        @Query("query") searchBar: String?
    ): Response<ActivitiesDTO>

    @GET("merchant/{merchantId}/activity")
    @Streaming
    suspend fun downloadActivityReport(
        @Path("merchantId") merchantId: String,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("format") format: String = "csv",
        @Query("type") type: String?,
        @Query("offsetId") offsetId: String?,
        @Query("offsetType") offsetType: String?,
        @Query("inviteId") inviteId: String?,
        @Query("pageSize") pageSize: String = "20",
        @Query("query") searchBar: String?
    ): Response<ResponseBody>

}
