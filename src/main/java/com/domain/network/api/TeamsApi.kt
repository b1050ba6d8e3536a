/*
 * Declares Retrofit calls for a merchant's team: listing members, sending, reading, updating and
 * deleting member invites, plus the invite lookup, registration and acceptance steps that need
 * only an invite ID. Each method is a suspend function returning a Retrofit Response, so HTTP
 * error statuses come back as a Response to inspect rather than as an exception, and request
 * bodies are RequestBody objects the caller builds in full.
 */
package com.domain.network.api

import com.domain.data.dto.teams.InviteInfoDTO
import com.domain.data.dto.teams.InviteListDTO
import com.domain.data.dto.teams.MemberItemDTO
import com.domain.data.dto.user.UserResponseDTO
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface TeamsApi {
    @GET("merchant/{merchantId}/team/member")
    suspend fun getTeamMembers(
        @Path("merchantId") merchantId: String
    ): Response<InviteListDTO>


    /**
     * Posts to the same path as UserApi.createUser, but the reply is parsed as UserResponseDTO
     * rather than RegisterUserDTO.
     */
    @POST("user/register")
    suspend fun registerInvite(
        @Body requestBody: RequestBody
    ): Response<UserResponseDTO>

    @POST("merchant/{merchantId}/team/member")
    suspend fun sendInvite(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<MemberItemDTO>

    /**
     * Uses the same path shape as getMemberInfo and updateMember; here the second segment is
     * filled from inviteId.
     */
    @DELETE("merchant/{merchantId}/team/member/{inviteId}")
    suspend fun deleteMember(
        @Path("merchantId") merchantId: String,
        @Path("inviteId") inviteId: String
    ): Response<ResponseBody>

    @GET("merchant/{merchantId}/team/member/{memberId}")
    suspend fun getMemberInfo(
        @Path("merchantId") merchantId: String,
        @Path("memberId") memberId: String
    ): Response<MemberItemDTO>

    @GET("public/teams/invite/{inviteId}")
    suspend fun getInviteDetails(
        @Path("inviteId") inviteId: String
    ): Response<InviteInfoDTO>

    @PUT("merchant/{merchantId}/team/member/{inviteId}")
    suspend fun updateMember(
        @Path("merchantId") merchantId: String,
        @Path("inviteId") inviteId: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    @POST("public/teams/invite/{inviteId}/accept")
    suspend fun acceptInvite(
        @Path("inviteId") inviteId: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>
}
