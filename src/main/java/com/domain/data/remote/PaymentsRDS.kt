/*
 * Wraps the payment-intent endpoints of PaymentsApi for the data layer: fetching, validating and
 * capturing an intent. Each call narrows the shared PaymentsParam to one subtype and runs the
 * request inside safeApiCall. A successful response becomes Success holding its body, and any
 * other status passes its code, message and error body to mapResponseError.
 */
package com.domain.data.remote

import com.solsavan.core.base.Success
import com.domain.data.params.PaymentsParam
import com.domain.domain.model.payments.ClientSecretModel
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.transactions.mapToDomainModel
import com.domain.network.api.PaymentsApi
import javax.inject.Inject
import okhttp3.RequestBody

class PaymentsRDS @Inject constructor(
    private val paymentsApi: PaymentsApi
) : RemoteDataSource {

    /**
     * Requires a PaymentIntentParam, since any other PaymentsParam subtype makes the cast throw.
     * The body comes back unmapped, and createMerchantPurchase reads it as a ClientSecretModel.
     */
    suspend fun getPaymentIntent(params: PaymentsParam) =
        (params as PaymentsParam.PaymentIntentParam).run {
            safeApiCall {
                val response = paymentsApi.getPaymentIntent(requestBody)
                if (response.isSuccessful)
                    // The !! throws if a successful response carries no body.
                    Success(response.body()!!)
                else
                    mapResponseError(response.code(), response.message(), response.errorBody())
            }
        }

    /**
     * The payment intent of a merchant purchase, whose request body names the merchant and items;
     * its client secret, or null when the call fails.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun createMerchantPurchase(merchantId: String, paymentMethodId: String, requestBody: RequestBody): String? =
        (getPaymentIntent(PaymentsParam.PaymentIntentParam(requestBody)) as? Success<*>)?.let { (it.data as ClientSecretModel).clientSecret }

    /**
     * Requires a ValidatePIParam, whose merchant id and intent are both sent.
     */
    suspend fun validatePaymentIntent(params: PaymentsParam) =
        (params as PaymentsParam.ValidatePIParam).run {
            safeApiCall {
                val response = paymentsApi.validatePaymentIntent(merchantId, paymentIntent)
                if (response.isSuccessful)
                    // Only this call converts the body with mapToDomainModel before wrapping it.
                    Success(response.body()!!.mapToDomainModel())
                else
                    mapResponseError(response.code(), response.message(), response.errorBody())
            }
        }

    /**
     * Requires a CapturePaymentIntent. The intent id and request body go out together, and the
     * body comes back unmapped.
     */
    suspend fun capturePaymentIntent(params: PaymentsParam) =
        (params as PaymentsParam.CapturePaymentIntent).run {
            safeApiCall {
                val response = paymentsApi.capturePaymentIntent(paymentIntent, requestBody)
                if (response.isSuccessful)
                    Success(response.body()!!)
                else
                    mapResponseError(response.code(), response.message(), response.errorBody())
            }
        }

}
