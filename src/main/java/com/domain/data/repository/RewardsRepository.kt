/*
 * Wraps each rewards endpoint in safeApiCall and returns its one ResultResponse as a
 * single-element flow. Each method casts the general RewardsParams to the subtype it expects and
 * calls the api. A successful response becomes Success holding the mapped body, the raw body or a
 * temp file; any other response goes to mapResponseError with code, message and error body.
 * Because flowOf gets an already computed value, the request runs when the suspend function is
 * called, and collecting the flow only emits that stored result.
 */
package com.domain.data.repository

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.writeBytes
import com.domain.data.params.RewardsParams
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.rewards.createRewardsList
import com.domain.mapper.rewards.mapToDomainModel
import com.domain.network.api.RewardsApi
import app.error.ErrorInfo
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class RewardsRepository @Inject constructor(private val api: RewardsApi): RemoteDataSource {

    suspend fun claimAllRewards(): Flow<ResultResponse<*>> = flowOf(safeApiCall {
        val request = api.claimAllRewards()
        if (request.isSuccessful) Success(createRewardsList(request.body()!!))
        else mapResponseError(request.code(), request.message(), request.errorBody())
    })

    suspend fun claimReward(params: RewardsParams): Flow<ResultResponse<*>> {
        // The cast runs before safeApiCall is entered, so a params object of another subtype
        // throws ClassCastException straight to the caller rather than becoming a ResultResponse.
        val newParams = (params as RewardsParams.ClaimRewardParam)
        return flowOf(safeApiCall {
            val request = api.claimReward(newParams.id)
            if (request.isSuccessful) Success(request.body()!!.mapToDomainModel())
            else mapResponseError(request.code(), request.message(), request.errorBody())
        })
    }

    suspend fun downloadActivityReport(params: RewardsParams): Flow<ResultResponse<*>> {
        val newParams = (params as RewardsParams.GetRewardsActivityReport)
        return flowOf(safeApiCall {
            val request = api.downloadRewardsActivityReport(newParams.merchantId, newParams.startDate,
                newParams.endDate, newParams.reportType, "", "")
            // The status is checked first, so the body is only read and written to disk for a
            // successful response.
            if (!request.isSuccessful) mapResponseError(request.code(), request.message(), request.errorBody())
            else try {
                // Passing a null suffix makes Java use ".tmp"; nothing here deletes the file, so
                // whoever receives the Success owns it.
                val file = File.createTempFile("report", null)
                file.writeBytes(request.body()!!.bytes())
                Success(file)
            } catch (ex: Throwable){
                // Any failure while creating or writing the file becomes Failure; a null exception
                // message becomes the text "null" through toString.
                Failure(ErrorInfo(ex.message.toString(), null))
            }
        })
    }

    suspend fun getChallenges(params: RewardsParams): Flow<ResultResponse<*>> {
        return flowOf(safeApiCall {
            // Unlike claimReward, this cast happens inside the safeApiCall block.
            val newParams = (params as RewardsParams.GetReferralsParam)
            val request = api.getChallenges(newParams.merchantId)
            if (request.isSuccessful) Success(request.body()!!.mapToDomainModel())
            else mapResponseError(request.code(), request.message(), request.errorBody())
        })
    }

    suspend fun getReferrals(params: RewardsParams): Flow<ResultResponse<*>> {
        return flowOf(safeApiCall {
            val newParams = (params as RewardsParams.GetReferralsParam)
            val request = api.getReferrals(newParams.merchantId)
            if (request.isSuccessful) Success(request.body()!!.mapToDomainModel())
            else mapResponseError(request.code(), request.message(), request.errorBody())
        })
    }

    suspend fun getRewards(): Flow<ResultResponse<*>> = flowOf(safeApiCall {
        val request = api.getRewards()
        if (request.isSuccessful) Success(request.body()!!.mapToDomainModel())
        else mapResponseError(request.code(), request.message(), request.errorBody())
    })

    suspend fun getRewardsBalance(params: RewardsParams): Flow<ResultResponse<*>> {
        return flowOf(safeApiCall {
            // getChallenges, getReferrals and getRewardsBalance all expect GetReferralsParam and
            // use only its merchantId.
            val newParams = (params as RewardsParams.GetReferralsParam)
            val request = api.getRewardsBalance(newParams.merchantId)
            // The body is passed through as Success without any domain mapping, as in redeemCode.
            if (request.isSuccessful) Success(request.body()!!)
            else mapResponseError(request.code(), request.message(), request.errorBody())
        })
    }

    suspend fun redeemCode(params: RewardsParams): Flow<ResultResponse<*>> {
        return flowOf(safeApiCall {
            val newParams = (params as RewardsParams.RedeemCodeParam)
            val request = api.redeemCode(newParams.code)
            if (request.isSuccessful) Success(request.body()!!)
            else mapResponseError(request.code(), request.message(), request.errorBody())
        })
    }

}
