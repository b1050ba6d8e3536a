/*
 * Declares Retrofit calls for a merchant's subscription plans: listing and fetching plans,
 * creating and updating them from caller-built bodies, deactivating one, and acting on a single
 * subscription under a plan. Every path is nested under merchant/{merchantId}. Deeper actions need
 * each id in the chain, plan then subscription then invoice, and every call returns the raw
 * Response without throwing on error statuses.
 */
package com.domain.network.api

import com.domain.data.dto.subscriptions.InvoiceDTO
import com.domain.data.dto.subscriptions.SubscriptionPlanDTO
import com.domain.data.dto.subscriptions.SubscriptionPlanListDTO
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SubscriptionsApi {

    /**
     * Every query has a non-null default, so all four keys always appear in the URL; Retrofit
     * omits a query only when its value is null. Callers passing only some of the filters must use
     * named arguments.
     */
    @GET("merchant/{merchantId}/subscription-plans")
    suspend fun getSubscriptionPlans(
        @Path("merchantId") merchantId: String,
        @Query("startDate") startDate: String = "",
        @Query("endDate") endDate: String = "",
        @Query("offsetId") offsetId: String = "",
        @Query("filter") filter: String = ""
    ): Response<SubscriptionPlanListDTO>



    @GET("merchant/{merchantId}/subscription-plans/{subscriptionPlanId}")
    suspend fun fetchSubscriptionPlan(
        @Path("merchantId") merchantId: String,
        @Path("subscriptionPlanId") subscriptionPlanId: String
    ): Response<SubscriptionPlanDTO>


    /**
     * Cancels one subscription of a plan as a POST without a body; the reply is returned as an
     * unparsed ResponseBody.
     */
    @POST("merchant/{merchantId}/subscription-plans/{subscriptionPlanId}/subscriptions/{subscriptionId}/cancel")
    suspend fun cancelSubscription(
        @Path("merchantId") merchantId: String,
        @Path("subscriptionPlanId") subscriptionPlanId: String,
        @Path("subscriptionId") subscriptionId: String
    ): Response<ResponseBody>


    /**
     * The plan content comes entirely from the caller's RequestBody, and the reply is parsed as
     * the stored SubscriptionPlanDTO.
     */
    @POST("merchant/{merchantId}/subscription-plans")
    suspend fun createSubscriptionPlan(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<SubscriptionPlanDTO>

    @PUT("merchant/{merchantId}/subscription-plans/{subscriptionPlanId}")
    suspend fun updateSubscriptionPlan(
        @Path("merchantId") merchantId: String,
        @Path("subscriptionPlanId") subscriptionPlanId: String,
        @Body requestBody: RequestBody
    ): Response<SubscriptionPlanDTO>

    /**
     * Deactivation is its own bodiless POST rather than a change sent through
     * updateSubscriptionPlan.
     */
    @POST("merchant/{merchantId}/subscription-plans/{subscriptionPlanId}/deactivate")
    suspend fun deactivateSubscriptionPlan(
        @Path("merchantId") merchantId: String,
        @Path("subscriptionPlanId") subscriptionPlanId: String
    ): Response<ResponseBody>

    /**
     * Posts with no body to the charge path of one invoice, which needs all four ids, and parses
     * the reply as InvoiceDTO.
     */
    @POST("merchant/{merchantId}/subscription-plans/{subscriptionPlanId}/subscriptions/{subscriptionId}/invoice/{invoiceId}/charge")
    suspend fun retryPayment(
        @Path("merchantId") merchantId: String,
        @Path("subscriptionPlanId") subscriptionPlanId: String,
        @Path("subscriptionId") subscriptionId: String,
        @Path("invoiceId") invoiceId: String
    ): Response<InvoiceDTO>
}
