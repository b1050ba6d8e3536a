/*
 * Reads and changes team members and invites through TeamsApi, turning each HTTP response into a
 * ResultResponse. Every method follows the same path: cast the generic TeamsParam to the one
 * subtype it expects, call one api endpoint inside safeApiCall, then wrap a successful body in
 * Success or pass the status code, message and error body to mapResponseError. Team members,
 * member info, invite details, sent invites and registrations are converted with mapToDomainModel,
 * while delete, update and accept results pass the raw body through. The class holds no state
 * besides the injected api, so its calls need no set order.
 */
package com.domain.data.remote

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.params.TeamsParam
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.mapToDomainModel
import com.domain.mapper.teams.mapToDomainModel
import com.domain.network.api.TeamsApi
import javax.inject.Inject

class TeamsRDS @Inject constructor(
    private val api: TeamsApi,
) : RemoteDataSource {
    /**
     * The cast runs before safeApiCall, so passing any TeamsParam other than GetMembers throws
     * ClassCastException before a request is made. Retrofit's isSuccessful is true only for codes
     * 200 to 299; a 403, for example, goes to mapResponseError with code 403.
     */
    suspend fun getTeamMembers(params: TeamsParam): ResultResponse<*> {
        val teamParams = params as TeamsParam.GetMembers
        return safeApiCall {
            val response = api.getTeamMembers(
                teamParams.merchantId
            )
            if (response.isSuccessful) {
                // A successful response must carry a body here, since the !! throws inside the
                // safeApiCall block when it is null.
                Success (response.body()!!.mapToDomainModel())
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }
    /**
     * Uses MemberParam, the same subtype that deleteMember and updateMember take, and passes
     * merchantId before inviteId as the endpoint's arguments.
     */
    suspend fun getMemberInfo(params: TeamsParam): ResultResponse<*> {
        val teamParams = params as TeamsParam.MemberParam
        return safeApiCall {
            val response = api.getMemberInfo(
                teamParams.merchantId,teamParams.inviteId
            )
            if (response.isSuccessful) {
                Success (response.body()!!.mapToDomainModel())
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }
    /**
     * Only the invite id is sent; unlike the member calls, no merchant id is needed to read an
     * invite.
     */
    suspend fun getInviteInfo(params: TeamsParam): ResultResponse<*> {
        val teamParams = params as TeamsParam.GetInvite
        return safeApiCall {
            val response = api.getInviteDetails(
                teamParams.inviteId
            )
            if (response.isSuccessful) {
                Success (response.body()!!.mapToDomainModel())
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }
    /**
     * The response body is returned as received, without mapToDomainModel, so callers get the
     * network type rather than a domain model.
     */
    suspend fun deleteMember(params: TeamsParam): ResultResponse<*> {
        val teamParams = params as TeamsParam.MemberParam
        return safeApiCall {
            val response = api.deleteMember(
                teamParams.merchantId,teamParams.inviteId
            )
            if (response.isSuccessful) {
                Success (response.body()!!)
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }
    /**
     * This is the only MemberParam caller that reads requestBody, and it requires it to be
     * non-null: a MemberParam built without a body makes the !! throw before the endpoint is
     * called.
     */
    suspend fun updateMember(params: TeamsParam): ResultResponse<*> {
        val teamParams = params as TeamsParam.MemberParam
        return safeApiCall {
            val response = api.updateMember(
                teamParams.merchantId,teamParams.inviteId,teamParams.requestBody!!
            )
            if (response.isSuccessful) {
                Success (response.body()!!)
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }

    /**
     * Sends the merchant id and invite body, and maps the created invite to a domain model.
     */
    suspend fun sendInvite(params: TeamsParam): ResultResponse<*> {
        val teamParams = params as TeamsParam.SendInvite
        return safeApiCall {
            val response = api.sendInvite(
                teamParams.merchantId,teamParams.requestBody
            )
            if (response.isSuccessful) {
                Success (response.body()!!.mapToDomainModel())
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }
    /**
     * Accepting needs the invite id and a request body but no merchant id; the body is returned
     * unmapped.
     */
    suspend fun acceptInvite(params: TeamsParam): ResultResponse<*> {
        val teamParams = params as TeamsParam.AcceptInvite
        return safeApiCall {
            val response = api.acceptInvite(
                teamParams.inviteId,teamParams.requestBody
            )
            if (response.isSuccessful) {
                Success (response.body()!!)
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }
    /**
     * Registration is sent with only the request body, and the result is mapped with
     * mapToDomainModel like the read calls.
     */
    suspend fun registerInvite(params: TeamsParam): ResultResponse<*> {
        val teamParams = params as TeamsParam.RegisterInvite
        return safeApiCall {
            val response = api.registerInvite(
                teamParams.requestBody
            )
            if (response.isSuccessful) {
                Success (response.body()!!.mapToDomainModel())
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }
}
