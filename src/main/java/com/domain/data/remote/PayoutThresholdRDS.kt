/*
 * Sends a merchant's payout threshold update to ConfigApi. The params must be
 * UpdatePayoutThreshold, or the cast throws. A successful response becomes Success with its raw
 * body, and any other status goes to mapResponseError.
 */
package com.domain.data.remote

import com.solsavan.core.base.Success
import com.domain.data.params.PayoutParams
import com.domain.data.remote.base.RemoteDataSource
import com.domain.network.api.ConfigApi
import javax.inject.Inject

class PayoutThresholdRDS @Inject constructor(
    private val api: ConfigApi,
) : RemoteDataSource {

    suspend fun updatePayoutThreshold(params: PayoutParams) =
        (params as PayoutParams.UpdatePayoutThreshold).run {
            safeApiCall {
                val response = api.updatePayoutThreshold(merchantId, requestBody)
                if (response.isSuccessful)
                    Success(response.body()!!)
                else
                    mapResponseError(response.code(), response.message(), response.errorBody())
            }
        }
}
