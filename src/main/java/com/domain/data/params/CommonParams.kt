/*
 * Groups several Request2 parameter shapes under one sealed type, from a plain URL to multipart
 * files and merchant lookups.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.MultipartBody
import okhttp3.RequestBody

sealed class CommonParams: Request2() {
    data class UrlParam(val url: String): CommonParams()
    data class FileParams(val merchantId: String, val dataId: String? = null, val file: MultipartBody.Part): CommonParams()
    data class RequestBodyParam(val merchantId: String, val requestBody: RequestBody): CommonParams()
    /**
     * dataId defaults to null and remote to false, so only merchantId must be given.
     */
    data class MerchantIdParam(val merchantId: String, val dataId: String? = null, val remote: Boolean = false): CommonParams()
    data class CountryParams(val allCountries: Boolean = false): CommonParams()
    data class CurrentCountryParams(val locate: Boolean = false): CommonParams()
}
