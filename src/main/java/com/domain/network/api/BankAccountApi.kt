/*
 * Wraps a merchant's external bank-account endpoints: adding, listing, verifying, deleting and
 * setting the default account, plus a lookup of open-banking providers. Each call returns
 * Response, so callers inspect the status before reading the body.
 */
package com.domain.network.api

import com.domain.data.dto.bankAccounts.BankAccountDTO
import com.domain.domain.model.bankAccounts.AddBankAccountDomainModel
import com.domain.domain.model.bankAccounts.OpenBankingProviders
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BankAccountApi {
    /**
     * Unlike the other writes, the body here is a domain model serialized by the Retrofit
     * converter rather than a prebuilt RequestBody.
     */
    @POST("merchant/{merchantId}/external-accounts/verify")
    suspend fun addBankAccount(
        @Path("merchantId") merchantId: String,
        @Body bankDetails: AddBankAccountDomainModel
    ): Response<BankAccountDTO>

    @GET("merchant/{merchantId}/external-accounts")
    suspend fun listBankAccounts(
        @Path("merchantId") merchantId: String
    ): Response<List<BankAccountDTO>>

    /**
     * Sits outside the merchant path, so merchantId travels in the query string. A null type is
     * left out of the URL.
     */
    @GET("open-banking/providers")
    suspend fun getOpenBankingProviders(
        @Query("merchantId") merchantId: String,
        @Query("type") type: String?
    ): Response<OpenBankingProviders>

    @POST("merchant/{merchantId}/external-accounts/{accountId}/verify")
    suspend fun verifyBankAccount(
        @Path("merchantId") merchantId: String,
        @Path("accountId") accountId: String,
        @Body body: RequestBody
    ): Response<BankAccountDTO>

    @DELETE("merchant/{merchantId}/external-accounts/{accountId}")
    suspend fun deleteAccount(
        @Path("merchantId") merchantId: String,
        @Path("accountId") accountId: String
    ): Response<BankAccountDTO>

    /**
     * Uses PUT on the account resource itself, and what changes is defined entirely by the
     * caller's request body.
     */
    @PUT("merchant/{merchantId}/external-accounts/{accountId}")
    suspend fun defaultAccount(
        @Path("merchantId") merchantId: String,
        @Path("accountId") accountId: String,
        @Body requestBody: RequestBody
    ): Response<BankAccountDTO>

}
