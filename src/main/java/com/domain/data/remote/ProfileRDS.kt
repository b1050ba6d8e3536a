/*
 * Wraps each profile and PIN endpoint of ProfileApi in a suspend call that casts the shared
 * ProfileParam to the subtype that endpoint needs and runs the request inside safeApiCall. Each
 * call then turns the HTTP response into a ResultResponse. A 2xx response becomes Success, holding
 * either the mapped domain model or the raw body. Any other status goes to mapResponseError. The
 * methods share no state beyond the injected api, so callers may use them in any order.
 */
package com.domain.data.remote

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.params.ProfileParam
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.config.mapToDomainModel
import com.domain.mapper.mapToDomainModel
import com.domain.network.api.ProfileApi
import javax.inject.Inject

class ProfileRDS @Inject constructor(private val api: ProfileApi) : RemoteDataSource {

    suspend fun configureLockScreen(params: ProfileParam): ResultResponse<*> {
        // Callers must pass LockScreenParam, since any other ProfileParam subtype makes this cast
        // throw ClassCastException before any request is sent.
        val apiParam = params as ProfileParam.LockScreenParam
        return safeApiCall {
            val response = api.configureLockScreen(
                apiParam.merchantID,
                apiParam.requestBody
            )

            if (response.isSuccessful)
                // The labeled return leaves only the lambda, so mapResponseError runs just for
                // non-2xx statuses. The !! means a successful response must carry a body.
                return@safeApiCall Success(response.body()!!.mapToDomainModel())

            // As the lambda's last expression, this result becomes safeApiCall's value for a
            // failed status.
            mapResponseError(response.code(), response.message(), response.errorBody())
        }
    }

    suspend fun validatePasscode(params: ProfileParam): ResultResponse<*> {
        // PinParam is shared by validatePasscode, reGeneratePin and loginWithPin, and this call
        // reads its merchantID and pin.
        val apiParam = params as ProfileParam.PinParam
        return safeApiCall {
            val response = api.validatePasscode(
                apiParam.merchantID,
                apiParam.pin
            )

            if (response.isSuccessful)
                // Unlike configureLockScreen and loginWithPin, this returns the body without
                // mapping it.
                return@safeApiCall Success(response.body()!!)

            mapResponseError(response.code(), response.message(), response.errorBody())
        }
    }

    suspend fun reGeneratePin(params: ProfileParam): ResultResponse<*> {
        val apiParam = params as ProfileParam.PinParam
        return safeApiCall {
            // Sends memberId instead of pin from the same PinParam.
            val response = api.reGeneratePin(
                apiParam.merchantID,
                apiParam.memberId
            )

            if (response.isSuccessful)
                return@safeApiCall Success(response.body()!!)

            mapResponseError(response.code(), response.message(), response.errorBody())
        }
    }

    suspend fun loginWithPin(params: ProfileParam): ResultResponse<*> {
        val apiParam = params as ProfileParam.PinParam
        return safeApiCall {
            val response = api.loginWithPin(
                apiParam.merchantID,
                apiParam.pin
            )

            if (response.isSuccessful)
                return@safeApiCall Success(response.body()!!.mapToDomainModel())

            mapResponseError(response.code(), response.message(), response.errorBody())
        }
    }

    suspend fun setOwnerPasscode(params: ProfileParam): ResultResponse<*> {
        val apiParam = params as ProfileParam.LockScreenParam
        return safeApiCall {
            val response = api.setOwnerPasscode(
                apiParam.merchantID,
                apiParam.requestBody
            )

            if (response.isSuccessful)
                return@safeApiCall Success(response.body()!!)

            mapResponseError(response.code(), response.message(), response.errorBody())
        }
    }

    suspend fun generatePin(params: ProfileParam): ResultResponse<*> {
        // This endpoint takes only the merchant ID, so it needs the narrower MerchantIDParam.
        val apiParam = params as ProfileParam.MerchantIDParam
        return safeApiCall {
            val response = api.generatePin(
                apiParam.merchantID
            )

            if (response.isSuccessful)
                return@safeApiCall Success(response.body()!!)

            mapResponseError(response.code(), response.message(), response.errorBody())
        }
    }
}
