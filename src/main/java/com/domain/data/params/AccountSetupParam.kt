/*
 * Sealed request parameter types for account setup calls; each subclasses Request2, so a `when`
 * over them is exhaustive.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.RequestBody

sealed class AccountSetupParam : Request2() {
    data class MerchantIdParam(val merchantId: String) : AccountSetupParam()
    data class RequestBodyParam(
        val merchantId: String,
        val body: RequestBody,
        val path: String? = null
    ) : AccountSetupParam()

    /**
     * Has the same fields as RequestBodyParam, but it is a separate type, so handlers can tell the
     * two apart.
     */
    data class SetBusinessParam(
        val merchantId: String,
        val body: RequestBody,
        val path: String? = null
    ) : AccountSetupParam()
}
