/*
 * Provides a merchant's home screen model, from the local device store or from the screen API, as
 * a one-element Flow. A successful API body is stored locally before it is returned, so later
 * calls can read it from the cache.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.local.DeviceLDS
import com.domain.data.params.CommonParams
import com.domain.data.remote.base.RemoteDataSource
import com.domain.domain.model.screen.HomeScreenModel
import com.domain.network.api.ScreenApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class ScreenRepository @Inject constructor(
    private val api: ScreenApi,
    private val deviceLDS: DeviceLDS
) : RemoteDataSource {
    suspend fun getHomeScreen(params: CommonParams): Flow<ResultResponse<*>> {
        val resp: ResultResponse<*>
        // The cast throws ClassCastException for any other CommonParams type; inside the block,
        // remote and merchantId are read from the param.
        with(params as CommonParams.MerchantIdParam) {
            // Serve the cached home screen when allowed, otherwise fetch and cache it
            if (remote && deviceLDS.getHomeScreenModel() != null) {
                resp = Success(deviceLDS.getHomeScreenModel()!!)
            } else {
                resp = safeApiCall<HomeScreenModel> {
                    val response = api.getHomeScreen(merchantId)
                    if (response.isSuccessful) {
                        // The body is cached before the Success is built. A failed response skips
                        // this step, so any earlier cached model is kept.
                        deviceLDS.saveHomeScreenModel(response.body()!!)
                        Success(response.body()!!)
                    } else {
                        mapResponseError<HomeScreenModel>(response.code(), response.message(), response.errorBody())
                    }
                }
            }
        }
        return flowOf(resp)
    }
}
