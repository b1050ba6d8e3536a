/*
 * Wraps each account setup endpoint of AccountSetupApi in a suspend function that returns a Flow
 * holding exactly one ResultResponse. Every method casts the general AccountSetupParam to the
 * subtype its endpoint needs and runs one request inside safeApiCall. A 2xx response becomes
 * Success, and any other response passes its status code, message and error body to
 * mapResponseError. Read methods pass the body on either unchanged or through a gettingStarted
 * mapper. Write and skip methods drop the body and report Success(Unit). The injected api is the
 * only field, so the repository keeps no state of its own between calls.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.params.AccountSetupParam
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.gettingStarted.createIncomeRangeList
import com.domain.mapper.gettingStarted.createPaymentJourneyList
import com.domain.mapper.gettingStarted.mapToDomainModel
import com.domain.network.api.AccountSetupApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Built by the injector with only the api, and each method below makes exactly one api call per
 * invocation.
 */
class AccountSetupRepository @Inject constructor(
    private val api: AccountSetupApi,
) : RemoteDataSource {
    /**
     * The request runs while this function suspends, not when the returned flow is collected,
     * because safeApiCall is evaluated as the argument to flowOf. Collectors only receive the
     * finished result. The cast to MerchantIdParam sits inside the safeApiCall block, so a wrong
     * param subtype fails inside that wrapper rather than before it.
     */
    suspend fun getAccountSetup(params: AccountSetupParam): Flow<ResultResponse<*>> {
        return flowOf(
            safeApiCall {
                val response = api.getAccountSetup((params as AccountSetupParam.MerchantIdParam).merchantId)
                if (response.isSuccessful) {
                    // The !! turns a 2xx response without a body, such as a 204, into a
                    // NullPointerException thrown inside the safeApiCall block.
                    Success(response.body()!!)
                } else {
                    // Any non-2xx status, for example a 404 with its message and raw error body,
                    // is handed to mapResponseError, and whatever that returns becomes the flow's
                    // single value.
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun getPaymentJourneys(params: AccountSetupParam): Flow<ResultResponse<*>> {
        return flowOf(
            safeApiCall {
                val response = api.getPaymentJourneys((params as AccountSetupParam.MerchantIdParam).merchantId)
               if (response.isSuccessful) {
                   // createPaymentJourneyList reshapes the raw body, so the Success value is the
                   // mapped list rather than the response object.
                   val result = createPaymentJourneyList(response.body()!!)
                   Success(result)
               } else {
                   mapResponseError(
                       response.code(),
                       response.message(),
                       response.errorBody()
                   )
               }
            }
        )
    }
    suspend fun setPaymentJourney(params: AccountSetupParam): Flow<ResultResponse<*>> {
        // Unlike the getters, this cast runs outside safeApiCall. Passing a MerchantIdParam here
        // throws ClassCastException straight to the caller, before any request is made.
        val param = params as AccountSetupParam.RequestBodyParam
        return flowOf(
            safeApiCall {
                val response = api.setPaymentJourney(param.merchantId, param.body)
                if (response.isSuccessful) {
                    // The response body is ignored: only the 2xx status signals success, so
                    // callers receive Unit.
                    Success(Unit)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    /**
     * Same shape as setPaymentJourney, but it calls the skip endpoint with the body carried by the
     * RequestBodyParam.
     */
    suspend fun skipPaymentJourney(params: AccountSetupParam): Flow<ResultResponse<*>> {
        val param = params as AccountSetupParam.RequestBodyParam
        return flowOf(
            safeApiCall {
                val response = api.skipPaymentJourney(param.merchantId, param.body)
                if (response.isSuccessful) {
                    Success(Unit)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun getPreviousProviders(params: AccountSetupParam): Flow<ResultResponse<*>> {
        return flowOf(
            safeApiCall {
                val response = api.getPreviousProviders((params as AccountSetupParam.MerchantIdParam).merchantId)
                if (response.isSuccessful) {
                    // The previous providers body is passed through unmapped, so collectors must
                    // cast the star-projected result to the api's response type themselves.
                    Success(response.body()!!)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun setPreviousProvider(params: AccountSetupParam): Flow<ResultResponse<*>> {
        // The cast runs before the flow is built, so a wrong subtype never reaches safeApiCall.
        val param = params as AccountSetupParam.RequestBodyParam
        return flowOf(
            safeApiCall {
                val response = api.setPreviousProvider(param.merchantId, param.body)
                if (response.isSuccessful) {
                    Success(Unit)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun skipPreviousProvider(params: AccountSetupParam): Flow<ResultResponse<*>> {
        // Mirrors setPreviousProvider, calling the skip endpoint with the same merchant id and
        // body pair.
        val param = params as AccountSetupParam.RequestBodyParam
        return flowOf(
            safeApiCall {
                val response = api.skipPreviousProvider(param.merchantId, param.body)
                if (response.isSuccessful) {
                    Success(Unit)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun getIncomeRanges(params: AccountSetupParam): Flow<ResultResponse<*>> {
        return flowOf(
            safeApiCall {
                val response = api.getIncomeRanges((params as AccountSetupParam.MerchantIdParam).merchantId)
                if (response.isSuccessful) {
                    // createIncomeRangeList converts the body before wrapping it. An exception
                    // thrown by the mapper is raised inside the safeApiCall block, just like a
                    // network failure.
                    val result = createIncomeRangeList(response.body()!!)
                    Success(result)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun setIncomeRange(params: AccountSetupParam): Flow<ResultResponse<*>> {
        // Requires a RequestBodyParam; the merchant id goes in the call and the body is forwarded
        // untouched.
        val param = params as AccountSetupParam.RequestBodyParam
        return flowOf(
            safeApiCall {
                val response = api.setIncomeRange(param.merchantId, param.body)
                if (response.isSuccessful) {
                    Success(Unit)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun skipExpectedIncome(params: AccountSetupParam): Flow<ResultResponse<*>> {
        // Uses the same RequestBodyParam shape as setIncomeRange, but the request goes to the
        // expected income skip endpoint.
        val param = params as AccountSetupParam.RequestBodyParam
        return flowOf(
            safeApiCall {
                val response = api.skipExpectedIncome(param.merchantId, param.body)
                if (response.isSuccessful) {
                    Success(Unit)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun getBusinessTypes(params: AccountSetupParam): Flow<ResultResponse<*>> {
        return flowOf(
            safeApiCall {
                val response = api.getBusinessTypes((params as AccountSetupParam.MerchantIdParam).merchantId)
                if (response.isSuccessful) {
                    // Returns the full business type body unchanged; getTopBusinessTypes below
                    // follows the identical pattern against a separate endpoint.
                    Success(response.body()!!)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun getTopBusinessTypes(params: AccountSetupParam): Flow<ResultResponse<*>> {
        return flowOf(
            safeApiCall {
                val response = api.getTopBusinessTypes((params as AccountSetupParam.MerchantIdParam).merchantId)
                // As with the other pass-through getters, a successful empty body fails at the !!
                // rather than producing Success(null).
                if (response.isSuccessful) {
                    Success(response.body()!!)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun setBusinessType(params: AccountSetupParam): Flow<ResultResponse<*>> {
        // Only a 2xx status matters here; any payload the server returns is discarded.
        val param = params as AccountSetupParam.RequestBodyParam
        return flowOf(
            safeApiCall {
                val response = api.setBusinessType(param.merchantId, param.body)
                if (response.isSuccessful) {
                    Success(Unit)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun skipDevicePairing(params: AccountSetupParam): Flow<ResultResponse<*>> {
        // Device pairing has only this skip call in this repository; it sends the body and reports
        // Unit on success.
        val param = params as AccountSetupParam.RequestBodyParam
        return flowOf(
            safeApiCall {
                val response = api.skipDevicePairing(param.merchantId, param.body)
                if (response.isSuccessful) {
                    Success(Unit)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun getBusinessInformation(params: AccountSetupParam): Flow<ResultResponse<*>> {
        // Unlike the other MerchantIdParam getters, this cast is outside safeApiCall, so a wrong
        // subtype throws before the request is made.
        val param = params as AccountSetupParam.MerchantIdParam
        return flowOf(
            safeApiCall {
                val response = api.getBusinessInformation(param.merchantId)
                if (response.isSuccessful) {
                    Success(response.body()!!)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun setBusinessInformation(params: AccountSetupParam): Flow<ResultResponse<*>> {
        // This is the only method that needs SetBusinessParam. Passing a RequestBodyParam, even
        // one with the same merchant id and body, throws ClassCastException.
        val param = params as AccountSetupParam.SetBusinessParam
        return flowOf(
            safeApiCall {
                val response = api.setBusinessInformation(param.merchantId, param.body)
                if (response.isSuccessful) {
                    Success(Unit)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun getBusinessCategories(params: AccountSetupParam): Flow<ResultResponse<*>> {
        return flowOf(
            safeApiCall {
                // Categories are returned as raw body, with no mapper applied.
                val response = api.getBusinessCategories((params as AccountSetupParam.MerchantIdParam).merchantId)
                if (response.isSuccessful) {
                    Success(response.body()!!)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun confirmStatementDescriptor(params: AccountSetupParam): Flow<ResultResponse<*>> {
        // Confirmation sends only the merchant id and no request body, so a MerchantIdParam is
        // enough even though this call changes server state.
        val param = params as AccountSetupParam.MerchantIdParam
        return flowOf(
            safeApiCall {
                val response = api.confirmStatementDescriptor(param.merchantId)
                if (response.isSuccessful) {
                    // Success carries Unit, as with the other write calls, even though this method
                    // takes no body.
                    Success(Unit)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun getJourneySelection(params: AccountSetupParam): Flow<ResultResponse<*>> {
        return flowOf(
            safeApiCall {
                val response = api.getJourneySelection((params as AccountSetupParam.MerchantIdParam).merchantId)
                if (response.isSuccessful) {
                    // mapToDomainModel runs on the non-null body, so the Success value is the
                    // domain model rather than the response object.
                    Success(response.body()!!.mapToDomainModel())
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
    suspend fun skipAccountSetupStep(params: AccountSetupParam): Flow<ResultResponse<*>> {
        // The same RequestBodyParam also carries path, which picks which setup step the server
        // skips.
        val param = params as AccountSetupParam.RequestBodyParam
        return flowOf(
            safeApiCall {
                // path is converted with toString before being passed as the second api argument,
                // so its string form decides which step the request targets.
                val response = api.skipAccountSetupStep(param.merchantId, param.path.toString(), param.body)
                if (response.isSuccessful) {
                    Success(Unit)
                } else {
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }
}
