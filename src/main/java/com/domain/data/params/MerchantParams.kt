/*
 * Sealed request parameters for merchant calls; its only case carries a merchant ID.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

sealed class MerchantParams : Request2() {

    data class MerchantIDParam(val merchantId: String) : MerchantParams()

}
