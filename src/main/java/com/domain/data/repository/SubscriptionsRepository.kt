/*
 * Wraps SubscriptionsApi calls for subscription plans and subscriptions, turning each HTTP
 * response into a ResultResponse. Every method narrows the shared SubscriptionParams argument to
 * one subtype, runs the request inside safeApiCall from RemoteDataSource, and returns the outcome
 * as a single-value Flow. Non-2xx responses go through mapResponseError with the status code,
 * message and error body. Successful ones become Success, mapped to a domain model except for
 * cancel and deactivate.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.params.SubscriptionParams
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.subscriptions.mapToDomainModel
import com.domain.network.api.SubscriptionsApi

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SubscriptionsRepository @Inject constructor(
    private val api: SubscriptionsApi
) : RemoteDataSource {

    suspend fun cancelSubscription(params: SubscriptionParams): Flow<ResultResponse<*>> {
        // Expects the CancelSubscription subtype; the cast sits outside safeApiCall, so any other
        // subtype throws ClassCastException here before a request is made.
        params as SubscriptionParams.CancelSubscription

        val responseResult = safeApiCall {
            val response = api.cancelSubscription(params.merchantId, params.planId, params.subId)
            if (response.isSuccessful) {
                // The body is passed on unmapped and may be null, so Success can carry null here.
                Success(response.body())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        }

        // The request has already run by this point; flowOf only holds the stored result, so
        // collecting the flow twice emits the same value without calling the API again.
        return flowOf(responseResult)
    }

    suspend fun createSubscriptionPlan(params: SubscriptionParams): Flow<ResultResponse<*>> {
        params as SubscriptionParams.CreateSubPlan

        val responseResult = safeApiCall {
            val response = api.createSubscriptionPlan(params.merchantId, params.requestBody)
            if (response.isSuccessful) {
                // A 2xx response with an empty body throws at !! instead of producing Success.
                val responseBody = response.body()!!
                Success(responseBody.mapToDomainModel())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        }

        return flowOf(responseResult)
    }

    suspend fun deactivateSubscriptionPlan(params: SubscriptionParams): Flow<ResultResponse<*>> {
        // The same subtype is used by fetchSubscriptionPlan, since both calls need only merchantId
        // and planId.
        params as SubscriptionParams.SubPlanIdParam

        val responseResult = safeApiCall {
            val response = api.deactivateSubscriptionPlan(params.merchantId, params.planId)
            if (response.isSuccessful) {
                Success(response.body())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        }

        return flowOf(responseResult)
    }

    suspend fun fetchSubscriptionPlan(params: SubscriptionParams): Flow<ResultResponse<*>> {
        params as SubscriptionParams.SubPlanIdParam

        val responseResult = safeApiCall {
            val response = api.fetchSubscriptionPlan(params.merchantId, params.planId)
            if (response.isSuccessful) {
                val responseBody = response.body()!!
                Success(responseBody.mapToDomainModel())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        }

        return flowOf(responseResult)
    }

    suspend fun retryPayment(params: SubscriptionParams): Flow<ResultResponse<*>> {
        params as SubscriptionParams.RetryPayment

        val responseResult = safeApiCall {
            val response =
                api.retryPayment(params.merchantId, params.planId, params.subId, params.invoiceId)
            if (response.isSuccessful) {
                val responseBody = response.body()!!
                Success(responseBody.mapToDomainModel())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        }

        return flowOf(responseResult)
    }

    suspend fun updateSubscriptionPlan(params: SubscriptionParams): Flow<ResultResponse<*>> {
        params as SubscriptionParams.UpdateSubPlan

        val responseResult = safeApiCall {
            // Uses the same merchantId and planId pair as fetch, plus requestBody from
            // UpdateSubPlan.
            val response = api.updateSubscriptionPlan(params.merchantId, params.planId, params.requestBody)
            if (response.isSuccessful) {
                val responseBody = response.body()!!
                Success(responseBody.mapToDomainModel())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        }

        return flowOf(responseResult)
    }

}
