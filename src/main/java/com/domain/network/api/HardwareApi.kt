package com.domain.network.api

import com.domain.data.dto.hardware.AcceptSignatureModel
import com.domain.data.dto.hardware.HardwareDTO
import com.domain.data.dto.hardware.PaymentMethodsModel
import com.domain.domain.model.hardware.TermsAndConditionsModel
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * Retrofit API for hardware ordering operations.
 */
interface HardwareApi {

    /**
     * Retrieves the default hardware order for a merchant.
     */
    @GET("merchant/{merchantId}/hardware-ordering/default")
    suspend fun getDefaultHardwareOrder(
        @Path("merchantId") merchantId: String
    ): Response<HardwareDTO>

    /**
     * Retrieves available payment methods for a merchant.
     */
    @GET("merchant/{merchantId}/payment-methods")
    suspend fun getPaymentMethods(
        @Path("merchantId") merchantId: String
    ): Response<PaymentMethodsModel>

    /**
     * Streams a download for the given merchant and hardware type.
     */
    @Streaming
    @GET("merchant/{merchantId}/hardware-ordering/download/{hardwareType}")
    suspend fun download(
        @Path("merchantId") merchantId: String,
        @Path("hardwareType") hardwareType: String
    ): Response<ResponseBody>

    /**
     * Retrieves subscription terms for a specific hardware type.
     */
    @GET("merchant/{merchantId}/hardware-ordering/subscription-terms/{hardwareType}")
    suspend fun getSubscriptionTerms(
        @Path("merchantId") merchantId: String,
        @Path("hardwareType") hardwareType: String
    ): Response<TermsAndConditionsModel>

    /**
     * Accepts subscription terms with a signature.
     */
    @Multipart
    @POST("merchant/{merchantId}/hardware-ordering/accept-subscription-terms/{hardwareType}")
    suspend fun acceptSubscriptionTerms(
        @Path("merchantId") merchantId: String,
        @Path("hardwareType") hardwareType: String,
        @Part file: MultipartBody.Part
    ): Response<AcceptSignatureModel>
}
