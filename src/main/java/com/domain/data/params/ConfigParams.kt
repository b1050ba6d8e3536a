/*
 * Sealed set of parameter holders for merchant configuration requests; every variant carries a
 * merchant id, and a when over the variants can be exhaustive.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

import okhttp3.MultipartBody
import okhttp3.RequestBody

sealed class ConfigParams : Request2() {
    data class WaitListParam(val merchantId: String, val type: String) : ConfigParams()
    data class CreateOrUpdateTaxParam(val merchantId: String, val requestBody: RequestBody) : ConfigParams()
    data class ConfigBodyParam(val merchantId: String, val requestBody: RequestBody) : ConfigParams()
    data class MerchantIdParam(val merchantId: String) : ConfigParams()
    /**
     * fetchRemote defaults to true, so callers that omit it get true.
     */
    data class MerchantConfigParam(val merchantId: String, val fetchRemote: Boolean = true) : ConfigParams()
    data class DefaultTaxParam(val taxId: String, val merchantId: String, val requestBody: RequestBody) : ConfigParams()
    /**
     * Holds a multipart part instead of a plain RequestBody, unlike the other body-carrying
     * variants.
     */
    data class UploadLogoParam(val merchantId: String, val requestBody: MultipartBody.Part) : ConfigParams()
}
