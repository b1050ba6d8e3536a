/*
 * Fetches the home screen data for a merchant, with the merchant passed as a query, and parses it
 * directly into the domain HomeScreenModel.
 */
package com.domain.network.api

import com.domain.domain.model.screen.HomeScreenModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ScreenApi {
    @GET("screens/home")
    suspend fun getHomeScreen(@Query("merchantId") merchantId: String): Response<HomeScreenModel>
}
