/*
 * Declares the Retrofit endpoints for a merchant's account-setup flow, each a suspend call scoped
 * by a merchantId path segment. Reads mostly return parsed models, while writes and skips take a
 * RequestBody built by the caller and return the raw ResponseBody. Every method returns Response,
 * so HTTP error codes arrive as values rather than exceptions. Callers must check isSuccessful
 * before trusting body(); only transport failures throw.
 */
package com.domain.network.api

import com.domain.data.dto.gettingStarted.AccountSetupModel
import com.domain.data.dto.gettingStarted.BusinessCategoryModel
import com.domain.data.dto.gettingStarted.BusinessInformationModel
import com.domain.data.dto.gettingStarted.BusinessSubCategoryModel
import com.domain.data.dto.gettingStarted.BusinessTypeModel
import com.domain.data.dto.gettingStarted.IncomeRangeDTO
import com.domain.data.dto.gettingStarted.JourneySelectionDTO
import com.domain.data.dto.gettingStarted.PaymentJourneyDTO
import com.domain.data.dto.gettingStarted.PreviousProviderModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that creates
 * this interface. Each merchantId is URL-encoded into its own segment.
 */
interface AccountSetupApi {

    /**
     * The v2 prefix appears only here, on the business-information pair and on getAccountSetup.
     * setBusinessType posts to the unversioned business-type path.
     */
    @GET("merchant/{merchantId}/account-setup/v2/business-type")
    suspend fun getBusinessTypes(
        @Path("merchantId") merchantId: String
    ): Response<List<BusinessTypeModel>>


    @GET("merchant/{merchantId}/account-setup/business-type/top")
    suspend fun getTopBusinessTypes(
        @Path("merchantId") merchantId: String
    ): Response<List<BusinessSubCategoryModel>>

    @GET("merchant/{merchantId}/account-setup/business-type/categories")
    suspend fun getBusinessCategories(
        @Path("merchantId") merchantId: String
    ): Response<List<BusinessCategoryModel>>

    @POST("merchant/{merchantId}/account-setup/business-type")
    suspend fun setBusinessType(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    @GET("merchant/{merchantId}/account-setup/v2/business-information")
    suspend fun getBusinessInformation(
        @Path("merchantId") merchantId: String
    ): Response<BusinessInformationModel>

    @POST("merchant/{merchantId}/account-setup/v2/business-information")
    suspend fun setBusinessInformation(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    @GET("merchant/{merchantId}/account-setup/v2")
    suspend fun getAccountSetup(
        @Path("merchantId") merchantId: String
    ): Response<AccountSetupModel>

    /**
     * The type argument is nullable, so callers must handle a null body even when the status is
     * successful.
     */
    @GET("merchant/{merchantId}/account-setup/previous-providers")
    suspend fun getPreviousProviders(
        @Path("merchantId") merchantId: String
    ): Response<PreviousProviderModel?>

    @POST("merchant/{merchantId}/account-setup/previous-providers")
    suspend fun setPreviousProvider(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    @GET("merchant/{merchantId}/account-setup/income-ranges")
    suspend fun getIncomeRanges(
        @Path("merchantId") merchantId: String
    ): Response<List<IncomeRangeDTO>>

    @POST("merchant/{merchantId}/account-setup/income-ranges")
    suspend fun setIncomeRange(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    @GET("merchant/{merchantId}/account-setup/your-journey")
    suspend fun getPaymentJourneys(
        @Path("merchantId") merchantId: String
    ): Response<List<PaymentJourneyDTO>>

    /**
     * Pairs with getPaymentJourneys on the your-journey segment, whereas skipPaymentJourney and
     * getJourneySelection use the select-journey segment.
     */
    @POST("merchant/{merchantId}/account-setup/your-journey")
    suspend fun setPaymentJourney(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    @POST("merchant/{merchantId}/account-setup/previous-providers/skip")
    suspend fun skipPreviousProvider(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>


    @POST("merchant/{merchantId}/account-setup/income-ranges/skip")
    suspend fun skipExpectedIncome(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>


    @POST("merchant/{merchantId}/account-setup/select-journey/skip")
    suspend fun skipPaymentJourney(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>


    @POST("merchant/{merchantId}/account-setup/pair-device/skip")
    suspend fun skipDevicePairing(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    /**
     * Generic form of the fixed skip calls. For example, step "income-ranges" yields
     * merchant/{merchantId}/account-setup/income-ranges/skip, the same URL as skipExpectedIncome.
     * The step is URL-encoded, so a "/" inside it becomes %2F instead of adding path levels.
     */
    @POST("merchant/{merchantId}/account-setup/{step}/skip")
    suspend fun skipAccountSetupStep(
        @Path("merchantId") merchantId: String,
        @Path("step") step: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    @GET("merchant/{merchantId}/account-setup/select-journey")
    suspend fun getJourneySelection(
        @Path("merchantId") merchantId: String
    ): Response<JourneySelectionDTO>

    @POST("merchant/{merchantId}/account-setup/statement-descriptor")
    suspend fun confirmStatementDescriptor(
        @Path("merchantId") merchantId: String
    ): Response<ResponseBody>
}
