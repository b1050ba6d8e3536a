/*
 * Wraps the user-related UserApi endpoints in suspend functions. Each one casts the incoming
 * UserParams to the subtype that endpoint needs, runs the request inside safeApiCall and returns
 * the single outcome as a one-element Flow. On a successful response the result is Success holding
 * a mapped domain model, the raw body or Unit. On a failed response the status code, message and
 * error body go to mapResponseError. getUser alone can skip the network and answer from the user
 * held in deviceLDS, which is the only store the class reads; the class keeps no mutable state of
 * its own.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.local.DeviceLDS
import com.domain.data.params.UserParams
import com.domain.data.remote.base.RemoteDataSource
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.mapper.mapToDomainModel
import com.domain.mapper.merchant.mapToDomainModel as mapMerchantToDomainModel
import com.domain.network.api.UserApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

/**
 * Both dependencies arrive through constructor injection, and only getUser reads deviceLDS.
 */
class UserRepository @Inject constructor(
    private val api: UserApi,
    private val deviceLDS: DeviceLDS,
) : RemoteDataSource {

    /**
     * The request runs when this function is called, not when the returned flow is collected.
     * flowOf only emits the finished result, so collecting the flow twice does not repeat the
     * call.
     */
    suspend fun createMerchant(params: UserParams): Flow<ResultResponse<*>> {
        // Params of any subtype other than CreateMerchant throw ClassCastException here, before
        // any request is sent. The smart cast then gives access to requestBody.
        params as UserParams.CreateMerchant
        val result = safeApiCall {
            val response = api.createMerchant(params.requestBody)
            if (response.isSuccessful) {
                // Uses the merchant mapper imported under an alias, which keeps it apart from the
                // user mapToDomainModel overload. A successful response must carry a body, because
                // `!!` throws on a null one.
                response.body()!!.mapMerchantToDomainModel().let {
                    Success(it)
                }
            } else mapResponseError(
                code = response.code(),
                message = response.message(),
                errorBody = response.errorBody()
            )
        }
        // flowOf emits this one value and then completes.
        return flowOf(result)
    }

    /**
     * Follows the same steps as createMerchant, but maps the body with the user mapper and treats
     * status 403 separately.
     */
    suspend fun createUser(params: UserParams): Flow<ResultResponse<*>> {
        params as UserParams.CreateUser
        // For example, a 403 reaches mapResponseError as code 0 with the server's message and
        // error body kept, whereas a 409 is passed on as 409.
        val result = safeApiCall {
            val response = api.createUser(params.requestBody)
            if (response.isSuccessful) {
                response.body()!!.mapToDomainModel().let {
                    Success(it)
                }
            } else if (response.code() == 403) {
                // Forbidden is reported with code 0
                mapResponseError(code = 0, message = response.message(), errorBody = response.errorBody())
            } else mapResponseError(
                code = response.code(),
                message = response.message(),
                errorBody = response.errorBody()
            )
        }
        return flowOf(result)
    }

    /**
     * Any successful status yields Success(Unit), and the response body is not read.
     */
    suspend fun enableMobile2FA(params: UserParams): Flow<ResultResponse<*>> {
        params as UserParams.Enable2FA
        val result = safeApiCall {
            val response = api.enableMobile2FA(params.requestBody)
            if (response.isSuccessful) {
                Success(Unit)
            } else mapResponseError(
                code = response.code(),
                message = response.message(),
                errorBody = response.errorBody()
            )
        }
        return flowOf(result)
    }

    suspend fun getUser(params: UserParams): Flow<ResultResponse<*>> {
        val result = params as UserParams.GetUser
        // Serve the cached user unless a remote fetch is requested
        val getResponse = if (!result.fetchRemote && deviceLDS.storedUser != null) {
            // Only the user field comes from local storage. The other three constructor arguments
            // are always null, false and false on this path. storedUser is read a second time
            // here, and `!!` throws if it has turned null since the check.
            Success(
                UserResponseDomainModel(null, false, false, deviceLDS.storedUser!!)
            )
        } else {
            // This branch is taken when fetchRemote is true or nothing is stored. This method does
            // not write the fetched user back to deviceLDS, so a later cached read still returns
            // whatever was stored before.
            safeApiCall {
                val response = api.getUser()
                if (response.isSuccessful) {
                    response.body()!!.mapToDomainModel().let {
                        Success(it)
                    }
                } else mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }

        return flowOf(getResponse)
    }

    /**
     * Works like createUser but has no 403 case, so every failure code passes through unchanged.
     * This method also updates no stored user.
     */
    suspend fun loginUser(params: UserParams): Flow<ResultResponse<*>> {
        params as UserParams.LoginUser
        val result = safeApiCall {
            val response = api.loginUser(params.requestBody)
            if (response.isSuccessful) {
                response.body()!!.mapToDomainModel().let {
                    Success(it)
                }
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
        return flowOf(result)
    }

    /**
     * Takes no params, so no cast can fail before the request, and success yields Unit.
     */
    suspend fun logoutUser(): Flow<ResultResponse<*>> {
        val result = safeApiCall {
            val response = api.logoutUser()
            if (response.isSuccessful) {
                Success(Unit)
            } else mapResponseError(
                code = response.code(),
                message = response.message(),
                errorBody = response.errorBody()
            )
        }
        return flowOf(result)
    }

    /**
     * Takes the same UpdateUser params type as updateUser; only the endpoint differs, and the
     * result carries no body.
     */
    suspend fun requestDeletion(params: UserParams): Flow<ResultResponse<*>> {
        params as UserParams.UpdateUser
        val result = safeApiCall {
            val response = api.requestDeletion(params.requestBody)
            if (response.isSuccessful) {
                Success(Unit)
            } else mapResponseError(
                code = response.code(),
                message = response.message(),
                errorBody = response.errorBody()
            )
        }
        return flowOf(result)
    }

    suspend fun requestMagicLink(params: UserParams): Flow<ResultResponse<*>> {
        params as UserParams.RequestMagicLink
        val result = safeApiCall {
            val response = api.requestMagicLink(params.requestBody)
            if (response.isSuccessful) {
                // Wraps the raw response body unmapped, so callers receive the API type rather
                // than a domain model. A null body on success throws at `!!`.
                Success(response.body()!!)
            } else mapResponseError(
                code = response.code(),
                message = response.message(),
                errorBody = response.errorBody()
            )
        }
        return flowOf(result)
    }

    /**
     * Like logoutUser, this takes no params and sends no request body; success yields Unit.
     */
    suspend fun resendMobile2FA(): Flow<ResultResponse<*>> {
        val result = safeApiCall {
            val response = api.resendMobile2FA()
            if (response.isSuccessful) {
                Success(Unit)
            } else mapResponseError(
                code = response.code(),
                message = response.message(),
                errorBody = response.errorBody()
            )
        }
        return flowOf(result)
    }

    /**
     * Expects Reset2FA params, and any successful status yields Unit.
     */
    suspend fun resetMobile2FA(params: UserParams): Flow<ResultResponse<*>> {
        params as UserParams.Reset2FA
        val result = safeApiCall {
            val response = api.resetMobile2FA(params.requestBody)
            if (response.isSuccessful) {
                Success(Unit)
            } else mapResponseError(
                code = response.code(),
                message = response.message(),
                errorBody = response.errorBody()
            )
        }
        return flowOf(result)
    }

    /**
     * Only reports whether the API accepted the request; this method does not store the new
     * address locally.
     */
    suspend fun updateEmail(params: UserParams): Flow<ResultResponse<*>> {
        params as UserParams.UpdateEmail
        val result = safeApiCall {
            val response = api.updateEmail(params.requestBody)
            if (response.isSuccessful) {
                Success(Unit)
            } else mapResponseError(
                code = response.code(),
                message = response.message(),
                errorBody = response.errorBody()
            )
        }
        return flowOf(result)
    }

    /**
     * The body of a successful update is ignored, so callers that need the changed user must call
     * getUser with fetchRemote set.
     */
    suspend fun updateUser(params: UserParams): Flow<ResultResponse<*>> {
        params as UserParams.UpdateUser
        val result = safeApiCall {
            val response = api.updateUser(params.requestBody)
            if (response.isSuccessful) {
                Success(Unit)
            } else mapResponseError(
                code = response.code(),
                message = response.message(),
                errorBody = response.errorBody()
            )
        }
        return flowOf(result)
    }

    /**
     * Unlike the other email methods, a successful verification returns a mapped user domain model
     * instead of Unit, and it needs a non-null body.
     */
    suspend fun verifyEmail(params: UserParams): Flow<ResultResponse<*>> {
        params as UserParams.VerifyEmail
        val result = safeApiCall {
            val response = api.verifyEmail(params.requestBody)
            if (response.isSuccessful) {
                response.body()!!.mapToDomainModel().let {
                    Success(it)
                }
            } else mapResponseError(
                code = response.code(),
                message = response.message(),
                errorBody = response.errorBody()
            )
        }
        return flowOf(result)
    }

    /**
     * Calls api.verifyEmailChange2FA, so the repository method name and the endpoint name differ
     * when tracing a request.
     */
    suspend fun verifyEmail2FA(params: UserParams): Flow<ResultResponse<*>> {
        params as UserParams.VerifyEmail2FA
        val result = safeApiCall {
            val response = api.verifyEmailChange2FA(params.requestBody)
            if (response.isSuccessful) {
                Success(Unit)
            } else mapResponseError(
                code = response.code(),
                message = response.message(),
                errorBody = response.errorBody()
            )
        }
        return flowOf(result)
    }

    /**
     * Calls api.verifyEmailChange and, like verifyEmail2FA, yields Unit on success.
     */
    suspend fun verifyEmailOtp(params: UserParams): Flow<ResultResponse<*>> {
        params as UserParams.VerifyEmailOtp
        val result = safeApiCall {
            val response = api.verifyEmailChange(params.requestBody)
            if (response.isSuccessful) {
                Success(Unit)
            } else mapResponseError(
                code = response.code(),
                message = response.message(),
                errorBody = response.errorBody()
            )
        }
        return flowOf(result)
    }

    /**
     * Takes the same Verify2FA params as verifyMobile2FA but calls the login endpoint and discards
     * the body.
     */
    suspend fun verifyLoginMobile2FA(params: UserParams): Flow<ResultResponse<*>> {
        params as UserParams.Verify2FA
        val result = safeApiCall {
            val response = api.verifyLoginMobile2FA(params.requestBody)
            if (response.isSuccessful) {
                Success(Unit)
            } else mapResponseError(
                code = response.code(),
                message = response.message(),
                errorBody = response.errorBody()
            )
        }
        return flowOf(result)
    }

    suspend fun verifyMobile2FA(params: UserParams): Flow<ResultResponse<*>> {
        params as UserParams.Verify2FA
        val result = safeApiCall {
            val response = api.verifyMobile2FA(params.requestBody)
            if (response.isSuccessful) {
                // The raw body is wrapped as is, which makes this method and requestMagicLink the
                // only ones whose success value is neither Unit nor a mapped model.
                Success(response.body()!!)
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
        return flowOf(result)
    }
}
