/*
 * Declares Retrofit calls for rewards, challenges, balance and referrals. Rewards activity is read
 * page by page through offsetId and offsetType, and the same path can also be fetched as a
 * streamed CSV. Claims and code redemption are POSTs without a request body.
 */
package com.domain.network.api

import com.domain.data.dto.rewards.ChallengesListDTO
import com.domain.data.dto.rewards.ReferralsDTO
import com.domain.data.dto.rewards.RewardActivityResponseDTO
import com.domain.data.dto.rewards.RewardBalanceModel
import com.domain.data.dto.rewards.RewardItemDTO
import com.domain.data.dto.rewards.RewardsDTO
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface RewardsApi {

    @GET("rewards")
    suspend fun getRewards(): Response<RewardsDTO>

    /**
     * Every query here is nullable, and Retrofit leaves out any that is null. A call given only
     * merchantId therefore sends the bare path with no paging or date keys.
     */
    @GET("merchant/{merchantId}/rewards-activity")
    suspend fun getRewardsActivitiesList(
        @Path("merchantId") merchantId: String,
        @Query("offsetId") offsetId: String?,
        @Query("offsetType") offsetType: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("pageSize") pageSize: String?
    ): Response<RewardActivityResponseDTO>

    /**
     * rewardId is nullable in Kotlin, but Retrofit throws IllegalArgumentException for a null path
     * value, so a real id is required.
     */
    @POST("rewards/claim/{rewardId}")
    suspend fun claimReward(@Path("rewardId") rewardId: String?): Response<RewardItemDTO>

    @POST("rewards/claim")
    suspend fun claimAllRewards(): Response<List<RewardItemDTO>>

    @GET("merchant/{merchantId}/rewards-activity")
    @Streaming
    suspend fun downloadRewardsActivityReport(
        @Path("merchantId") merchantId: String,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("format") format: String = "csv",
        @Query("offsetId") offsetId: String?,
        @Query("offsetType") offsetType: String?,
        @Query("pageSize") pageSize: String = "20",
    ): Response<ResponseBody?>


    @GET("rewards/challenges")
    suspend fun getChallenges(
        @Query("merchantId") merchantId: String
    ): Response<ChallengesListDTO>

    @GET("rewards/balance")
    suspend fun getRewardsBalance(
        @Query("merchantId") merchantId: String
    ): Response<RewardBalanceModel>

    @GET("user/referrals")
    suspend fun getReferrals(
        @Query("merchantId") merchantId: String
    ): Response<ReferralsDTO>

    @POST("user/referrals/redeem/{code}")
    suspend fun redeemCode(
        @Path("code") code: String
    ): Response<ResponseBody>
}
