/*
 * Each method here makes one payouts API request inside safeApiCall and wraps the outcome in a
 * single-value Flow. A successful response becomes Success, usually holding a domain model made by
 * mapToDomainModel; other responses go to mapResponseError with the status code, message and error
 * body. Because flowOf takes an already computed value, the request runs when the suspend function
 * is called, not when the flow is collected. The methods keep no state of their own, so they can
 * be called in any order.
 */
package com.domain.data.repository

import error.CashAdvanceOverviewState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.toTempFile
import com.domain.data.dto.payouts.ManualPayoutErrorModel
import com.domain.data.params.PayoutParams
import com.domain.data.remote.base.RemoteDataSource
import com.domain.domain.model.payouts.AccountTypesDomainModel
import com.domain.domain.model.payouts.PayoutBreakdownDomainModel
import com.domain.domain.model.payouts.PayoutFeesResponseDomainModel
import com.domain.mapper.payouts.mapToDomainModel
import com.domain.network.api.PayoutsApi
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf
import okhttp3.ResponseBody

/**
 * The only field is the injected api; safeApiCall and mapResponseError are called unqualified here
 * and come from RemoteDataSource.
 */
class PayoutsRepository @Inject constructor(
    private val api: PayoutsApi
) : RemoteDataSource {

    /**
     * The cast of params throws ClassCastException for any subtype other than PayoutBreakdown,
     * before any request is made; every other method casts the same way to its own subtype.
     */
    suspend fun downloadPayoutBreakdown(params: PayoutParams) = flowOf(
        with(params as PayoutParams.PayoutBreakdown) {
            // Whatever safeApiCall returns, success or error, is passed to toTempFile("report"),
            // and the flow emits that value instead of the raw result.
            safeApiCall {
                val response = api.downloadPayoutBreakdown(merchantId, payoutId, format)
                if (response.isSuccessful) {
                    return@safeApiCall Success(response.body()!!)
                } else {
                    return@safeApiCall mapResponseError<ResponseBody>(
                        response.code(), response.message(), response.errorBody()
                    )
                }
            }
        }.toTempFile("report")
    )

    suspend fun fetchPayoutBreakdown(params: PayoutParams) = flowOf(
        with(params as PayoutParams.PayoutBreakdown) {
            safeApiCall {
                // pageSize is sent as its String form, while offsetTransactionId is passed
                // unchanged.
                val response = api.fetchPayoutBreakdown(
                    merchantId, payoutId, pageSize.toString(), offsetTransactionId
                )
                if (response.isSuccessful) {
                    return@safeApiCall Success(response.body()!!.mapToDomainModel())
                } else {
                    return@safeApiCall mapResponseError<PayoutBreakdownDomainModel>(
                        response.code(), response.message(), response.errorBody()
                    )
                }
            }
        }
    )

    suspend fun getSelnoDexFees(params: PayoutParams) = flowOf(
        with(params as PayoutParams.SelnoDexFees) {
            safeApiCall {
                // The merchantId, units and type fields of SelnoDexFees are passed to the endpoint
                // as they are.
                val response = api.getSelnoDexFees(merchantId, units, type)
                if (response.isSuccessful) {
                    return@safeApiCall Success(response.body()!!.mapToDomainModel())
                } else {
                    return@safeApiCall mapResponseError<PayoutFeesResponseDomainModel>(
                        response.code(), response.message(), response.errorBody()
                    )
                }
            }
        }
    )

    suspend fun triggerSelnoDex(params: PayoutParams) = flowOf(
        with(params as PayoutParams.UpdatePayout) {
            safeApiCall {
                val response = api.triggerSelnoDex(merchantId, requestBody)
                if (response.isSuccessful) {
                    // Unlike the other success branches, this one does not assert the body is
                    // non-null, so Success can hold null when the response has no body.
                    return@safeApiCall Success(response.body())
                } else {
                    return@safeApiCall mapResponseError<Any>(
                        response.code(), response.message(), response.errorBody()
                    )
                }
            }
        }
    )

    suspend fun triggerPayout(params: PayoutParams) = flowOf(
        with(params as PayoutParams.UpdatePayout) {
            safeApiCall {
                val response = api.triggerPayout(merchantId, requestBody)
                // Only a successful response returns here; any failure falls through to the 402
                // check below.
                if (response.isSuccessful) {
                    return@safeApiCall Success(response.body()!!)
                }
                // 402 carries a manual payout error body; unparsable bodies yield a null model
                if (response.code() == 402) {
                    val errModel = try {
                        // A new Gson instance is created for each 402 response, and the error body
                        // is read through its character stream.
                        Gson().fromJson(
                            response.errorBody()?.charStream(), ManualPayoutErrorModel::class.java
                        )
                    } catch (e: Exception) {
                        null
                    }
                    return@safeApiCall Failure<CashAdvanceOverviewState>(
                        CashAdvanceOverviewState(errModel)
                    )
                }
                // Covers every non-successful status other than 402.
                return@safeApiCall mapResponseError<Any>(
                    response.code(), response.message(), response.errorBody()
                )
            }
        }
    )

    suspend fun updatePayoutSchedule(params: PayoutParams) = flowOf(
        with(params as PayoutParams.UpdatePayout) {
            safeApiCall {
                // Uses the same UpdatePayout params type as triggerPayout and triggerSelnoDex,
                // with only the endpoint differing.
                val response = api.updatePayoutSchedule(merchantId, requestBody)
                if (response.isSuccessful) {
                    return@safeApiCall Success(response.body()!!)
                } else {
                    return@safeApiCall mapResponseError<Any>(
                        response.code(), response.message(), response.errorBody()
                    )
                }
            }
        }
    )

    suspend fun getAccountTypes(params: PayoutParams) = flowOf(
        with(params as PayoutParams.MerchantIdParam) {
            safeApiCall {
                // Needs only merchantId, which is why the params are cast to MerchantIdParam.
                val response = api.getAccountTypes(merchantId)
                if (response.isSuccessful) {
                    return@safeApiCall Success(response.body()!!.mapToDomainModel())
                } else {
                    return@safeApiCall mapResponseError<AccountTypesDomainModel>(
                        response.code(), response.message(), response.errorBody()
                    )
                }
            }
        }
    )

}
